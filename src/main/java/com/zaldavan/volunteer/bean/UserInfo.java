/*
 * Holds basic user information from the server: sex, email, name, service area, mobile, two int
 * codes and a remark. The constructor sets everything, and getters cover sex, start, name, mobile
 * and usertype.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 用户信息
 */
public class UserInfo {

	/** 性别 */
	private boolean sex;
	/** 邮箱 */
	private String email;
	private int start;
	/** 真名 */
	private String name;
	/** 服务区域 */
	private String serverAreaName;
	/** 手机号 */
	private String mobile;
	private int usertype;
	/** 未返回，传null */
	private String remark;

	/**
	 * Several String parameters sit next to each other (name, serverAreaName, mobile), so swapping
	 * two of them compiles silently. The remark argument is stored as given, and null is allowed.
	 */
	public UserInfo(boolean sex, String email, int start, String name,
			String serverAreaName, String mobile, int usertype, String remark) {
		this.sex = sex;
		this.email = email;
		this.start = start;
		this.name = name;
		this.serverAreaName = serverAreaName;
		this.mobile = mobile;
		this.usertype = usertype;
		this.remark = remark;
	}

	/**
	 * Returns the raw flag; this class gives true and false no meaning of its own.
	 */
	public boolean isSex() {
		return sex;
	}

	public int getStart() {
		return start;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public int getUsertype() {
		return usertype;
	}

}
