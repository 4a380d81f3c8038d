package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Umeng UmengUpdateAgent (plain stand-in): the update check always answers
 * "no update" (status 1) to the listener, on the main looper.
 */
public class UmengUpdateAgent {

	/** 无更新 */
	private static final int STATUS_NO = 1;

	private static UmengUpdateListener sListener;

	public static void setUpdateListener(UmengUpdateListener listener) {
		sListener = listener;
	}

	public static void update(Context context) {
		answerNoUpdate();
	}

	public static void forceUpdate(Context context) {
		answerNoUpdate();
	}

	/** Never called here, since no update is ever found. */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}

	private static void answerNoUpdate() {
		final UmengUpdateListener listener = sListener;
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onUpdateReturned(STATUS_NO, null);
			}
		});
	}
}
