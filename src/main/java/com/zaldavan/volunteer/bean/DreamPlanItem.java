/*
 * Holds one job posting as plain data in twelve fields. The fields are filled either by the
 * all-arguments constructor or by the no-argument constructor followed by setters. Each getter
 * returns its field exactly as stored, with no formatting. The class is Serializable, so an
 * instance can be written and read back whole with Java serialization.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 就职表
 * 
 * 
 */
public class DreamPlanItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = -3000834582529427135L;

	/**区域名称**/
	private String areaname;
	/**就业岗位id**/
	private int wid;
	/**状态**/
	private int statues;
	/**招募人数 已经就职人数**/
	private int num;
	/**结束时间**/
	private String endTime;
	/**工作地点**/
	private String workAddress;
	/**开始时间**/
	private String startTime;
	/**申请时间**/
	private String addtime;
	/**企业名称**/
	private String jyName;
	/**职位地点**/
	private String area;
	/**就业岗位名称**/
	private String name;
	/**薪资待遇**/
	private String salary;

	/**
	 * Arguments are assigned in declaration order. Many neighbours are Strings, so swapping two of
	 * them still compiles but stores the values in the wrong fields.
	 */
	public DreamPlanItem(String areaname, int wid, int statues, int num,
			String endTime, String workAddress, String startTime,
			String addtime, String jyName, String area, String name,
			String salary) {
		this.areaname = areaname;
		this.wid = wid;
		this.statues = statues;
		this.num = num;
		this.endTime = endTime;
		this.workAddress = workAddress;
		this.startTime = startTime;
		this.addtime = addtime;
		this.jyName = jyName;
		this.area = area;
		this.name = name;
		this.salary = salary;
	}

	/**
	 * Leaves every int at 0 and every String null until the matching setter runs.
	 */
	public DreamPlanItem() {
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public int getWid() {
		return wid;
	}

	public void setWid(int wid) {
		this.wid = wid;
	}

	public int getStatues() {
		return statues;
	}

	public void setStatues(int statues) {
		this.statues = statues;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getWorkAddress() {
		return workAddress;
	}

	public void setWorkAddress(String workAddress) {
		this.workAddress = workAddress;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Returns addtime untrimmed, unlike RecruitDetails.getAddtime, which cuts its value to ten
	 * characters.
	 */
	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public String getJyName() {
		return jyName;
	}

	public void setJyName(String jyName) {
		this.jyName = jyName;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSalary() {
		return salary;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}
}
