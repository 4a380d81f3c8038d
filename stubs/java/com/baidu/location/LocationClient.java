package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient: a device that, shortly after start(),
 * reports one fix to its listeners on the main looper. The fix is named by the Java system
 * properties location.latitude, location.longitude, location.city, location.district and
 * location.address, by default a point in Chengdu.
 */
public class LocationClient {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
	private boolean mStarted;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		mListeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		mListeners.remove(listener);
	}

	/**
	 * The option is ignored, so each start() reports one fix whatever the scan span; the SDK's
	 * client repeats fixes when the scan span is 1000 ms or more.
	 */
	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		mStarted = true;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// 送达前已 stop 则不再报告
				if (!mStarted) {
					return;
				}
				BDLocation location = currentFix();
				// 监听器可能在回调中注销自己, 所以遍历副本
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	public void stop() {
		mStarted = false;
	}

	private static BDLocation currentFix() {
		BDLocation location = new BDLocation();
		location.mLatitude = Double.parseDouble(System.getProperty("location.latitude", "30.679943"));
		location.mLongitude = Double.parseDouble(System.getProperty("location.longitude", "104.067923"));
		location.mCity = System.getProperty("location.city", "成都市");
		location.mDistrict = System.getProperty("location.district", "金牛区");
		location.mAddrStr = System.getProperty("location.address", "四川省成都市金牛区人民北路");
		return location;
	}
}
