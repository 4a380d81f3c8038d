package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Baidu navi SDK's BaiduNaviManager: init reports success to its listener, and
 * launchNavigator hands a route of two or more nodes on to the listener's onJumpToNavigator, both
 * on the main looper.
 */
public class BaiduNaviManager {
	private static BaiduNaviManager sInstance;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public static synchronized BaiduNaviManager getInstance() {
		if (sInstance == null) {
			sInstance = new BaiduNaviManager();
		}
		return sInstance;
	}

	/**
	 * Ignored in this stub, and no native library is loaded.
	 */
	public void setNativeLibraryPath(String path) {
	}

	/**
	 * Always reports success, with no real authorisation. The paths and ttsCallback are not used.
	 */
	public void init(Activity activity, String sdcardRootPath, String appFolderName,
			final NaviInitListener listener, BNOuterTTSPlayerCallback ttsCallback) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.initStart();
				listener.onAuthResult(0, "");
				listener.initSuccess();
			}
		});
	}

	/**
	 * No route is planned here: only the node count picks the callback, and true is returned
	 * either way.
	 */
	public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
			boolean isGPSNav, final RoutePlanListener listener) {
		final boolean planned = nodes != null && nodes.size() >= 2;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (planned) {
					listener.onJumpToNavigator();
				} else {
					listener.onRoutePlanFailed();
				}
			}
		});
		return true;
	}

	public interface NaviInitListener {
		void onAuthResult(int status, String msg);

		void initStart();

		void initSuccess();

		void initFailed();
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}
}
