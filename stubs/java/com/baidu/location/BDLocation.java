package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation: one location fix.
 */
public class BDLocation {
	double mLatitude;
	double mLongitude;
	String mCity;
	String mDistrict;
	String mAddrStr;

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public String getCity() {
		return mCity;
	}

	public String getDistrict() {
		return mDistrict;
	}

	public String getAddrStr() {
		return mAddrStr;
	}
}
