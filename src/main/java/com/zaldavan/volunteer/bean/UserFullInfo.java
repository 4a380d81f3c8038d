/*
 * Holds a user's full profile from the server: area, contact, identity and background text fields,
 * a boolean sex flag and three int fields. All of them are assigned once, in the constructor.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 用户详细信息
 */
public class UserFullInfo {

	/** 服务区域 */
	private String serverAreaFullName;
	/** 手机号 */
	private String mobile;
	private String typeS;
	/** 账号 */
	private String account;
	/** 民族 */
	private String nation;
	/** 真名 */
	private String name;
	/** 性别 */
	private boolean sex;
	/** 籍贯 */
	private String origin;
	/** 出生日期 */
	private String borndate;
	/** 证件号 */
	private String idcard;
	/** 技能 */
	private String skill;
	/** 工作单位 */
	private String workname;
	/** 学历 */
	private String education;
	/** 政治面貌 */
	private String political;
	/** 职业 */
	private String profession;
	private int start;
	private int usertype;
	/** 用户id */
	private int id;

	/**
	 * The parameters follow the field order, and most of them are adjacent Strings, so if two are
	 * swapped the code still compiles but the values land in the wrong fields. Callers must keep
	 * the exact order: serverAreaFullName, mobile, typeS, account, nation, name, sex, origin,
	 * borndate, idcard, skill, workname, education, political, profession, start, usertype, id.
	 */
	public UserFullInfo(String serverAreaFullName, String mobile, String typeS,
			String account, String nation, String name, boolean sex, String origin,
			String borndate, String idcard, String skill, String workname, String education,
			String political, String profession, int start, int usertype, int id) {
		this.serverAreaFullName = serverAreaFullName;
		this.mobile = mobile;
		this.typeS = typeS;
		this.account = account;
		this.nation = nation;
		this.name = name;
		this.sex = sex;
		this.origin = origin;
		this.borndate = borndate;
		this.idcard = idcard;
		this.skill = skill;
		this.workname = workname;
		this.education = education;
		this.political = political;
		this.profession = profession;
		this.start = start;
		this.usertype = usertype;
		this.id = id;
	}

}
