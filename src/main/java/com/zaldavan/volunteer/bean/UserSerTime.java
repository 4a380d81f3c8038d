/*
 * Holds one service-time record: a start time, an end time, an activity name and a duration, with
 * getters for the start time, name and duration.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 服务时长记录
 */
public class UserSerTime {

	private int id;
	/** 开始时间 */
	private String startTime;
	/** 结束时间 */
	private String endTime;
	/** 活动名称 */
	private String name;
	/** 时长 */
	private double countTime;

	/**
	 * countTime is stored as passed and is not derived from startTime and endTime, so nothing here
	 * keeps the two consistent.
	 */
	public UserSerTime(int id, String startTime, String endTime, String name,
			double countTime) {
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.name = name;
		this.countTime = countTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getName() {
		return name;
	}

	public double getCountTime() {
		return countTime;
	}

}
