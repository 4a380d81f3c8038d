/*
 * Holds one activity a user takes part in: its id, status and type codes, name, start and end
 * times and service duration. The constructor sets all of these and the getters expose them
 * without changing them.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 用户参加的活动
 */
public class UserActive {

	/** 活动id */
	private int actId;
	/** 状态 */
	private int status;
	/** 类型 */
	private int type;
	/** 活动名称 */
	private String name;
	/** 开始时间 */
	private String startTime;
	/** 结束时间 */
	private String endTime;
	/** 服务时长 */
	private double countTime;

	/**
	 * Times stay as the server's strings; nothing here parses them or checks that startTime comes
	 * before endTime, and countTime is stored separately rather than computed from them.
	 */
	public UserActive(int actId, int status, int type, String name, String startTime,
			String endTime, double countTime) {
		this.actId = actId;
		this.status = status;
		this.type = type;
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.countTime = countTime;
	}

	public int getActId() {
		return actId;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public double getCountTime() {
		return countTime;
	}

}
