package com.zaldavan.volunteer.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏着色：通过 Window 直接设置状态栏颜色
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
			mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(colorRes));
		}
	}
}
