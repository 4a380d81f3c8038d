/*
 * Shows short toasts for messages the app repeats. Two base overloads take literal text or a
 * string resource id. The named helpers each pick one fixed message: network failure, no data, no
 * further data, a failed operation, or a failed location.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.widget.Toast;

import com.zaldavan.volunteer.user.R;

/**
 * 统一的Toast提示
 */
public class MToast {

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/** 网络连接出错 */
	public static void showConnError(Context context) {
		showToast(context, "网络连接失败，请稍后重试");
	}

	/** 没有任何数据 */
	public static void showConnAllNullError(Context context) {
		showToast(context, "暂无数据");
	}

	/** 没有更多数据 */
	public static void showConnNewDateNull(Context context) {
		showToast(context, R.string.has_no_new_data);
	}

	public static void showFail(Context context) {
		showToast(context, "操作失败");
	}

	public static void showLocationError(Context context) {
		showToast(context, "定位失败");
	}
}
