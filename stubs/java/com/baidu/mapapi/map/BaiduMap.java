package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap: keeps its markers, its centre and its marker click
 * listener; nothing is drawn.
 */
public class BaiduMap {
	private final List<Marker> mOverlays = new ArrayList<Marker>();
	private LatLng mCenter;
	private OnMarkerClickListener mMarkerClickListener;

	BaiduMap() {
	}

	public Marker addOverlay(OverlayOptions options) {
		// Any other overlay options fail this cast; the SDK's map also adds lines, polygons and
		// text.
		Marker marker = ((MarkerOptions) options).newMarker();
		mOverlays.add(marker);
		return marker;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mCenter = update.mTarget;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		mMarkerClickListener = listener;
	}

	/** A finger's tap on a marker: the map hands it to the marker click listener. */
	public boolean tap(Marker marker) {
		return mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker);
	}

	public void clear() {
		mOverlays.clear();
	}

	/** 当前地图上的覆盖物(供测试读取) */
	public List<Marker> getOverlays() {
		return mOverlays;
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}
}
