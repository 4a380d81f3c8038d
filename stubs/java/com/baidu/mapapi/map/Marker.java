package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker: a marker kept by the map with its position, icon and
 * z-index; nothing is drawn.
 */
public class Marker {
	/**
	 * The position is fixed here; the SDK's Marker can be moved with setPosition.
	 */
	private final LatLng mPosition;
	private final BitmapDescriptor mIcon;
	private final int mZIndex;

	Marker(LatLng position, BitmapDescriptor icon, int zIndex) {
		mPosition = position;
		mIcon = icon;
		mZIndex = zIndex;
	}

	public LatLng getPosition() {
		return mPosition;
	}

	public BitmapDescriptor getIcon() {
		return mIcon;
	}

	public int getZIndex() {
		return mZIndex;
	}
}
