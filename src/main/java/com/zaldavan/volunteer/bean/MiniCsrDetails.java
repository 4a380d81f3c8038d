/*
 * Holds one micro-charity project, either as a list row or as a full detail. The eleven-argument
 * constructor fills the list fields, while the selected-project, final-report and progress parts
 * are attached later through setters and stay null until then. The no-argument constructor with
 * setters fills an instance field by field. Because the class is Serializable, any non-null
 * MiniCoItems, MiniReportEnd or MiniEvolve it holds must be serializable too, or writing the whole
 * object throws NotSerializableException.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 微公益项目：列表item，或详情（精选项目、终结评估、项目进展）
 */
public class MiniCsrDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orgType;
	/** 机构名称 */
	private String orgName;
	/** 结束时间 */
	private String eTime;
	/** 项目名称 */
	private String name;
	/** 募捐目标 */
	private double target;
	/** 项目id */
	private int id;
	/** 参加人数 */
	private int donateNum;
	/** 已募金额 */
	private double money;
	/** 项目图标 */
	private String imglog;
	/** 项目简介 */
	private String itemsInfo;
	/** 项目属性 */
	private String synopsis;
	/** 精选项目 */
	private MiniCoItems miniCoItems;
	/** 终结评估 */
	private MiniReportEnd miniReportEnd;
	/** 项目进展 */
	private List<MiniEvolve> listEvolve;

	public MiniCsrDetails() {
	}

	/**
	 * Leaves miniCoItems, miniReportEnd and listEvolve null, so code that reads them must check
	 * for null or set them first.
	 */
	public MiniCsrDetails(String orgType, String orgName, String eTime, String name,
			double target, int id, int donateNum, double money, String imglog, String itemsInfo,
			String synopsis) {
		this.orgType = orgType;
		this.orgName = orgName;
		this.eTime = eTime;
		this.name = name;
		this.target = target;
		this.id = id;
		this.donateNum = donateNum;
		this.money = money;
		this.imglog = imglog;
		this.itemsInfo = itemsInfo;
		this.synopsis = synopsis;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOrgName() {
		return orgName;
	}

	public String geteTime() {
		return eTime;
	}

	/**
	 * target and money are doubles, so money / target gives 0.25 for 2500 of 10000, and gives
	 * infinity or NaN when target is 0.
	 */
	public double getTarget() {
		return target;
	}

	public int getDonateNum() {
		return donateNum;
	}

	public double getMoney() {
		return money;
	}

	public String getImglog() {
		return imglog;
	}

	public String getItemsInfo() {
		return itemsInfo;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setETime(String eTime) {
		this.eTime = eTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTarget(double target) {
		this.target = target;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDonateNum(int donateNum) {
		this.donateNum = donateNum;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setImglog(String imglog) {
		this.imglog = imglog;
	}

	public void setItemsInfo(String itemsInfo) {
		this.itemsInfo = itemsInfo;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public MiniCoItems getMiniCoItems() {
		return miniCoItems;
	}

	public void setMiniCoItems(MiniCoItems miniCoItems) {
		this.miniCoItems = miniCoItems;
	}

	public MiniReportEnd getMiniReportEnd() {
		return miniReportEnd;
	}

	public void setMiniReportEnd(MiniReportEnd miniReportEnd) {
		this.miniReportEnd = miniReportEnd;
	}

	public List<MiniEvolve> getListEvolve() {
		return listEvolve;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to it show through
	 * getListEvolve.
	 */
	public void setListEvolve(List<MiniEvolve> listEvolve) {
		this.listEvolve = listEvolve;
	}

}
