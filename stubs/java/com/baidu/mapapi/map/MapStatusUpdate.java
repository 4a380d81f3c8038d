package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's centre.
 */
public class MapStatusUpdate {
	final LatLng mTarget;

	MapStatusUpdate(LatLng target) {
		mTarget = target;
	}
}
