package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the xUtils 2 BitmapUtils (working replacement): display loads the image from the
 * URL with HttpURLConnection on a background thread and sets it on the ImageView on the main
 * looper. While loading it shows the default loading image, on failure the default failed image.
 * No disk or memory cache.
 */
public class BitmapUtils {

	// 守护线程：不挡住进程退出
	private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "BitmapUtils");
		t.setDaemon(true);
		return t;
	});

	private int mLoadingImage;
	private int mLoadFailedImage;
	// 每个 ImageView 最后一次请求的地址（列表项复用时旧图不覆盖新图）
	private final Map<ImageView, String> mPending = new WeakHashMap<ImageView, String>();

	/**
	 * The cache path and size are ignored here. xUtils uses them for its disk and memory caches.
	 */
	public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize) {
	}

	public void configDefaultLoadingImage(int resId) {
		mLoadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		mLoadFailedImage = resId;
	}

	/**
	 * Ignored here. In xUtils it chooses between the full-size bitmap and one scaled down to the
	 * view.
	 */
	public void configDefaultShowOriginal(boolean showOriginal) {
	}

	public void display(final ImageView view, final String uri) {
		mPending.put(view, uri);
		if (uri == null || uri.length() == 0) {
			setImage(view, null);
			return;
		}
		if (mLoadingImage != 0) {
			view.setImageResource(mLoadingImage);
		}
		sExecutor.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
					try {
						if (conn.getResponseCode() < 300) {
							InputStream in = conn.getInputStream();
							try {
								bitmap = BitmapFactory.decodeStream(in);
							} finally {
								in.close();
							}
						}
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				final Bitmap result = bitmap;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (uri.equals(mPending.get(view))) {
							setImage(view, result);
						}
					}
				});
			}
		});
	}

	private void setImage(ImageView view, Bitmap bitmap) {
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else if (mLoadFailedImage != 0) {
			view.setImageResource(mLoadFailedImage);
		}
	}
}
