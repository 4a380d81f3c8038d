/*
 * Holds one position from the server: an id, a type code and coordinates kept as strings, all
 * fixed by the constructor, plus one mutable flag for whether a list item shows its details.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 团队/阵地位置
 */
public class TeamPosition {

	private int id;
	private int type;
	/** 经度 */
	private String lng;
	/** 纬度 */
	private String lat;
	/** ListView Item 是否显示详情 */
	private boolean showDetails;

	/**
	 * showDetails is not a parameter, so every new instance starts with it false (details hidden)
	 * until setShowDetails is called.
	 */
	public TeamPosition(int id, int type, String lng, String lat) {
		this.id = id;
		this.type = type;
		this.lng = lng;
		this.lat = lat;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getLng() {
		return lng;
	}

	public String getLat() {
		return lat;
	}

	public boolean isShowDetails() {
		return showDetails;
	}

	public void setShowDetails(boolean showDetails) {
		this.showDetails = showDetails;
	}

}
