/*
 * Holds the full details of one recruitment post in twenty-one fields covering the job, the
 * company and contact data. Values come from the all-arguments constructor or from setters. Every
 * getter returns its field as stored except getAddtime, which returns only the first ten
 * characters. The class is Serializable, so a detail object can be written and restored whole.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 招募详情
 * 
 * 
 */
public class RecruitDetails implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling while the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -213124141L;

	/**规模*/
	private String scale;
	/**是否是全职*/
	private int isFullTime;
	/**区域名称*/
	private String areaname;
	/**要求*/
	private String needs;
	/**福利（是否加入五险一金*/
	private String welfare;
	/**学历*/
	private String education;
	/**企业类型*/
	private String type;
	/**企业id*/
	private int eid;
	/**企业简介*/
	private String info;
	/**企业名称*/
	private String eName;
	/**工作地点*/
	private String workaddress;
	/**时间*/
	private String addtime;
	/**企业地址*/
	private String eAddress;
	/**企业邮箱*/
	private String email;
	/**经验*/
	private String workExperience;
	/**就业岗位名称*/
	private String wName;
	/**工作职责*/
	private String workduty;
	/**薪资待遇*/
	private String salary;
	/**备注*/
	private String notice;
	/**行业*/
	private String industry;
	/**企业电话*/
	private String mobile;
	
	
	
	/**
	 * Twenty-one arguments are assigned in field order. Most are Strings, so swapping two
	 * neighbours still compiles but quietly stores the values in the wrong fields.
	 */
	public RecruitDetails(String scale, int isFullTime, String areaname,
			String needs, String welfare, String education, String type,
			int eid, String info, String eName, String workaddress,
			String addtime, String eAddress, String email,
			String workExperience, String wName, String workduty,
			String salary, String notice, String industry, String mobile) {
		this.scale = scale;
		this.isFullTime = isFullTime;
		this.areaname = areaname;
		this.needs = needs;
		this.welfare = welfare;
		this.education = education;
		this.type = type;
		this.eid = eid;
		this.info = info;
		this.eName = eName;
		this.workaddress = workaddress;
		this.addtime = addtime;
		this.eAddress = eAddress;
		this.email = email;
		this.workExperience = workExperience;
		this.wName = wName;
		this.workduty = workduty;
		this.salary = salary;
		this.notice = notice;
		this.industry = industry;
		this.mobile = mobile;
	}
	/**
	 * Leaves every String null and both ints at 0 until setters run.
	 */
	public RecruitDetails() {
	}

	public String getScale() {
		return scale;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public int getIsFullTime() {
		return isFullTime;
	}
	public void setIsFullTime(int isFullTime) {
		this.isFullTime = isFullTime;
	}
	public String getAreaname() {
		return areaname;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	public String getNeeds() {
		return needs;
	}
	public void setNeeds(String needs) {
		this.needs = needs;
	}
	public String getWelfare() {
		return welfare;
	}
	public void setWelfare(String welfare) {
		this.welfare = welfare;
	}
	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getEid() {
		return eid;
	}
	public void setEid(int eid) {
		this.eid = eid;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	/**
	 * The accessors keep a lowercase e after get and set, so callers must write geteName and
	 * seteName, not getEName.
	 */
	public String geteName() {
		return eName;
	}
	public void seteName(String eName) {
		this.eName = eName;
	}
	public String getWorkaddress() {
		return workaddress;
	}
	public void setWorkaddress(String workaddress) {
		this.workaddress = workaddress;
	}
	/**
	 * Returns only the first ten characters of addtime, e.g. a 19-character stored value yields
	 * its leading 10. addtime must be non-null and at least ten characters long when this is
	 * called.
	 */
	public String getAddtime() {
		return addtime.substring(0, 10);
	}
	/**
	 * Stores the full string; the ten-character cut happens only on read, so the stored value
	 * keeps any longer time part.
	 */
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String geteAddress() {
		return eAddress;
	}
	public void seteAddress(String eAddress) {
		this.eAddress = eAddress;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getWorkExperience() {
		return workExperience;
	}
	public void setWorkExperience(String workExperience) {
		this.workExperience = workExperience;
	}
	/**
	 * Like the eName accessors, these keep a lowercase w after get and set.
	 */
	public String getwName() {
		return wName;
	}
	public void setwName(String wName) {
		this.wName = wName;
	}
	public String getWorkduty() {
		return workduty;
	}
	public void setWorkduty(String workduty) {
		this.workduty = workduty;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public String getIndustry() {
		return industry;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	
}
