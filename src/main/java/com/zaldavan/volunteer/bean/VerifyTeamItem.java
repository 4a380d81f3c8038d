/*
 * Holds one team that can be chosen during verification: its department code, its name and its
 * team id, all fixed when it is created.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 认证时可选的团队
 */
public class VerifyTeamItem {

	/** 部门代码 */
	private String depCode;
	/** 团队名称 */
	private String name;
	/** 团队id */
	private int tid;

	/**
	 * depCode is kept as a String, so codes that start with zeros keep them.
	 */
	public VerifyTeamItem(String depCode, String name, int tid) {
		this.depCode = depCode;
		this.name = name;
		this.tid = tid;
	}

	public String getDepCode() {
		return depCode;
	}

	public String getName() {
		return name;
	}

	public int getTid() {
		return tid;
	}

}
