package com.baidu.navisdk.adapter;

import java.io.Serializable;

/**
 * Stand-in for the Baidu navi SDK's BNRoutePlanNode: one point of a route to navigate, longitude
 * first.
 */
public class BNRoutePlanNode implements Serializable {
	private final double mLongitude;
	private final double mLatitude;
	private final String mName;
	private final String mDescription;
	private final CoordinateType mCoordinateType;

	public BNRoutePlanNode(double longitude, double latitude, String name, String description,
			CoordinateType coordinateType) {
		mLongitude = longitude;
		mLatitude = latitude;
		mName = name;
		mDescription = description;
		mCoordinateType = coordinateType;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Only GCJ02 here. The SDK's enum also has other coordinate systems, such as WGS84 and BD09LL.
	 */
	public enum CoordinateType {
		GCJ02
	}
}
