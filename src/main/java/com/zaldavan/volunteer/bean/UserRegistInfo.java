/*
 * Holds a registration-related server reply: success, fail and error texts and a verification
 * code. All four are Strings with getters only.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 注册相关结果
 */
public class UserRegistInfo {

	/**
	 * No constructor or setter writes these fields, so on a plain new instance every getter
	 * returns null.
	 */
	private String success;
	private String fail;
	private String error;
	/** 验证码 */
	private String yzm;

	public String getSuccess() {
		return success;
	}

	public String getFail() {
		return fail;
	}

	public String getError() {
		return error;
	}

	public String getYzm() {
		return yzm;
	}

}
