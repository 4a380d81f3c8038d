/*
 * Stores a team's login data as one row of the TEAM_LOGIN_INFO table. Annotations from the
 * db.annotation package name the table and a column for each field, and mark _id as an
 * auto-increment primary key. The object is Serializable, and values come from the six-argument
 * constructor or from setters.
 */
package com.zaldavan.volunteer.bean;

import com.zaldavan.volunteer.db.annotation.Column;
import com.zaldavan.volunteer.db.annotation.PrimaryKey;
import com.zaldavan.volunteer.db.annotation.TableName;

import java.io.Serializable;

/**
 * 团队登录信息
 * 
 * 
 */
@TableName("TEAM_LOGIN_INFO")
public class TeamLoginInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 368536184243687267L;
	/** 表 - 自动增长 id */
	@Column("_id")
	@PrimaryKey(autoincrement = true)
	private int _id;

	/** 团队id */
	@Column("TEAM_TID")
	private int tid;
	/** 团队名称 */
	@Column("TEAM_NAME")
	private String name;
	/** 团队人数 */
	@Column("TEAM_PEONUM")
	private int peopleSum;
	/** 团队活动数 */
	@Column("TEAM_ACTIVENUM")
	private int activeSum;
	/** 招募数 */
	@Column("TEAM_RECRUITNUM")
	private int zm;
	/** 团队部门 */
	@Column("TEAM_DEPCODE")
	private int depCode;

	/**
	 * Takes every column except _id. super() only runs Object's constructor.
	 */
	public TeamLoginInfo(int tid, String name, int peopleSum, int activeSum,
			int zm, int depCode) {
		super();
		this.tid = tid;
		this.name = name;
		this.peopleSum = peopleSum;
		this.activeSum = activeSum;
		this.zm = zm;
		this.depCode = depCode;
	}

	public int getPeopleSum() {
		return peopleSum;
	}

	public void setPeopleSum(int peopleSum) {
		this.peopleSum = peopleSum;
	}

	public int getActiveSum() {
		return activeSum;
	}

	public void setActiveSum(int activeSum) {
		this.activeSum = activeSum;
	}

	public int getZm() {
		return zm;
	}

	public void setZm(int zm) {
		this.zm = zm;
	}

	/**
	 * Leaves every int at 0 and name null.
	 */
	public TeamLoginInfo() {
	}

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDepCode() {
		return depCode;
	}

	public void setDepCode(int depCode) {
		this.depCode = depCode;
	}

	/**
	 * getId and setId read and write the _id column, not tid; the team's own id comes from getTid.
	 */
	public int getId() {
		return _id;
	}

	public void setId(int _id) {
		this._id = _id;
	}

}
