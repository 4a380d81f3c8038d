/*
 * Shows a map centred on one location, with a marker on it and a title chosen by the caller.
 * jumpToPositionMap stores the location in a static field and passes the title in the intent.
 * initView binds the map and the title, and initData, which needs that map, moves the camera and
 * adds the marker. Pause, resume and destroy are forwarded to the MapView, and destroy also
 * recycles the marker bitmap.
 */
package com.zaldavan.volunteer.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

public class PositionMapAty extends BaseActivity {
	private static final String INTENT_TAG_MAP_TITLE = "map_title"; // 即activity的Title
	public static final String DATA_POSITION_LATLNG = "position_latlng";
	private MapView mBdMap;
	private BaiduMap mBaiduMap;
	/**
	 * Static, set by jumpToPositionMap before the activity starts, and cleared in onDestroy once
	 * it finishes (a recreation keeps it). If the activity is started any other way, it is null.
	 */
	private static LatLng mLatlng;
	private BitmapDescriptor mBitmapMarket;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_active_map_position);
	}

	/**
	 * Uses mBaiduMap from initView, so it must run after initView; mLatlng must be non-null,
	 * because the camera update and the marker both take it directly.
	 */
	@Override
	protected void initData() {
		// 定位到指定位置
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLatlng));
		mBitmapMarket = BitmapDescriptorFactory.fromResource(R.drawable.market);
		OverlayOptions option = new MarkerOptions().position(mLatlng).icon(mBitmapMarket);
		// 覆盖物
		mBaiduMap.addOverlay(option);

	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		mBdMap = (MapView) mGetView(R.id.mbdmap);
		mBaiduMap = mBdMap.getMap();
		setTitleText(getIntent().getStringExtra(INTENT_TAG_MAP_TITLE));
	}

	/**
	 * The location travels through the static field rather than the intent, while the title
	 * travels in the intent under INTENT_TAG_MAP_TITLE for initView to read.
	 */
	public static void jumpToPositionMap(Context context, LatLng latLng, String title) {
		mLatlng = latLng;
		Intent intent = new Intent(context, PositionMapAty.class);
		intent.putExtra(INTENT_TAG_MAP_TITLE, title);
		context.startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mBdMap.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mBdMap.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBdMap.onDestroy();
		mBitmapMarket.recycle();
		if (isFinishing()) {
			mLatlng = null;
		}
	}
}
