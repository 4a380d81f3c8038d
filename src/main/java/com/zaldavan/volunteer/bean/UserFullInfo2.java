/*
 * Serializable profile of a user, holding identity, contact, organization and service details as
 * strings plus a stored sex flag. Most accessors store and return fields unchanged. isSex instead
 * derives its answer from the id card number whenever one is set, and falls back to the stored
 * flag only when idcard is null or empty. The full constructor sets every field except serverArea,
 * which only setServerArea fills.
 */
package com.zaldavan.volunteer.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 用户全部信息
 *
 */
public class UserFullInfo2 implements Serializable
{

	/**
	 * The serial id is fixed, so serialized profiles stay readable while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 7276874300554611749L;
	private String position;//身份
	private boolean sex;//性别
	private String jgTypes;
	private String workname;
	private String nickname;
	private String labels;//标签
	private String idcard;//证件号
	private String education;//学历
	private String jgtname;//挂靠 组织
	private String nation;//民族
	private String serverType;//服务领域
	private String serTime;//服务时长
	private String skill;//技能
	private String address;//联系地址
	private String email;//邮箱
	private String name;//真名
	private String account;//账号

	private String headPortrait;//头像

	private String mobile;//手机号
	private String leaidentity;//队长身份
	private String twjingli;//天为志愿者经历
	private String groupIdentity;//团队成员身份
	private String tytname;//挂靠天翼通的组织
	private String serverArea;//服务区域
	
	
	public String getPosition()
	{
		return position;
	}

	public void setPosition(String position)
	{
		this.position = position;
	}

	/**
	 * Reads the second-to-last character of idcard and returns true when that digit is even. For
	 * an idcard ending in "0123" the character is "2", so the result is true; for one ending in
	 * "0135" it is "3", giving false.
	 */
	public boolean isSex()
	{
		boolean sex;
		// TextUtils.isEmpty treats null and an empty string alike, so both cases use the flag set
		// by setSex or the constructor.
		if (TextUtils.isEmpty(idcard)) {
			sex = this.sex;
		} else {
			// 根据证件号倒数第二位的奇偶判断性别
			String sSex = idcard.substring(idcard.length() - 2, idcard.length() - 1);
			// A one-character idcard makes the substring above throw
			// StringIndexOutOfBoundsException, and a non-digit at that position makes
			// Integer.valueOf throw NumberFormatException. Neither exception is caught here.
			int i = Integer.valueOf(sSex);
			sex = i % 2 == 0;
		}
		return sex;
	}

	/**
	 * isSex returns the stored value only while idcard is null or empty; once an idcard is set, it
	 * decides the result instead.
	 */
	public void setSex(boolean sex)
	{
		this.sex = sex;
	}

	public String getJgTypes()
	{
		return jgTypes;
	}

	public void setJgTypes(String jgTypes)
	{
		this.jgTypes = jgTypes;
	}

	public String getWorkname()
	{
		return workname;
	}

	public void setWorkname(String workname)
	{
		this.workname = workname;
	}

	public String getNickname()
	{
		return nickname;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public String getLabels()
	{
		return labels;
	}

	public void setLabels(String labels)
	{
		this.labels = labels;
	}

	public String getIdcard()
	{
		return idcard;
	}

	public void setIdcard(String idcard)
	{
		this.idcard = idcard;
	}

	public String getEducation()
	{
		return education;
	}

	public void setEducation(String education)
	{
		this.education = education;
	}

	public String getJgtname()
	{
		return jgtname;
	}

	public void setJgtname(String jgtname)
	{
		this.jgtname = jgtname;
	}

	public String getNation()
	{
		return nation;
	}

	public void setNation(String nation)
	{
		this.nation = nation;
	}

	public String getServerType()
	{
		return serverType;
	}

	public void setServerType(String serverType)
	{
		this.serverType = serverType;
	}

	public String getSerTime()
	{
		return serTime;
	}

	public void setSerTime(String serTime)
	{
		this.serTime = serTime;
	}

	public String getSkill()
	{
		return skill;
	}

	public void setSkill(String skill)
	{
		this.skill = skill;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getAccount()
	{
		return account;
	}

	public void setAccount(String account)
	{
		this.account = account;
	}

	public String getHeadPortrait()
	{
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait)
	{
		this.headPortrait = headPortrait;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public String getLeaidentity()
	{
		return leaidentity;
	}

	public void setLeaidentity(String leaidentity)
	{
		this.leaidentity = leaidentity;
	}

	public String getTwjingli()
	{
		return twjingli;
	}

	public void setTwjingli(String twjingli)
	{
		this.twjingli = twjingli;
	}

	public String getGroupIdentity()
	{
		return groupIdentity;
	}

	public void setGroupIdentity(String groupIdentity)
	{
		this.groupIdentity = groupIdentity;
	}

	/**
	 * Leaves all strings null and sex false, so isSex returns false until an idcard or a flag is
	 * set.
	 */
	public UserFullInfo2() {
		super();
	}

	/**
	 * Parameters start with leaidentity, twjingli and groupIdentity, then follow the field order
	 * from position to mobile, with tytname last. serverArea has no parameter and stays null.
	 */
	public UserFullInfo2(String leaidentity,
			String twjingli, String groupIdentity, String position,
			boolean sex, String jgTypes, String workname, String nickname,
			String labels, String idcard, String education, String jgtname,
			String nation, String serverType, String serTime, String skill,
			String address, String email, String name, String account,
			String headPortrait, String mobile, String tytname) {
		super();
		this.leaidentity = leaidentity;
		this.twjingli = twjingli;
		this.groupIdentity = groupIdentity;
		this.position = position;
		this.sex = sex;
		this.jgTypes = jgTypes;
		this.workname = workname;
		this.nickname = nickname;
		this.labels = labels;
		this.idcard = idcard;
		this.education = education;
		this.jgtname = jgtname;
		this.nation = nation;
		this.serverType = serverType;
		this.serTime = serTime;
		this.skill = skill;
		this.address = address;
		this.email = email;
		this.name = name;
		this.account = account;
		this.headPortrait = headPortrait;
		this.mobile = mobile;
		this.tytname = tytname;
	}

	public String getTytname() {
		return tytname;
	}

	public void setTytname(String tytname) {
		this.tytname = tytname;
	}

	public String getServerArea() {
		return serverArea;
	}

	public void setServerArea(String serverArea) {
		this.serverArea = serverArea;
	}
}
