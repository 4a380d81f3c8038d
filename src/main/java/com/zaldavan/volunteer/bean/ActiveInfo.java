/*
 * Holds one activity's details as returned by the server: category, quota and enrolled count,
 * contact person and phone, sign-up deadline, status and type codes, address with latitude and
 * longitude as strings, and start and end times. Every value comes in through the constructor and
 * cannot change afterwards. getDate joins the start and end times into one display string.
 * serialVersionUID must stay fixed for data serialized earlier to read back.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 活动详情
 */
public class ActiveInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 类别名称 */
	private String nameF;
	/** 活动限制人数 */
	private int limit;
	/** 类别id */
	private int spcialId;
	/** 联系电话 */
	private String phone;
	/** 负责人 */
	private String manager;
	/** 报名截止时间 */
	private String countTime;
	/** 活动状态 */
	private int status;
	/** 城市code */
	private String areacode;
	/** 经度 */
	private String lng;
	/** 活动类型 */
	private int type;
	/** 活动结束时间 */
	private String endTime;
	/** 已参加人数 */
	private int peoNum;
	/** 活动id */
	private int id;
	/** 活动开始时间 */
	private String startTime;
	/** 活动内容 */
	private String content;
	private int limittype;
	/** 活动地址 */
	private String address;
	/** 活动类别名称 */
	private String name;
	/** 活动名称 */
	private String activeName;
	/** 团队id */
	private int tid;
	/** 活动经费 */
	private int fund;
	/** 纬度 */
	private String lat;

	/**
	 * The parameter order differs from the field declaration order. Callers must pass values in
	 * exactly this order, because many parameters share a type and a swapped lat and lng, or id
	 * and tid, still compiles.
	 */
	public ActiveInfo(String nameF, int limit, int spcialId, String phone, String manager,
			String countTime, int status, String areacode, String lng, int type, String endTime,
			int peoNum, int id, String startTime, String content, int limittype, String address,
			String name, String activeName, int tid, int fund, String lat) {
		this.nameF = nameF;
		this.limit = limit;
		this.spcialId = spcialId;
		this.phone = phone;
		this.manager = manager;
		this.countTime = countTime;
		this.status = status;
		this.areacode = areacode;
		this.lng = lng;
		this.type = type;
		this.endTime = endTime;
		this.peoNum = peoNum;
		this.id = id;
		this.startTime = startTime;
		this.content = content;
		this.limittype = limittype;
		this.address = address;
		this.name = name;
		this.activeName = activeName;
		this.tid = tid;
		this.fund = fund;
		this.lat = lat;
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

	public String getAddress() {
		return address;
	}

	public String getContent() {
		return content;
	}

	public String getCountTime() {
		return countTime;
	}

	public int getLimit() {
		return limit;
	}

	public int getPeoNum() {
		return peoNum;
	}

	public String getManager() {
		return manager;
	}

	public String getPhone() {
		return phone;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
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
	public String getDate() {
		// A start of A and an end of B give "A 至 B"; a null time appears as the text null, because
		// string concatenation does that.
		return startTime + " 至 " + endTime;
	}

}
