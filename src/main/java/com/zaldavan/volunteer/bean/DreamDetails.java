/*
 * Holds one job posting's details as the server returns them: employer name, type and scale,
 * contact way, industry, salary, required major and needs, work address, several ids and several
 * times. Values are set once by the constructor, and a subset is exposed through getters such as
 * geteName and geteType. serialVersionUID must stay fixed for serialized data to read back.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 就业岗位详情
 */
public class DreamDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String teamName;
	private String scale;
	private String contactWay;
	private String endTime;
	private int type;
	private int eid;
	private int id;
	private int tid;
	private int jyeid;
	private int wid;
	private String startTime;
	private String reportTime;
	private String addtime;
	private String area;
	private String eType;
	private String name;
	private String salary;
	private String industry;
	private String jyemail;
	private String major;
	private String needs;
	private String workAddress;
	private String eName;
	private String workDuty;
	private String email;
	private String mobile;
	private String eMobile;
	private int num;

	/**
	 * Twenty-eight positional parameters, including six ints in a row and long runs of Strings.
	 * Callers must match this exact order, because a swapped id or text field still compiles.
	 */
	public DreamDetails(String teamName, String scale, String contactWay, String endTime,
			int type, int eid, int id, int tid, int jyeid, int wid, String startTime,
			String reportTime, String addtime, String area, String eType, String name,
			String salary, String industry, String jyemail, String major, String needs,
			String workAddress, String eName, String workDuty, String email, String mobile,
			String eMobile, int num) {
		this.teamName = teamName;
		this.scale = scale;
		this.contactWay = contactWay;
		this.endTime = endTime;
		this.type = type;
		this.eid = eid;
		this.id = id;
		this.tid = tid;
		this.jyeid = jyeid;
		this.wid = wid;
		this.startTime = startTime;
		this.reportTime = reportTime;
		this.addtime = addtime;
		this.area = area;
		this.eType = eType;
		this.name = name;
		this.salary = salary;
		this.industry = industry;
		this.jyemail = jyemail;
		this.major = major;
		this.needs = needs;
		this.workAddress = workAddress;
		this.eName = eName;
		this.workDuty = workDuty;
		this.email = email;
		this.mobile = mobile;
		this.eMobile = eMobile;
		this.num = num;
	}

	public String getName() {
		return name;
	}

	public String getScale() {
		return scale;
	}

	public String getContactWay() {
		return contactWay;
	}

	public String getAddtime() {
		return addtime;
	}

	public String geteType() {
		return eType;
	}

	public String getSalary() {
		return salary;
	}

	public String getIndustry() {
		return industry;
	}

	public String getMajor() {
		return major;
	}

	public String getNeeds() {
		return needs;
	}

	public String getWorkAddress() {
		return workAddress;
	}

	public String geteName() {
		return eName;
	}

}
