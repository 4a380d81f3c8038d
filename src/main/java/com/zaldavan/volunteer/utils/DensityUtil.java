/*
 * Converts dp to pixels using the display density, and reports the screen size in pixels, both
 * read from the current Resources display metrics.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算与屏幕宽高
 */
public class DensityUtil {

	/** dp 转 px */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5, where plain truncation would give 4.
		return (int) (dpValue * scale + 0.5f);
	}

	/** dp 转 px */
	public static int dpToPx(Resources res, int dp) {
		return (int) (dp * res.getDisplayMetrics().density + 0.5f);
	}

	/** 屏幕宽度(px) */
	public static int mGetScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕高度(px) */
	public static int mGetScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
