/*
 * Shows an alert saying no network is available. Its positive button starts the system wireless
 * settings screen from the given activity; the negative button has no listener and only dismisses
 * the dialog.
 */
package com.zaldavan.volunteer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 提示框
 */
public class PromptManager {

	/** 无网络提示，可跳到网络设置 */
	public static void showNoNetWork(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("网络提示")
				.setMessage("当前无可用网络，请检查网络设置")
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}
