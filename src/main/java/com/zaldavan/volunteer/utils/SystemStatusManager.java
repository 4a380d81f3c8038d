/*
 * Tints the status bar area of one activity. setStatusBarTintEnabled(true) must come first;
 * otherwise setStatusBarTintResource does nothing. Once enabled, it adds a colored view to the top
 * of the decor view and pushes the content below it.
 */
package com.zaldavan.volunteer.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色：在透明状态栏后面放一块同高的色块（API 19 起都可用），内容从色块下方开始
 */
public class SystemStatusManager {

	private Activity mActivity;
	private boolean mStatusBarTintEnabled;

	public SystemStatusManager(Activity activity) {
		mActivity = activity;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		mStatusBarTintEnabled = enabled;
	}

	/** 设置状态栏颜色 */
	public void setStatusBarTintResource(int colorRes) {
		if (mStatusBarTintEnabled) {
			// The height comes from the system dimension status_bar_height. If that lookup finds
			// nothing, the tint view is zero pixels high.
			int heightId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
			int height = heightId > 0 ? mActivity.getResources().getDimensionPixelSize(heightId) : 0;
			View tint = new View(mActivity);
			tint.setBackgroundColor(mActivity.getResources().getColor(colorRes));
			((ViewGroup) mActivity.getWindow().getDecorView()).addView(tint,
					new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
			// setPadding replaces all four paddings of the content view, so any left, right or
			// bottom padding it had becomes zero.
			mActivity.findViewById(android.R.id.content).setPadding(0, height, 0, 0);
		}
	}
}
