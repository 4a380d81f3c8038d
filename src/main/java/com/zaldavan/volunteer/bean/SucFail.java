/*
 * Holds the success text of a server result; it has no setter or constructor argument, so it is
 * null until filled from outside this class.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回的成功/失败结果
 */
public class SucFail {

	/** 成功信息 */
	private String success;

	public String getSuccess() {
		return success;
	}

}
