/*
 * Holds a team's full details from the server: contact data, counts, total service time, a type
 * code and coordinates. It implements Serializable so the whole object can be passed around or
 * stored. Every field is set by the constructor, and tid is the only field a setter can change
 * later.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 团队详情
 */
public class VolTeamDetails implements Serializable {

	/**
	 * Fixed serialized version id; incompatible field changes made without changing it can break
	 * reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/** 团队id */
	private int tid;
	/** 负责人联系方式 */
	private String managePhone;
	/** 地址 */
	private String address;
	/** 团队名称 */
	private String name;
	/** 建团时间 */
	private String buildDate;
	/** 业务范围 */
	private String info;
	/** 活动次数 */
	private int activeSum;
	/** 成员人数 */
	private int peopleSum;
	/** 服务时长 */
	private double timeSum;
	/** 注册类别 */
	private int type;
	/** 经度 */
	private String lng;
	/** 纬度 */
	private String lat;
	/** 团队负责人 */
	private String manageMan;
	/** 团队E-mail */
	private String email;
	/** 上级团队 */
	private String parentName;

	/**
	 * This constructor takes fifteen parameters, with runs of adjacent Strings (managePhone,
	 * address, name, buildDate, info) and then ints. Swapping two neighbours compiles but stores
	 * wrong values, so callers must follow this exact order.
	 */
	public VolTeamDetails(int tid, String managePhone, String address, String name,
			String buildDate, String info, int activeSum, int peopleSum, double timeSum,
			int type, String lng, String lat, String manageMan, String email, String parentName) {
		this.tid = tid;
		this.managePhone = managePhone;
		this.address = address;
		this.name = name;
		this.buildDate = buildDate;
		this.info = info;
		this.activeSum = activeSum;
		this.peopleSum = peopleSum;
		// timeSum is a double so fractional totals are kept, while activeSum and peopleSum are
		// whole-number counts.
		this.timeSum = timeSum;
		this.type = type;
		this.lng = lng;
		this.lat = lat;
		this.manageMan = manageMan;
		this.email = email;
		this.parentName = parentName;
	}

	public int getActiveSum() {
		return activeSum;
	}

	public String getAddress() {
		return address;
	}

	public String getBuildDate() {
		return buildDate;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getManageMan() {
		return manageMan;
	}

	public String getParentName() {
		return parentName;
	}

	public int getPeopleSum() {
		return peopleSum;
	}

	public String getManagePhone() {
		return managePhone;
	}

	public double getTimeSum() {
		return timeSum;
	}

	public String getInfo() {
		return info;
	}

	public int getType() {
		return type;
	}

	/**
	 * The coordinates are Strings as received; callers parse them, and text that is not a number
	 * fails only when parsed.
	 */
	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public int getTid() {
		return tid;
	}

	/**
	 * tid is the only field that can change after construction, and a serialized copy carries
	 * whatever value tid had when it was written.
	 */
	public void setTid(int tid) {
		this.tid = tid;
	}

}
