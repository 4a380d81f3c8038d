/*
 * One row of the server's job list: employer id and name, work address, salary, job id and name,
 * city, and a full-time flag held as an int. All values are fixed by the constructor.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 招聘列表item
 */
public class RecruitIitem {

	/** 是否全职 */
	private int isFullTime;
	/** 企业id */
	private int eid;
	/** 企业名称 */
	private String eName;
	/** 工作地点 */
	private String workaddress;
	/** 薪资 */
	private String salary;
	/** 岗位id */
	private int jid;
	/** 岗位名称 */
	private String wName;
	/** 城市名 */
	private String area;

	public RecruitIitem(int isFullTime, int eid, String eName, String workaddress,
			String salary, int jid, String wName, String area) {
		this.isFullTime = isFullTime;
		this.eid = eid;
		this.eName = eName;
		this.workaddress = workaddress;
		this.salary = salary;
		this.jid = jid;
		this.wName = wName;
		this.area = area;
	}

	/**
	 * Returns the raw int with no mapping to a label here.
	 */
	public int getIsFullTime() {
		return isFullTime;
	}

	public String geteName() {
		return eName;
	}

	public String getSalary() {
		return salary;
	}

	public int getJid() {
		return jid;
	}

	public String getwName() {
		return wName;
	}

	public String getArea() {
		return area;
	}

}
