/*
 * Collects a message to be posted: text, author id, parent message id, reply target name and id, a
 * reply flag and the item id. It starts with zeros, false and nulls, is filled through setters,
 * and is read back through the matching getters.
 */
package com.zaldavan.volunteer.bean;

/**
 * 要发表的留言
 */
public class ReplyLavMsg {

	/** 内容 */
	private String msg;
	/** 留言者id */
	private int userId;
	/** 上级留言id */
	private int perId;
	/** 被回复者 */
	private String toName;
	/** 被回复者id */
	private int toId;
	private boolean reply;
	/** 项目id */
	private int iid;

	public ReplyLavMsg() {
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setPerId(int perId) {
		this.perId = perId;
	}

	public int getPerId() {
		return perId;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getToName() {
		return toName;
	}

	public void setToId(int toId) {
		this.toId = toId;
	}

	public int getToId() {
		return toId;
	}

	public void setReply(boolean reply) {
		this.reply = reply;
	}

	public boolean isReply() {
		return reply;
	}

	public void setIid(int iid) {
		this.iid = iid;
	}

	public int getIid() {
		return iid;
	}

}
