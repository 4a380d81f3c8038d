/*
 * Read-only access to the latest cached position, city, district and full address.
 */
package com.zaldavan.volunteer.service;

import com.baidu.mapapi.model.LatLng;

public interface ILocationCallBack {

	public LatLng mGetLatLng();

	public String mGetCity();

	public String mGetDistrict();

	public String mGetFullAddr();
}
