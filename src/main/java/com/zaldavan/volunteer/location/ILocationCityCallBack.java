/*
 * Callback that receives the city name resolved after locating.
 */
package com.zaldavan.volunteer.location;

/**
 *	定位后回调解析出的当前城市
 */
public interface ILocationCityCallBack {
	void locationCallBack(String city);
}
