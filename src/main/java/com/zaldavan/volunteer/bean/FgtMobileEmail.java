/*
 * Carries the email address and mobile number bound to an account for password recovery; getEmial
 * returns email and getPhone returns mobile.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 找回密码时绑定的邮箱和手机号
 */
public class FgtMobileEmail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 邮箱 */
	private String email;
	/** 手机号 */
	private String mobile;

	public FgtMobileEmail(String email, String mobile) {
		this.email = email;
		this.mobile = mobile;
	}

	public String getEmial() {
		return email;
	}

	public String getPhone() {
		return mobile;
	}

}
