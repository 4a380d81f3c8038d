/*
 * Holds one points record from the server: a time, a description and an amount, all as strings.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 积分记录
 */
public class UserScore {

	/** 时间 */
	private String time;
	/** 描述 */
	private String descript;
	/** 积分 */
	private String points;

	/**
	 * points is a String, so callers must parse it before doing any arithmetic, and text that is
	 * not a number only fails at that point.
	 */
	public UserScore(String time, String descript, String points) {
		this.time = time;
		this.descript = descript;
		this.points = points;
	}

	public String getTime() {
		return time;
	}

	public String getDescript() {
		return descript;
	}

	public String getPoints() {
		return points;
	}

}
