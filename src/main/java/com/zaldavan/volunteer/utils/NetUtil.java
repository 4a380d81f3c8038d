/*
 * Classifies the active connection as none, Wi-Fi, or one of two mobile kinds.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaldavan.volunteer.config.AppConfig;

public class NetUtil {

	/**
	 * 检查网络
	 * @return 0 无网络，否则为 AppConfig.NETTYPE_* 之一
	 */
	public static int checkNet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return AppConfig.NETTYPE_WIFI;
		}
		// For a connection that is not Wi-Fi, only extra info equal to "cmnet", ignoring case,
		// yields NETTYPE_CMNET. Any other value, including null, falls through to NETTYPE_CMWAP.
		String extra = info.getExtraInfo();
		if (extra != null && extra.toLowerCase().equals("cmnet")) {
			return AppConfig.NETTYPE_CMNET;
		}
		return AppConfig.NETTYPE_CMWAP;
	}
}
