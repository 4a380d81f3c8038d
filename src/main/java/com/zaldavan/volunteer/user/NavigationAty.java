/*
 * Plans public-transit, walking and driving routes between the user's position and a destination
 * passed in the intent, and shows each plan in its own page of a three-page ViewPager. initData
 * reads the destination, takes the start from AppContext.locationCallBack and fires the three
 * route searches. Each search reports back asynchronously to _OnGetRoutePlanResultListener, which
 * fills the matching ListView. The radio group, the pager and a sliding cursor stay in step
 * through onCheckedChanged and onPageSelected, and mCurrentPosition records the shown page for
 * naviEvent. Swapping ends exchanges the two coordinates and labels, then reruns all three
 * searches.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.CommonPageAdapter;
import com.zaldavan.volunteer.adapter.NaviDrivingAdapter;
import com.zaldavan.volunteer.adapter.NavigationBusAdapter;
import com.zaldavan.volunteer.bean.MLatLng;
import com.zaldavan.volunteer.bean.NavigationBus;
import com.zaldavan.volunteer.bean.NavigationBusStep;
import com.zaldavan.volunteer.navigation.NavigationHelper;
import com.zaldavan.volunteer.sort.DistanceComparator;
import com.zaldavan.volunteer.sort.DurationComparator;
import com.zaldavan.volunteer.utils.CursorUtils;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NavigationAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Label text that marks which of the two TextViews currently stands for the user's own
	 * position; mChangePlace compares the destination label against it to decide which way to
	 * swap.
	 */
	private static final String MINE_POSITION = "我的位置";
	private RadioGroup mRg_menu;
	private RadioButton mRb_bus, mRb_drv, mRb_wal;
	private View mCursor;
	/** 当前  排序 ViewPager 的页面位置 */
	private int mCurrentPosition;
	/**
	 * Page indexes are 0 for bus, 1 for walking and 2 for driving, because initViewPager adds the
	 * pages in that order.
	 */
	private ViewPager mViewPager;
	/** 光标宽度 */
	private int mCursorWidth;

	/** 公交 驾车 步行 导航规划 */
	private ListView mlvBusPlan, mLvDrvPlan, mLvWalPlan;

	/** 我的位置 */
	private TextView mTvMinePosi;
	/** 目的地 */
	private TextView mTvDestPosi;
	/** 起点坐标 */
	private LatLng mStartPosition;
	/** 终点坐标 */
	private LatLng mEndPosition;
	/**
	 * Bundle key under which the tapped NavigationBus is passed to NaviBusDetailsAty.
	 */
	public static final String DATA_BUS_DETAILS = "DATA_BUS_DETAILS";
	/**
	 * Callers must put an MLatLng under this key and a name under BUNDLE_DESTI_NAME; initData
	 * reads both without null checks.
	 */
	public static final String BUNDLE_DESTI_POSI = "destination_position";
	public static final String BUNDLE_DESTI_NAME = "destination_name";
	private String mStrDestName;
	/**
	 * These search types double as ViewPager page indexes in naviEvent, onCheckedChanged and
	 * onPageSelected, so reordering the pages in initViewPager means changing these values too.
	 */
	private static final int TYPE_NAIV_BUS = 0;
	private static final int TYPE_NAIV_WALKING = 1;
	private static final int TYPE_NAIV_DRVING = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation_page);
	}

	@Override
	protected void initData() {
		// Needs mTvDestPosi already bound, so initView must have run first. The destination name
		// must be at least two characters long, because substring(2) drops its first two
		// characters and throws on shorter input.
		Bundle extras = getIntent().getExtras();
		MLatLng endPosition = (MLatLng) extras.getSerializable(BUNDLE_DESTI_POSI);
		mEndPosition = new LatLng(endPosition.latitude, endPosition.longitude);
		mStrDestName = extras.getString(BUNDLE_DESTI_NAME).substring(2);
		mTvDestPosi.setText(mStrDestName);
		// The start comes from the shared location callback when there is one; otherwise a fixed
		// coordinate is stored, but mNaviSearch still searches nothing in that case.
		if (AppContext.locationCallBack != null) {
			mStartPosition = AppContext.locationCallBack.mGetLatLng();
		} else {
			mStartPosition = new LatLng(104.067923, 30.679943);
		}
		initNaviInfo();
	}

	/**
	 * 导航搜索
	 */
	private void initNaviInfo() {
		// 开始导航公交
		mNaviSearch(TYPE_NAIV_BUS);
		// 开始导航步行
		mNaviSearch(TYPE_NAIV_WALKING);
		// 开始导航驾车
		mNaviSearch(TYPE_NAIV_DRVING);
	}

	/**
	 * Starts one asynchronous route search of the given type from mStartPosition to mEndPosition.
	 * Each call makes a new RoutePlanSearch with its own listener, so results from earlier
	 * searches can still arrive and replace a list's adapter. Transit search also needs the city
	 * from the location callback. Without a location callback a failure toast shows instead, and
	 * an unknown type builds the search but sends nothing.
	 */
	private void mNaviSearch(int type) {
		if (AppContext.locationCallBack != null) {
			PlanNode stNode = PlanNode.withLocation(mStartPosition);
			PlanNode enNode = PlanNode.withLocation(mEndPosition);
			RoutePlanSearch search = RoutePlanSearch.newInstance();
			search.setOnGetRoutePlanResultListener(new _OnGetRoutePlanResultListener());
			switch (type) {
			case TYPE_NAIV_BUS:
				search.transitSearch(
						new TransitRoutePlanOption().from(stNode).to(enNode).city(AppContext.locationCallBack.mGetCity()));
				break;
			case TYPE_NAIV_WALKING:
				// 步行规划路径查询
				search.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
				break;
			case TYPE_NAIV_DRVING:
				// 驾车规划路径查询
				search.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
				break;

			default:
				break;
			}
		} else {
			MToast.showToast(this, "定位失败");
		}
	}

	@Override
	protected void initView() {
		mCursor = mGetView(R.id.cursor);
		// 导航 和 3种规划路径切换按钮
		mRg_menu = (RadioGroup) mGetView(R.id.navigation_rg);
		mRg_menu.setOnCheckedChangeListener(this);
		// 3种规划页面
		mViewPager = (ViewPager) mGetView(R.id.mViewPager);

		// 返回 和 导航 点击事件
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.navigation_btn_navigation);
		// 切换路线
		mGetViewSetOnClick(R.id.navigation_iv_change);
		// 目的地和地址显示
		mTvDestPosi = (TextView) mGetViewSetOnClick(R.id.navigation_tv_destination);
		mTvMinePosi = (TextView) mGetViewSetOnClick(R.id.navigation_tv_my_position);
		mRb_bus = (RadioButton) mGetView(R.id.navigation_rb_bus);
		mRb_drv = (RadioButton) mGetView(R.id.navigation_rb_driving);
		mRb_wal = (RadioButton) mGetView(R.id.navigation_rb_walking);
		// The cursor must be sized before paging starts, since onPageSelected slides it by
		// mCursorWidth per page.
		initCursor();
		initViewPager();
	}

	/**
	 * 初始化 3个规划路线的ViewPager
	 */
	private void initViewPager() {
		// 公交
		View navigation_bus = View.inflate(this, R.layout.navigation_bus, null);
		mlvBusPlan = (ListView) navigation_bus.findViewById(R.id.navigation_lv_bus);
		// 驾驶
		View navigation_driving = View.inflate(this, R.layout.navigation_driving, null);
		mLvDrvPlan = (ListView) navigation_driving.findViewById(R.id.navigation_lv_driving);
		// 步行
		View navigation_walking = View.inflate(this, R.layout.navigation_walking, null);
		mLvWalPlan = (ListView) navigation_walking.findViewById(R.id.navigation_lv_walking);
		// The adding order fixes the page indexes to match the TYPE_NAIV_* constants, even though
		// the driving view is inflated before the walking one.
		List<View> listDatas = new ArrayList<View>();
		listDatas.add(navigation_bus);
		listDatas.add(navigation_walking);
		listDatas.add(navigation_driving);
		CommonPageAdapter pageAdapter = new CommonPageAdapter(listDatas);
		mViewPager.setAdapter(pageAdapter);
		mViewPager.setOnPageChangeListener(new _OnPageChangeListener());
		// ListView的选择Item事件
		initLvItemClickEvent();
	}

	/**
	 * ListView的选择Item事件
	 */
	private void initLvItemClickEvent() {
		// Only the bus list reacts to taps: the tapped NavigationBus is passed whole, serialized
		// in the bundle, to NaviBusDetailsAty.
		mlvBusPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NavigationBus item = (NavigationBus) parent.getAdapter().getItem(position);
				Intent intent = new Intent(NavigationAty.this, NaviBusDetailsAty.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable(DATA_BUS_DETAILS, item);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	/**
	 * 初始化光标
	 */
	private void initCursor() {
		// 获取屏幕宽度
		int screenWidth = DensityUtil.mGetScreenWidth(this);
		// One third of the screen per tab; for example, a 1080-pixel-wide screen gives a 360-pixel
		// cursor.
		mCursorWidth = screenWidth / 3;
		ViewGroup.LayoutParams params = mCursor.getLayoutParams();
		params.width = mCursorWidth;
		mCursor.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.navigation_btn_navigation: // 开始导航
			naviEvent();
			break;
		case R.id.navigation_iv_change: // 切换 起点  终点
			mChangePlace();
			break;
		default:
			break;
		}
	}

	/**
	 * Swaps the start and end coordinates, then flips the labels. If the destination label already
	 * reads MINE_POSITION, the original layout is restored; otherwise the user's position moves to
	 * the destination side. All three searches then rerun with the new ends.
	 */
	private void mChangePlace() {
		LatLng temp = mEndPosition;
		mEndPosition = mStartPosition;
		mStartPosition = temp;
		// 我的位置 在目的地
		if (mTvDestPosi.getText().toString().trim().equals(MINE_POSITION)) {
			// 原始目的地
			mTvDestPosi.setText(mStrDestName);
			mTvMinePosi.setText(MINE_POSITION);
			// 我的位置
		} else {
			mTvDestPosi.setText(MINE_POSITION);
			mTvMinePosi.setText(mStrDestName);
		}
		// 导航查询
		initNaviInfo();
	}

	/**
	 * Only the driving page acts. Before every start it sets the plan from the screen's two ends,
	 * mStartPosition first and mEndPosition second.
	 */
	private void naviEvent() {
		System.out.println("开始导航--" + mCurrentPosition);
		switch (mCurrentPosition) {
		case TYPE_NAIV_BUS:
			// 公交导航
			break;
		case TYPE_NAIV_WALKING:// 步行导航

			break;
		case TYPE_NAIV_DRVING:// 驾车导航

			// Setting the plan is all that is certain here: navigation starts only if the helper
			// reports itself initialised, and otherwise the tap has no further effect.
			NavigationHelper instance = NavigationHelper.getInstance(this);
			LatLng eNode= new LatLng(mEndPosition.latitude,mEndPosition.longitude);
			List<LatLng> latLngList = new ArrayList<LatLng>();
			latLngList.add(mStartPosition);
			latLngList.add(eNode);
			instance.setPlanToNavi(latLngList);
			if (instance.getInitStatus()) {
				// 直接开启导航
				instance.startNavi();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Moves the pager to the tab's page; the page-change listener then animates the cursor and
		// records mCurrentPosition.
		switch (checkedId) {
		// 公交
		case R.id.navigation_rb_bus:
			mViewPager.setCurrentItem(TYPE_NAIV_BUS);
			break;
		// 步行
		case R.id.navigation_rb_walking:
			mViewPager.setCurrentItem(TYPE_NAIV_WALKING);
			break;
		// 驾驶
		case R.id.navigation_rb_driving:
			mViewPager.setCurrentItem(TYPE_NAIV_DRVING);
			break;

		default:
			break;
		}

	}

	/**
	 * Keeps the cursor and the checked radio button in step when the user swipes between pages.
	 */
	private class _OnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// The cursor animates from the old page, which is why mCurrentPosition is only updated
			// at the end of this method.
			CursorUtils.mCursorTranslateAnination(mCursor, position, mCurrentPosition, mCursorWidth);
			switch (position) {
			case TYPE_NAIV_BUS:
				// performClick checks the matching radio button so the tab follows a swipe; its
				// change callback points the pager at the page already shown.
				mRb_bus.performClick();

				break;
			case TYPE_NAIV_WALKING:
				mRb_wal.performClick();
				break;
			case TYPE_NAIV_DRVING:
				mRb_drv.performClick();
				break;

			default:
				break;
			}
			mCurrentPosition = position;
		}
	}

	/**
	 * 导航 返回规划结果后的监听
	 */
	private class _OnGetRoutePlanResultListener implements OnGetRoutePlanResultListener {

		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			// A null result or any error shows a toast and leaves the walking list as it was.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(NavigationAty.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				return;
			}
			List<WalkingRouteLine> routeLines = result.getRouteLines();
			// Only the first returned walking route is shown, as a list of its step instructions;
			// an empty step list keeps the previous adapter.
			WalkingRouteLine walkingRouteLine = routeLines.get(0);
			List<WalkingRouteLine.WalkingStep> allStep = walkingRouteLine.getAllStep();
			List<String> walingAllStep = new ArrayList<String>();
			for (WalkingRouteLine.WalkingStep walkStep : allStep) {
				String instructions = walkStep.getInstructions();
				walingAllStep.add(instructions);
				System.out.println(instructions);
			}
			if (walingAllStep.size() > 0) {
				NaviDrivingAdapter adapter = new NaviDrivingAdapter(NavigationAty.this, walingAllStep,
						R.layout.lv_item_navi_driving);
				mLvWalPlan.setAdapter(adapter);
			}
		}

		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
			// A null result toasts and returns. A non-null error result toasts but continues, so
			// the ambiguous-address case below can be logged. Other errors fall through both
			// branches and change nothing.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(NavigationAty.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				if (result == null) {
					return;
				}
			}
			// 起终点或途经点地址有岐义
			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				System.out.println("error -- bus");
				SuggestAddrInfo suggestAddrInfo = result.getSuggestAddrInfo();
				System.out.println(suggestAddrInfo.toString());
				return;
			} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				// After building, the routes are reordered: the one DurationComparator puts first
				// leads, and the rest follow DistanceComparator order. For example, if A sorts
				// first by duration and distance order is B, C, A, the final list is A, B, C.
				LinkedList<NavigationBus> listNavigations = new LinkedList<NavigationBus>();
				// Builds one NavigationBus per route line, summing distance and duration over all
				// of its steps.
				for (int i = 0; i < result.getRouteLines().size(); i++) {
					// 路线的 总距离 总消耗时间 总 步行距离
					int totalDistance = 0, walkDistance = 0, totalDuration = 0;
					// listSteps 存放当前方案的路径步骤信息
					ArrayList<NavigationBusStep> listSteps = new ArrayList<NavigationBusStep>();
					// 获取当前路线
					TransitRouteLine transitRouteLine = result.getRouteLines().get(i);
					// 获取当前路线的所有步骤（公交、地铁、步行）
					List<TransitRouteLine.TransitStep> allStep = transitRouteLine.getAllStep();
					StringBuffer buffer = new StringBuffer();
					for (TransitRouteLine.TransitStep transitStep : allStep) {
						// 每一步的实体类
						NavigationBusStep step = new NavigationBusStep();
						String instructions = transitStep.getInstructions();
						VehicleInfo vehicleInfo = transitStep.getVehicleInfo();
						// 交通线路不为null
						if (vehicleInfo != null) {
							// Each vehicle step adds its line title plus a dash, giving a route
							// title such as "A-B-" before the trailing dash is cut below.
							buffer.append(vehicleInfo.getTitle());
							buffer.append("-");
							step.setUid(vehicleInfo.getUid()); // 公交车或地铁 id
						} else {
							// 交通线路为null
							step.setUid(null); // 设置交通 uid 为 null
							// A walking step (no vehicle) records the walking distance accumulated
							// before it, then adds its own. For example, walking steps of 300 and
							// 200 record 0 and 300, and the route's walkDistance ends at 500.
							step.setWalkDistance(walkDistance);
							walkDistance += transitStep.getDistance(); // 步行距离
						}
						totalDistance += transitStep.getDistance();
						totalDuration += transitStep.getDuration();
						// 交通方案
						step.setInstruction(instructions);
						// 所有路线描述
						listSteps.add(step);
					} // end for
					String title = buffer.toString();
					// 去掉末尾的 "-"
					if (title.length() > 0) {
						title = title.substring(0, title.length() - 1);
					}
					NavigationBus navigationBus = new NavigationBus(totalDistance, totalDuration, walkDistance, title, listSteps);
					listNavigations.add(navigationBus);
				}
				// 开始对集合进行排序，并把 耗时 短的放到集合第一位
				if (listNavigations.size() > 0) {
					// 按耗时 进行排序
					Collections.sort(listNavigations, new DurationComparator());
					// 取得耗时 最短的路线
					NavigationBus minDutation = listNavigations.getFirst();
					// 按距离 进行排序
					Collections.sort(listNavigations, new DistanceComparator());
					// 从 list中 移除耗时最短的路线
					listNavigations.remove(minDutation);
					// 把耗时 短的路线 放在 第一位
					listNavigations.addFirst(minDutation);
					// 适配器的设置
					NavigationBusAdapter busAdapter = new NavigationBusAdapter(NavigationAty.this, listNavigations,
							R.layout.lv_item_navigation_bus);
					mlvBusPlan.setAdapter(busAdapter);
				}
			}
		}

		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			// A null result or any error shows a toast and returns, leaving the driving list as it
			// was.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(NavigationAty.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				List<DrivingRouteLine> routeLines = result.getRouteLines();
				if (routeLines != null && routeLines.size() > 0) {
					// Only the first driving route's entrance instructions are listed; an empty
					// step list keeps the previous adapter.
					DrivingRouteLine drivingRouteLine = routeLines.get(0);
					List<DrivingRouteLine.DrivingStep> allStep = drivingRouteLine.getAllStep();
					List<String> listStrAllStep = new ArrayList<String>();
					for (DrivingRouteLine.DrivingStep drivingStep : allStep) {
						listStrAllStep.add(drivingStep.getEntranceInstructions());
					}
					if (listStrAllStep.size() > 0) {
						NaviDrivingAdapter adapter = new NaviDrivingAdapter(NavigationAty.this, listStrAllStep,
								R.layout.lv_item_navi_driving);
						mLvDrvPlan.setAdapter(adapter);
					}
				}
			}

		}
	}
}
