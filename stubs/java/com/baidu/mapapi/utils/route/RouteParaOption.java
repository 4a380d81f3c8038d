package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's RouteParaOption: the route handed to the outside map app, which
 * is not here, so the points are only accepted.
 */
public class RouteParaOption {

	public RouteParaOption startPoint(LatLng start) {
		return this;
	}

	public RouteParaOption endPoint(LatLng end) {
		return this;
	}
}
