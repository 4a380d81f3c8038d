/*
 * Carries the outcome of a registration: a result message, a success flag, the volunteer id and
 * the registered user name. It starts empty from the no-argument constructor, with success false
 * and vId 0, and is filled through setters.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 注册结果
 */
public class RegistInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 结果描述 */
	private String resutlInfo;
	/** 是否成功 */
	private boolean success;
	/** 志愿者id */
	private int vId;
	/** 注册的用户名 */
	private String userName;

	public RegistInfo() {
	}

	public String getResutlInfo() {
		return resutlInfo;
	}

	public void setResutlInfo(String resutlInfo) {
		this.resutlInfo = resutlInfo;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getvId() {
		return vId;
	}

	public void setvId(int vId) {
		this.vId = vId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
