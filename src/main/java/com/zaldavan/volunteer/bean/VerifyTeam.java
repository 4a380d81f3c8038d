/*
 * Holds one applicant's data shown for review in a list. It combines server fields (id, sex,
 * volunteer number, name, sign-up time) with two list flags, isSelect and isShowCheck. Both flags
 * start false and change only through their setters.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 队长审核时候显示队长完善 用户信息的bean
 * 
 * 
 */
public class VerifyTeam implements Serializable{

	private static final long serialVersionUID = 1L;

	/**志愿者id**/
	private int id;
	/**性别**/
	private boolean sex;
	/**志愿者编号**/
	private int volunteerId;
	/**姓名**/
	private String name;
	/**报名时间**/
	private String subTime;
	/**是否选中  默认false*/
	private boolean isSelect;
	/**CheckBox是否显示默认为 false**/
	private boolean isShowCheck;
	
	public boolean isSex() {
		return sex;
	}
	public void setSex(boolean sex) {
		this.sex = sex;
	}
	public int getVolunteerId() {
		return volunteerId;
	}
	public void setVolunteerId(int volunteerId) {
		this.volunteerId = volunteerId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Returns only the first ten characters of subTime, which must be non-null and at least ten
	 * long. The setter stores the full value.
	 */
	public String getSubTime() {
		return subTime.substring(0, 10);
	}
	public void setSubTime(String subTime) {
		this.subTime = subTime;
	}
	
	public VerifyTeam() {
	}
	
	/**
	 * The constructor takes no flag arguments, so isSelect and isShowCheck both start false.
	 */
	public VerifyTeam(int id, boolean sex, int volunteerId, String name,
			String subTime) {
		this.id = id;
		this.sex = sex;
		this.volunteerId = volunteerId;
		this.name = name;
		this.subTime = subTime;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public boolean isShowCheck() {
		return isShowCheck;
	}
	public void setShowCheck(boolean isShowCheck) {
		this.isShowCheck = isShowCheck;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
