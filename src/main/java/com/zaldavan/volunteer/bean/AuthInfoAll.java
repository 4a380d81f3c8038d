/*
 * Holds a user's verification record as returned by the server, including whether verification is
 * complete. Unlike AuthInfo, sex is a boolean and the ID number field is named idcard, so moving
 * values between the two types needs a conversion for sex. Values are fixed at construction, and
 * serialVersionUID must stay fixed for serialized data to read back.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 用户认证信息
 */
public class AuthInfoAll implements Serializable {

	private static final long serialVersionUID = 1L;

	private String listLa;
	/** 性别 */
	private boolean sex;
	/** 真实姓名 */
	private String name;
	/** 证件号 */
	private String idcard;
	/** 民族 */
	private String nation;
	private String veryList;
	/** 是否已认证 */
	private boolean isAuth;

	public AuthInfoAll(String listLa, boolean sex, String name, String idcard,
			String nation, String veryList, boolean isAuth) {
		this.listLa = listLa;
		this.sex = sex;
		this.name = name;
		this.idcard = idcard;
		this.nation = nation;
		this.veryList = veryList;
		this.isAuth = isAuth;
	}

	public String getListLa() {
		return listLa;
	}

	public boolean isSex() {
		return sex;
	}

	public String getName() {
		return name;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getNation() {
		return nation;
	}

	public String getVeryList() {
		return veryList;
	}

	public boolean isAuth() {
		return isAuth;
	}

}
