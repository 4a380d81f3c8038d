/*
 * Carries one row of the server's activity list: id, names, quota, address, coordinates, type,
 * status, times, contact and a flag. All values are fixed at construction, and getTime joins the
 * start and end times for display. Unlike ActiveInfo, limit and type are Strings here.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 活动列表item
 */
public class ActiveItem {

	/** 活动id */
	private int id;
	/** 活动名称 */
	private String activeName;
	/** 类别名称 */
	private String name;
	/** 名额 */
	private String limit;
	/** 活动地址 */
	private String address;
	/** 纬度 */
	private String lat;
	/** 经度 */
	private String lng;
	/** 活动类型 */
	private String type;
	/** 活动状态 */
	private int status;
	/** 活动开始时间 */
	private String startTime;
	/** 结束时间 */
	private String endTime;
	/** 联系方式 */
	private String phone;
	/** 负责人 */
	private String manager;
	private int isjg;

	/**
	 * Fourteen positional parameters, with long runs of Strings; callers must keep this exact
	 * order, because swapped Strings still compile.
	 */
	public ActiveItem(int id, String activeName, String name, String limit, String address,
			String lat, String lng, String type, int status, String startTime, String endTime,
			String phone, String manager, int isjg) {
		this.id = id;
		this.activeName = activeName;
		this.name = name;
		this.limit = limit;
		this.address = address;
		this.lat = lat;
		this.lng = lng;
		this.type = type;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.phone = phone;
		this.manager = manager;
		this.isjg = isjg;
	}

	public int getId() {
		return id;
	}

	public String getActiveName() {
		return activeName;
	}

	public String getName() {
		return name;
	}

	public String getLimit() {
		return limit;
	}

	public String getType() {
		return type;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	/**
	 * 活动时间：开始时间至结束时间
	 */
	public String getTime() {
		// Uses the same format as ActiveInfo.getDate, "start 至 end", and a null time appears as
		// the text null.
		return startTime + " 至 " + endTime;
	}

}
