/*
 * Lazily builds one shared BitmapUtils from AppContext's disk cache path and memory cache size,
 * then applies default stub, failure and display settings once.
 */
package com.zaldavan.volunteer.bitmap;

import android.content.Context;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.user.R;
import com.lidroid.xutils.BitmapUtils;

/**
 * 图片加载辅助类 只初始化一次
 */
public class BitmapHelper {
	private static BitmapUtils bitmapUtils = null;

	private BitmapHelper() {
	}

	public static BitmapUtils getInstance(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context, AppContext.diskCachePath, AppContext.memoryCacheSize);
			init(context);
		}
		return bitmapUtils;
	}

	/**
	 * Needs bitmapUtils already built; called before getInstance, it throws NullPointerException.
	 */
	public static void init(Context context) {
		bitmapUtils.configDefaultLoadingImage(R.drawable.ic_stub);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.applogo);
		bitmapUtils.configDefaultShowOriginal(false);
	}

}
