package com.baidu.mapapi.utils.route;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's BaiduMapRoutePlan, which opens a route in the outside map app.
 * There is no such app here, so nothing is opened and the caller falls back to its own screen.
 */
public class BaiduMapRoutePlan {

	/**
	 * The flag has no effect in this stub.
	 */
	public static void setSupportWebRoute(boolean support) {
	}

	/** 没有外部地图客户端: 返回 false */
	public static boolean openBaiduMapTransitRoute(RouteParaOption option, Context context) {
		return false;
	}
}
