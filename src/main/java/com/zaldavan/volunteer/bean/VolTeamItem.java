/*
 * Holds one team entry as sent by the server, plus a showDetails flag used only by the list.
 * VolTeamAdapter reads activeSum, timeSum, name and photo from it for each row. Values come from
 * the eleven-argument constructor or from setters, and every getter returns its field as stored.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 活动机制下向日葵团队Item信息
 * 
 * 
 */
public class VolTeamItem {

	/** 目前向日葵团队 id */
	private int tid;
	/** 排名 */
	private int numIndex;
	/** 活动个数 */
	private int activeSum;
	/** 服务时长 */
	private double timeSum;
	/** 擅长领域 */
	private String yefw;
	/** 纬度 */
	private String lat;
	/** 经度 */
	private String lng;
	/** 所属地址 */
	private String address;
	/** 团队名称 */
	private String name;
	/** 团队图片 */
	private String photo;
	/** 团队人数 */
	private int peopleSum;

	/** ListView Item 是否显示详情 */
	private boolean showDetails;

	/**
	 * Eleven arguments are assigned in field order, with peopleSum last. Several neighbours share
	 * a type, so swapped arguments compile but land in the wrong fields.
	 */
	public VolTeamItem(int tid, int numIndex, int activeSum, double timeSum,
			String yefw, String lat, String lng, String address, String name,
			String photo, int peopleSum) {
		this.tid = tid;
		this.numIndex = numIndex;
		this.activeSum = activeSum;
		this.timeSum = timeSum;
		this.yefw = yefw;
		this.lat = lat;
		this.lng = lng;
		this.address = address;
		this.name = name;
		this.photo = photo;
		this.peopleSum = peopleSum;
	}

	/**
	 * Leaves the numbers at 0, the strings null and showDetails false.
	 */
	public VolTeamItem() {
	}

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public int getNumIndex() {
		return numIndex;
	}

	public void setNumIndex(int numIndex) {
		this.numIndex = numIndex;
	}

	public int getActiveSum() {
		return activeSum;
	}

	public void setActiveSum(int activeSum) {
		this.activeSum = activeSum;
	}

	public double getTimeSum() {
		return timeSum;
	}

	public void setTimeSum(double timeSum) {
		this.timeSum = timeSum;
	}

	public String getYefw() {
		return yefw;
	}

	public void setYefw(String yefw) {
		this.yefw = yefw;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public int getPeopleSum() {
		return peopleSum;
	}

	public void setPeopleSum(int peopleSum) {
		this.peopleSum = peopleSum;
	}

	public boolean isShowDetails() {
		return showDetails;
	}

	public void setShowDetails(boolean showDetails) {
		this.showDetails = showDetails;
	}

}
