/*
 * Serializable record of a featured project with its organization, times, status, donor count and
 * fundraising fields, built either through the full constructor or through the empty one plus
 * setters. Every getter returns the stored value unchanged except getItemsInfo, which runs the
 * text through HtmlUtils.htmlForMat and keeps the result in the field, so after a read the stored
 * value is the formatted one.
 */
package com.zaldavan.volunteer.bean;

import com.zaldavan.volunteer.utils.HtmlUtils;

import java.io.Serializable;

/**
 * 小等精选项目
 *
 */
public class MiniCoItems implements Serializable{
	/**
	 * The serial id is fixed, so serialized instances stay readable by this class while its field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = -7344035774941220373L;
	private int cid;
	private String cOrgName;//联合机构
	private int isJp;
	private String jpAddTime;//精选时间
	private String orgType;
	private String sTime;//开始时间
	private String itemsInfo;//项目简介
	private int status;//项目状态
	private String invoice;//是否提供发票	true/false
	private String orgInfo;//机构简介
	private String eTime;//结束时间
	private int donateNum;//参加人数
	private String orgName;//机构名称
	private int jpSort;//精选顺序
	private int id;//项目id
	private String imglog;//项目图标  服务器path
	private String area;//项目地点
	private String orgLogo;//机构logo  服务器path
	private int oid;//机构id
	private String name;//项目名称
	private String domain;//项目领域
	private int target;//项目连续时间
	private String money;//募捐需求
	private String synopsis;//项目属性
	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	/**
	 * This getter is getcOrgName while the setter is setCOrgName, so JavaBeans introspection
	 * derives two different property names, cOrgName and COrgName. The same split holds for
	 * getsTime/setSTime and geteTime/setETime.
	 */
	public String getcOrgName() {
		return cOrgName;
	}
	public void setCOrgName(String cOrgName) {
		this.cOrgName = cOrgName;
	}
	public int getIsJp() {
		return isJp;
	}
	public void setIsJp(int isJp) {
		this.isJp = isJp;
	}
	public String getJpAddTime() {
		return jpAddTime;
	}
	public void setJpAddTime(String jpAddTime) {
		this.jpAddTime = jpAddTime;
	}
	public String getOrgType() {
		return orgType;
	}
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}
	public String getsTime() {
		return sTime;
	}
	public void setSTime(String sTime) {
		this.sTime = sTime;
	}
	/**
	 * Each call reformats the current field value and stores the result, so repeated reads feed
	 * HtmlUtils its own earlier output. A serialized instance holds the formatted text if this
	 * getter ran first.
	 */
	public String getItemsInfo() {
		itemsInfo = HtmlUtils.htmlForMat(itemsInfo);
		return itemsInfo;
	}
	public void setItemsInfo(String itemsInfo) {
		this.itemsInfo = itemsInfo;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getInvoice() {
		return invoice;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
	public String getOrgInfo() {
		return orgInfo;
	}
	public void setOrgInfo(String orgInfo) {
		this.orgInfo = orgInfo;
	}
	public String geteTime() {
		return eTime;
	}
	public void setETime(String eTime) {
		this.eTime = eTime;
	}
	public int getDonateNum() {
		return donateNum;
	}
	public void setDonateNum(int donateNum) {
		this.donateNum = donateNum;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public int getJpSort() {
		return jpSort;
	}
	public void setJpSort(int jpSort) {
		this.jpSort = jpSort;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getImglog() {
		return imglog;
	}
	public void setImglog(String imglog) {
		this.imglog = imglog;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getOrgLogo() {
		return orgLogo;
	}
	public void setOrgLogo(String orgLogo) {
		this.orgLogo = orgLogo;
	}
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		this.oid = oid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public int getTarget() {
		return target;
	}
	public void setTarget(int target) {
		this.target = target;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getSynopsis() {
		return synopsis;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}
	/**
	 * Parameters follow a different order from the field declarations, so callers must pass them
	 * in this order: for example cid is the tenth argument, cOrgName the fifteenth, and isJp the
	 * last of twenty-four.
	 */
	public MiniCoItems(String orgType, String sTime, String itemsInfo,
			int status, String invoice, String orgInfo, String eTime,
			int donateNum, String orgName, int cid, int jpSort, int id,
			String imglog, String area, String cOrgName,
			String jpAddTime, String orgLogo, int oid, String name,
			String domain, int target, String money, String synopsis, int isJp) {
		this.orgType = orgType;
		this.sTime = sTime;
		this.itemsInfo = itemsInfo;
		this.status = status;
		this.invoice = invoice;
		this.orgInfo = orgInfo;
		this.eTime = eTime;
		this.donateNum = donateNum;
		this.orgName = orgName;
		this.cid = cid;
		this.jpSort = jpSort;
		this.id = id;
		this.imglog = imglog;
		this.area = area;
		this.cOrgName = cOrgName;
		this.jpAddTime = jpAddTime;
		this.orgLogo = orgLogo;
		this.oid = oid;
		this.name = name;
		this.domain = domain;
		this.target = target;
		this.money = money;
		this.synopsis = synopsis;
		this.isJp = isJp;
	}
	/**
	 * Leaves every int field at 0 and every String field null, for code that creates an instance
	 * first and fills it through the setters.
	 */
	public MiniCoItems() {
		super();
	}
	
}
