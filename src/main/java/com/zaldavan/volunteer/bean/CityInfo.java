/*
 * Pairs a city's name and code with its coordinates, all kept as Strings and fixed at
 * construction. The constructor takes longitude before latitude, so callers must keep that order.
 */
package com.zaldavan.volunteer.bean;

/**
 * 城市信息：名称、代码、经纬度
 */
public class CityInfo {

	/** 城市名 */
	private String cityName;
	/** 城市代码 */
	private String cityCode;
	/** 经度 */
	private String lng;
	/** 纬度 */
	private String lat;

	public CityInfo(String cityName, String cityCode, String lng, String lat) {
		this.cityName = cityName;
		this.cityCode = cityCode;
		this.lng = lng;
		this.lat = lat;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getLng() {
		return lng;
	}

	public String getLat() {
		return lat;
	}

}
