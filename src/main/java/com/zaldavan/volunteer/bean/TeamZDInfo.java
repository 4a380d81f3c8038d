/*
 * Holds the details of one position as sent by the server: it is linked to a team through tid and
 * carries address, phone, name, area and manager. Every field is written once, in the constructor.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 阵地信息
 */
public class TeamZDInfo {

	private int id;
	/** 团队id */
	private int tid;
	/** 地址 */
	private String address;
	/** 电话 */
	private String phone;
	/** 名称 */
	private String name;
	/** 面积 */
	private int area;
	/** 负责人 */
	private String manager;

	/**
	 * Arguments are stored exactly as passed; null strings stay null and no value is checked or
	 * trimmed.
	 */
	public TeamZDInfo(int id, int tid, String address, String phone, String name, int area,
			String manager) {
		this.id = id;
		this.tid = tid;
		this.address = address;
		this.phone = phone;
		this.name = name;
		this.area = area;
		this.manager = manager;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getName() {
		return name;
	}

	/**
	 * area is an int, so the class can only hold whole numbers for it.
	 */
	public int getArea() {
		return area;
	}

	public String getManager() {
		return manager;
	}

}
