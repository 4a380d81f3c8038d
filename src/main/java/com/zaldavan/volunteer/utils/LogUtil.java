/*
 * Writes info-level Android log lines with a prefix chosen by nowState. Because nowState is fixed
 * to DEVELOP, every call logs with the "develop:---" prefix, and the ONLINE branch, which logs
 * nothing, is never taken.
 */
package com.zaldavan.volunteer.utils;

import android.util.Log;

public class LogUtil {
	/** 开发环境 */
	private static final int DEVELOP = 0;
	/** 测试环境 */
	private static final int TEST = 1;
	/** 线上环境 */
	private static final int ONLINE = 2;
	/** 现在所处在的状态 */
	private static final int nowState = DEVELOP;
	
	
	public static void info(String msg) {
		 info("volunteer", msg);
	}
	
	public static void info(String TAG,String msg) {

		switch (nowState) {
		case DEVELOP:
			Log.i(TAG, "develop:---" + msg);
			break;
		case TEST:
			Log.i(TAG, "test:---" + msg);
			break;
		case ONLINE:

			break;
		default:
			break;
		}

	}
	
}
