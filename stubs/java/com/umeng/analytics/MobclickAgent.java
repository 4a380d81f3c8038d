package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics MobclickAgent (plain stand-in): every call does nothing.
 */
public class MobclickAgent {

	public static void updateOnlineConfig(Context context) {
	}

	public static void onProfileSignIn(String id) {
	}
}
