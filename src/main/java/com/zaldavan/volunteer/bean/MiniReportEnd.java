/*
 * Serializable end-of-project evaluation report that ties feedback, basic information, execution,
 * evaluation and other text to a project through iid, plus an int status. It is filled either by
 * the seven-argument constructor or by the empty constructor and setters, and every getter returns
 * the stored value unchanged.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 项目终结评估
 *
 */
public class MiniReportEnd implements Serializable{
	private static final long serialVersionUID = 1L;
	private String feedback;//服务员反馈
	private String basicInfo;//基本信息
	private String implementation;//实际执行
	private String evaluation;//效果评估
	private String other;//其他
	private int status;//状态
	private int iid;//项目id
	public MiniReportEnd() {
		super();
	}	
	/**
	 * Arguments come in field declaration order, with the five text fields first, then status and
	 * iid.
	 */
	public MiniReportEnd(String feedback, String basicInfo,
			String implementation, String evaluation, String other, int status,
			int iid) {
		super();
		this.feedback = feedback;
		this.basicInfo = basicInfo;
		this.implementation = implementation;
		this.evaluation = evaluation;
		this.other = other;
		this.status = status;
		this.iid = iid;
	}
	public String getFeedback() {
		return feedback;
	}
	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}
	public String getBasicInfo() {
		return basicInfo;
	}
	public void setBasicInfo(String basicInfo) {
		this.basicInfo = basicInfo;
	}
	public String getImplementation() {
		return implementation;
	}
	public void setImplementation(String implementation) {
		this.implementation = implementation;
	}
	public String getEvaluation() {
		return evaluation;
	}
	public void setEvaluation(String evaluation) {
		this.evaluation = evaluation;
	}
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getIid() {
		return iid;
	}
	public void setIid(int iid) {
		this.iid = iid;
	}
	/**
	 * Static accessor that returns the fixed serial id, 1, without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
