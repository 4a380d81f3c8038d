/*
 * Wraps the navigation SDK as a lazily created singleton bound to the first activity passed in.
 * Construction creates a navigation folder under the SD card path and, only if a path exists,
 * starts SDK initialization. The SDK's initSuccess callback sets mIsInitSucs and calls startNavi,
 * which plans a route through the nodes stored by setPlanToNavi. A successful plan then opens
 * NaviGuideAty with the first node. setPlanToNavi must therefore run before initialization
 * succeeds.
 */
package com.zaldavan.volunteer.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.user.NaviGuideAty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {
	private static final String APP_FOLDER_NAME = "volNavigation";

	public static final String ROUTE_PLAN_NODE = "routePlanNode";

	/**
	 * Later getInstance calls return this object and ignore their activity argument.
	 */
	public static NavigationHelper instance;
	private String mSDCardPath = null;
	private boolean mIsInitSucs;
	private List<BNRoutePlanNode> mListNodes;
	private Activity mActivity;
	
	//导航使用的
	String authinfo = null;

	private NavigationHelper(Activity activity) {
		mActivity = activity;
		if (initDirs()) {
			initNavi();
		}
	}
	
	/**
	 * Double-checked creation: only the first call builds the helper, and every later call returns
	 * that same instance.
	 */
	public static NavigationHelper getInstance(Activity activity) {
		if (instance == null) {
			synchronized (activity) {
				if (instance == null) {
					instance = new NavigationHelper(activity);
				}
			}
		}
		return instance;
	}
	
	public boolean getInitStatus() {
		return mIsInitSucs;
	}

	/**
	 * 创建文件夹
	 * 
	 * @return
	 */
	private boolean initDirs() {
		// A null SD path ends setup here, so initNavi never runs and getInitStatus stays false.
		mSDCardPath = AppContext.getInstance().getSDPath();
		if (mSDCardPath == null) {
			return false;
		}
		File f = new File(mSDCardPath, APP_FOLDER_NAME);
		if (!f.exists()) {
			try {
				f.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	private void initNavi() {
		// 初始化导航SDK
		BaiduNaviManager.getInstance().setNativeLibraryPath(mSDCardPath + "/志愿四川");
		// The SD path and folder name come from initDirs; the listener reports the key check and
		// the init progress.
		BaiduNaviManager.getInstance().init(mActivity, mSDCardPath, APP_FOLDER_NAME,
				new BaiduNaviManager.NaviInitListener() {
					@Override
					public void onAuthResult(int status, String msg) {
						// Status 0 means the key check passed; any other status appends the SDK's
						// message. The toast goes through runOnUiThread so it shows on the UI
						// thread whichever thread delivers the callback.
						if (0 == status) {
							authinfo = "key校验成功!";
						} else {
							authinfo = "key校验失败, " + msg;
						}
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(mActivity, authinfo, Toast.LENGTH_LONG)
										.show();
							}
						});
					}

					public void initSuccess() {
						Toast.makeText(mActivity, "百度导航引擎初始化成功", Toast.LENGTH_SHORT)
								.show();
						// Set before startNavi because startNavi returns without doing anything
						// unless this flag is true.
						mIsInitSucs = true;
						// 启动导航
						startNavi();
					}

					public void initStart() {
						Toast.makeText(mActivity, "百度导航引擎初始化开始", Toast.LENGTH_SHORT)
								.show();
					}

					public void initFailed() {
						Toast.makeText(mActivity, "百度导航引擎初始化失败", Toast.LENGTH_SHORT)
								.show();
					}

				}, null);

	}

	private BNOuterTTSPlayerCallback mTTSCallback = new BNOuterTTSPlayerCallback() {

		@Override
		public void stopTTS() {
		}

		@Override
		public void resumeTTS() {
		}

		@Override
		public void releaseTTSPlayer() {
		}

		@Override
		public int playTTSText(String speech, int bPreempt) {
			return 0;
		}

		@Override
		public void phoneHangUp() {
		}

		@Override
		public void phoneCalling() {
		}

		@Override
		public void pauseTTS() {
		}

		@Override
		public void initTTSPlayer() {
		}

		@Override
		public int getTTSState() {
			return 0;
		}
	};

	/**
	 * 启动GPS导航
	 */
	public void startNavi() {
		// mListNodes must be non-empty here, because its first node is handed to the listener for
		// the guidance screen.
		if (mIsInitSucs) {
			BaiduNaviManager.getInstance().launchNavigator(mActivity, mListNodes, 1, true,
					new _RoutePlanListener(mListNodes.get(0)));
		}
	}

	/**
	 * Keeps the plan's first node so it can be forwarded when the SDK jumps to guidance.
	 */
	public class _RoutePlanListener implements BaiduNaviManager.RoutePlanListener {
		private BNRoutePlanNode mBNRoutePlanNode = null;

		public _RoutePlanListener(BNRoutePlanNode node) {
			mBNRoutePlanNode = node;
		}

		@Override
		public void onJumpToNavigator() {
			// The node travels as a Serializable extra under ROUTE_PLAN_NODE for NaviGuideAty to
			// read.
			Intent intent = new Intent(mActivity, NaviGuideAty.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(ROUTE_PLAN_NODE, mBNRoutePlanNode);
			intent.putExtras(bundle);
			mActivity.startActivity(intent);
		}

		@Override
		public void onRoutePlanFailed() {
		}
	}

	public void setPlanToNavi(List<LatLng> latLngList) {
		// Replaces any earlier plan. Each LatLng becomes a GCJ02 node, and the node constructor
		// takes longitude first, so LatLng(30.6, 104.1) becomes node(104.1, 30.6).
		mListNodes = new ArrayList<BNRoutePlanNode>();
		BNRoutePlanNode node;
		for (LatLng latLng : latLngList) {
			node = new BNRoutePlanNode(latLng.longitude, latLng.latitude, null, null, BNRoutePlanNode.CoordinateType.GCJ02);
			mListNodes.add(node);
		}
	}
}
