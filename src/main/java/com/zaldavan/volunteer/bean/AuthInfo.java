/*
 * Bundles the identity fields a user submits for verification: real name, ID number, ethnicity,
 * sex and user id. All of them are fixed at construction.
 */
package com.zaldavan.volunteer.bean;

/**
 * 认证时上传的用户信息
 */
public class AuthInfo {

	/** 真实姓名 */
	private String name;
	/** 证件号 */
	private String idCard;
	/** 民族 */
	private String nation;
	/** 0-男性，1-女性 */
	private int sex;
	/** 用户id */
	private int id;

	/**
	 * sex is taken as given; this class applies no check to the 0 or 1 values its field comment
	 * describes.
	 */
	public AuthInfo(String name, String idCard, String nation, int sex, int id) {
		this.name = name;
		this.idCard = idCard;
		this.nation = nation;
		this.sex = sex;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getSex() {
		return sex;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getNation() {
		return nation;
	}

	public int getId() {
		return id;
	}

}
