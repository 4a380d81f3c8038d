/*
 * Lazily builds one shared BitmapUtils on first request, using AppContext's disk cache path and
 * memory cache size. It gives the instance one placeholder image for both the loading and failed
 * states, and turns showOriginal off.
 */
package com.zaldavan.volunteer.bitmap;

import android.content.Context;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.user.R;
import com.lidroid.xutils.BitmapUtils;

public class MiniBitmapHelper {
	private static BitmapUtils bitmapUtils = null;

	private MiniBitmapHelper() {

	}

	public static BitmapUtils getInstance(Context context) {

		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context, AppContext.diskCachePath,
					AppContext.memoryCacheSize);
			init(context);
		}
		return bitmapUtils;
	}

	/**
	 * Dereferences the static field, so it may only run after getInstance has created the
	 * instance.
	 */
	public static void init(Context context) {
		bitmapUtils.configDefaultLoadingImage(R.drawable.mini_csr_load_error);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.mini_csr_load_error);
		bitmapUtils.configDefaultShowOriginal(false);
	}

}
