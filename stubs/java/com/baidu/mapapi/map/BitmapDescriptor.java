package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptor: the icon of a marker. Nothing is drawn, so it
 * holds no pixels and recycle() has nothing to free.
 */
public class BitmapDescriptor {

	BitmapDescriptor() {
	}

	public void recycle() {
	}
}
