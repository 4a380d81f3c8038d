/*
 * Represents one message with its sender, recipient, parent message and item ids, sender sex and
 * names, text and add time. The no-argument constructor with setters fills an instance field by
 * field, while the full constructor sets every field at once. Only some fields have getters or
 * setters. serialVersionUID must stay fixed for serialized data to read back.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 留言（也存在本地xUtils表中）
 */
public class LavMsg implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 留言者id */
	private int fromId;
	/** 被回复者id */
	private int toId;
	private int status;
	private int numIndex;
	/** 项目id */
	private int iid;
	/** 上级留言id */
	private int perId;
	/** 留言id */
	private int id;
	private int diffSecond;
	/** 性别 */
	private boolean sex;
	/** 被回复者 */
	private String toName;
	private String type;
	/** 内容 */
	private String msg;
	/** 留言者 */
	private String fromName;
	private String coImg;
	private String teamImg;
	/** 留言时间 */
	private String addTime;

	/**
	 * Leaves every int at 0, sex false and every String null until setters run.
	 */
	public LavMsg() {
	}

	/**
	 * Takes eight ints, then the boolean, then seven Strings; callers must keep this exact order,
	 * because swapped ids or texts still compile.
	 */
	public LavMsg(int fromId, int toId, int status, int numIndex, int iid, int perId,
			int id, int diffSecond, boolean sex, String toName, String type, String msg,
			String fromName, String coImg, String teamImg, String addTime) {
		this.fromId = fromId;
		this.toId = toId;
		this.status = status;
		this.numIndex = numIndex;
		this.iid = iid;
		this.perId = perId;
		this.id = id;
		this.diffSecond = diffSecond;
		this.sex = sex;
		this.toName = toName;
		this.type = type;
		this.msg = msg;
		this.fromName = fromName;
		this.coImg = coImg;
		this.teamImg = teamImg;
		this.addTime = addTime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFromId() {
		return fromId;
	}

	public void setFromId(int fromId) {
		this.fromId = fromId;
	}

	public void setToId(int toId) {
		this.toId = toId;
	}

	public int getPerId() {
		return perId;
	}

	public void setIid(int iid) {
		this.iid = iid;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
	}

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

}
