package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu search SDK's VehicleInfo: the bus or metro line of a transit step.
 */
public class VehicleInfo {
	private final String mUid;
	private final String mTitle;

	public VehicleInfo(String uid, String title) {
		mUid = uid;
		mTitle = title;
	}

	public String getUid() {
		return mUid;
	}

	public String getTitle() {
		return mTitle;
	}
}
