/*
 * A user's login record for a local table. It has two constructors: one with no arguments that
 * leaves every field at its default, and a full one that sets everything except id. id is the
 * table's own row number, while userId is the server's id for the user, so the two should not be
 * confused.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 用户登录信息（存在本地xUtils表中）
 */
public class UserLoginInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 表 - 自动增长 id */
	private int id;
	/** 性别 */
	private boolean sex;
	/** 真名 */
	private String name;
	private String uKey;
	/** 服务时长 */
	private double countTimeA;
	/** 积分 */
	private int pointA;
	/** 昵称 */
	private String nickName;
	/** 服务器上的用户id */
	private int userId;

	/**
	 * Leaves every field at its default: 0 for the numbers, false for sex and null for the
	 * Strings.
	 */
	public UserLoginInfo() {
	}

	/**
	 * id is not a parameter, so it stays 0 until something writes the table's value into it.
	 */
	public UserLoginInfo(boolean sex, String name, String uKey, double countTimeA,
			int pointA, String nickName, int userId) {
		this.sex = sex;
		this.name = name;
		this.uKey = uKey;
		this.countTimeA = countTimeA;
		this.pointA = pointA;
		this.nickName = nickName;
		this.userId = userId;
	}

	/**
	 * 本地表的行 id，不是服务器上的用户id（见 getUserId）
	 */
	public int getId() {
		return id;
	}

	public boolean isSex() {
		return sex;
	}

	public String getName() {
		return name;
	}

	public String getuKey() {
		return uKey;
	}

	public double getCountTimeA() {
		return countTimeA;
	}

	public int getPointA() {
		return pointA;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * Both getNickname and getNickName return the same nickName field, so callers can use either
	 * spelling.
	 */
	public String getNickname() {
		return nickName;
	}

	public int getUserId() {
		return userId;
	}

}
