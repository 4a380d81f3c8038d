/*
 * Marks one activity on the map. Latitude and longitude are public doubles that are read and
 * written directly, while the id, status, type and name go through setters. A new instance starts
 * at 0.0, 0.0 with zeros and a null name until it is filled.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 地图上的活动位置
 */
public class MLatLng implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 纬度 */
	public double latitude;
	/** 经度 */
	public double longitude;
	/** 活动id */
	private int id;
	/** 活动状态 */
	private int status;
	/** 活动类型 */
	private int type;
	/** 活动名称 */
	private String activeName;

	public MLatLng() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getActiveName() {
		return activeName;
	}

	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}

}
