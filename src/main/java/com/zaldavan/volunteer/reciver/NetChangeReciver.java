/*
 * Each broadcast it receives refreshes the app-wide static network state from NetUtil.checkNet and
 * logs the new value.
 */
package com.zaldavan.volunteer.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.utils.LogUtil;
import com.zaldavan.volunteer.utils.NetUtil;

public class NetChangeReciver extends BroadcastReceiver {
	//监听网络情况
	@Override
	public void onReceive(Context context, Intent intent) {
		AppContext.NET_STATE = NetUtil.checkNet(context);
		LogUtil.info("NetChangeReciver" + AppContext.NET_STATE);
	}
}
