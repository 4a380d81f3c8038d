/*
 * Holds app-wide constants: page size, a default map point, popup alpha, a one-hour cache time in
 * milliseconds (3,600,000), and status and network-type codes.
 */
package com.zaldavan.volunteer.config;

import com.baidu.mapapi.model.LatLng;

/**
 * 应用程序配置
 */
public interface AppConfig {

	/**
	 * 开发模式
	 */
	boolean DEVELOPER_MODE = false;

	/**
	 * 每页条数
	 */
	int PAGE_SIZE = 10;

	/**
	 * 成都的经纬度
	 */
	LatLng CD_LOCATION = new LatLng(30.679943, 104.067923);

	/**
	 * 弹出窗口背景透明度
	 */
	float POPWINDOW_ALPHA = 0.7f;

	/**
	 * 磁盘缓存时间：1小时
	 */
	int CACHE_TIME = 60 * 60 * 1000;

	/**
	 * 当前无登录账号
	 */
	String NOT_LOGIN = "nologin";

	/**
	 * Qr二维码扫描返回
	 */
	String QR_STATUS = "status";

	/**
	 * Key paired with QR_STATUS for reading QR scan results.
	 */
	String QR_USER = "user";

	/**
	 * 网络类型
	 */
	int NETTYPE_WIFI = 0x01;
	int NETTYPE_CMWAP = 0x02;
	int NETTYPE_CMNET = 0x03;

}
