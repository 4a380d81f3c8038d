/*
 * Reports whether the WiFi radio is switched on, through WifiManager.isWifiEnabled; the context
 * must yield the WiFi system service.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class NetUtils {

	/**
	 * 判断Wifi是否已开启
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnected(Context context){
		WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return manager.isWifiEnabled();
	}


}
