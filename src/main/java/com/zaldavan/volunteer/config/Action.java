package com.zaldavan.volunteer.config;

/**
 * Action配置类
 */
public interface Action {

	/**
	 * 用户登录
	 */
	String ACTION_USER_LOGIN = "css.volunteer.user.login";

	/**
	 * 用户注销
	 */
	String ACTION_USER_EXIT = "css.volunteer.user.exit";

	/**
	 * 定位成城市
	 */
	String ACTION_LOCATION_CITY = "css.volunteer.location.city";

	/**
	 * 定位失败
	 */
	String ACTION_LOCATION_RELOCATION = "css.volunteer.location.error";

	/**
	 * 接收短信
	 */
	String ACTION_SMS_RECIVER = "android.provider.Telephony.SMS_RECEIVED";

	/**
	 * 用户未登录
	 */
	String ACTION_USER_NOT_LOGIN = "css.volunteer.user.notlogin";

	/**
	 * 实名认证
	 */
	String ACTION_AUTH_REALNAME = "css.volunteer.auth.realname";

	/**
	 * 青年志愿者
	 */
	String ACTION_AUTH_MEMBER = "css.volunteer.auth.member";

	/**
	 * 女子志愿者
	 */
	String ACTION_AUTH_WOMAN = "css.volunteer.auth.woman";

}
