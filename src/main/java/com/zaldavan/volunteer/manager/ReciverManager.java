/*
 * Sends a fixed-action broadcast with no extras, so registered receivers know locating failed and
 * should locate again.
 */
package com.zaldavan.volunteer.manager;

import android.content.Context;
import android.content.Intent;

/**
 * 过程中产生广播的形式
 *
 */
public class ReciverManager {
	
	/**
	 * 定位错误，需要重新定位
	 * @param context
	 */
	public static void reLocation(Context context){
		Intent intent = new Intent();
		intent.setAction("css.volunteer.location.error");
		context.sendBroadcast(intent);
	}

}
