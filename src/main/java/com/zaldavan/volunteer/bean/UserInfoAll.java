/*
 * Holds a user's information looked up by id. It implements Serializable so an instance can be
 * passed or stored as a whole. The constructor sets all fields, and the id argument is kept in
 * vid.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 按id取得的用户信息
 */
public class UserInfoAll implements Serializable {

	/**
	 * Fixed serialized version id; if the fields change in an incompatible way and this value
	 * stays the same, reading old serialized copies can fail or give defaults.
	 */
	private static final long serialVersionUID = 1L;

	/** 性别 */
	private boolean sex;
	/** 真名 */
	private String name;
	/** 手机号 */
	private String mobile;
	/** 昵称 */
	private String nickname;
	private int start;
	private int usertype;
	/** 用户id */
	private int vid;

	/**
	 * The last parameter is named id but is stored in vid, and getVid returns it.
	 */
	public UserInfoAll(boolean sex, String name, String mobile, String nickname, int start,
			int usertype, int id) {
		this.sex = sex;
		this.name = name;
		this.mobile = mobile;
		this.nickname = nickname;
		this.start = start;
		this.usertype = usertype;
		this.vid = id;
	}

	public boolean isSex() {
		return sex;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public int getStart() {
		return start;
	}

	public int getUsertype() {
		return usertype;
	}

	public int getVid() {
		return vid;
	}

}
