/*
 * Shows a Baidu map centred on the located position, or on a configured default, and finds
 * volunteer activities near it by distance or by area, status and type. The user can also pick a
 * new centre point through a POI search. Results from either network helper replace the contents
 * of listActiveItemDatas in place. The sliding-drawer list and the numbered markers both read from
 * that list, so a row and its marker share an index. mLatLng is shared state: location sets it,
 * choosing a POI overwrites it, and the range search reads it. The advanced search sets space,
 * status and type, and the refresh button reuses them.
 */
package com.zaldavan.volunteer.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.ActiveMapItemAdapter;
import com.zaldavan.volunteer.adapter.RangeAdapter;
import com.zaldavan.volunteer.bean.MLatLng;
import com.zaldavan.volunteer.config.AppConfig;
import com.zaldavan.volunteer.net.networkhelper.ActiveMapConditionNetHelper;
import com.zaldavan.volunteer.net.networkhelper.ActiveMapRangeNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.uiutils.ActivePopMoreSearchUtils;
import com.zaldavan.volunteer.uiutils.ActivePopMoreSearchUtils.IOnSelectChangedListener;
import com.zaldavan.volunteer.utils.AreaUtil;
import com.zaldavan.volunteer.utils.LengthUtils;
import com.zaldavan.volunteer.utils.LogUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.MarketHelper;

import java.util.ArrayList;
import java.util.List;

public class ActiveMapPage extends BaseActivity {
	private MapView mBmapView;
	private View ll_content;
	private SlidingDrawer mSlidingDrawer;
	// 存放三个菜单的图标和文字
	private List<ImageView> iv_list;
	private List<TextView> tv_list;
	/**
	 * The two icon arrays follow the order of iv_list and tv_list (position, range, search), and
	 * initMenu indexes all four with the same i.
	 */
	private int[] iamges_click = { R.drawable.map_position_click, R.drawable.map_range_click,
			R.drawable.map_search_click };
	private int[] iamges_normal = { R.drawable.map_position_normal, R.drawable.map_range_normal,
			R.drawable.map_search_normal };

	private LatLng mLatLng;
	private BaiduMap mBaiduMap;
	/**
	 * Template marker image, loaded in initData before initMap uses it, copied with a number for
	 * each result in drawMarket, and recycled in onDestroy.
	 */
	private Bitmap bitmap = null;
	private String mFullAddr;
	private ActivePopMoreSearchUtils popMoreSearchUtils;

	private ListView mLvSDContent;
	private boolean isSelect;

	private ActiveMapConditionNetHelper mConditionNetHelper;
	private ActiveMapItemAdapter listAdtapter;
	private List<MLatLng> rangeListData;
	/**
	 * Filters from the advanced search, empty until the user picks one, and sent unchanged by the
	 * refresh button.
	 */
	private String space = "";
	private String status = "";
	private String type = "";
	/**
	 * Backing list of the drawer adapter. Every reload empties and refills this same object so the
	 * adapter keeps seeing the current data.
	 */
	private List<MLatLng> listActiveItemDatas = new ArrayList<MLatLng>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_map_page);
	}

	@Override
	protected void initData() {
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.market);// 载入标记点
		if (AppContext.locationCallBack != null) {
			mLatLng = AppContext.locationCallBack.mGetLatLng();// 获取定位回来的坐标参数
			mFullAddr = AppContext.locationCallBack.mGetFullAddr();
			// Both branches build the map; the fallback path marks the default location.
			initMap();
		} else {
			mLatLng = AppConfig.CD_LOCATION;// 获取默认位置参数
			MToast.showLocationError(this);
			initMap();
		}
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.map_rl_position);
		mGetViewSetOnClick(R.id.map_rl_range);
		mGetViewSetOnClick(R.id.map_rl_search);
		mGetViewSetOnClick(R.id.map_btn_refresh);

		mBmapView = (MapView) mGetView(R.id.actmap_bmapView);
		ll_content = mGetView(R.id.ll_content);

		ImageView iv_position = (ImageView) mGetView(R.id.map_iv_position);
		ImageView iv_range = (ImageView) mGetView(R.id.map_iv_range);
		ImageView iv_search = (ImageView) mGetView(R.id.map_iv_search);
		iv_list = new ArrayList<ImageView>();
		iv_list.add(iv_position);
		iv_list.add(iv_range);
		iv_list.add(iv_search);

		TextView tv_position = (TextView) mGetView(R.id.map_tv_position);
		TextView tv_range = (TextView) mGetView(R.id.map_tv_range);
		TextView tv_search = (TextView) mGetView(R.id.map_tv_search);
		tv_list = new ArrayList<TextView>();
		tv_list.add(tv_position);
		tv_list.add(tv_range);
		tv_list.add(tv_search);

		// slidingdrawer
		mSlidingDrawer = (SlidingDrawer) mGetView(R.id.active_map_slidingdrawer);
		initSlidingDrawer();
	}

	private void initSlidingDrawer() {
		// The drawer's content view is cast to ListView, so the layout must use a ListView as the
		// drawer content.
		mLvSDContent = (ListView) mSlidingDrawer.getContent();
		listAdtapter = new ActiveMapItemAdapter(this, listActiveItemDatas, R.layout.lv_item_active_map);
		mLvSDContent.setAdapter(listAdtapter);
		View mSDHandle = mSlidingDrawer.getHandle();
		final ImageView iv = (ImageView) mSDHandle.findViewById(R.id.active_drawer_handler_iv);
		final TextView tv = (TextView) mSDHandle.findViewById(R.id.active_drawer_handler_tv);

		// The handle's arrow and label are switched on open and close, so they always show the
		// direction the drawer will move next.
		mSlidingDrawer.setOnDrawerOpenListener(new OnDrawerOpenListener() {

			@Override
			public void onDrawerOpened() {
				iv.setImageResource(R.drawable.drawer_arrow_dow);
				tv.setText("下滑");
			}
		});
		mSlidingDrawer.setOnDrawerCloseListener(new OnDrawerCloseListener() {

			@Override
			public void onDrawerClosed() {
				iv.setImageResource(R.drawable.drawer_arrow_up);
				tv.setText("上滑");
			}
		});

	}

	/**
	 * 	初始化地图
	 */
	private void initMap() {
		mBaiduMap = mBmapView.getMap();
		BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(bitmap);
		// The current-position marker uses zIndex 9 and can be dragged.
		OverlayOptions options = new MarkerOptions().position(mLatLng) // 覆盖物的坐标
				.icon(bdA) // 覆盖物的图标
				.zIndex(9) // 设置覆盖物Index
				.draggable(true);
		mBaiduMap.addOverlay(options);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLatLng));// 移动到该覆盖物位置
		mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// drawMarket sets each result marker's zIndex to its index in listActiveItemDatas,
				// so the zIndex identifies which activity was tapped.
				int mIndex = marker.getZIndex();
				if (AppContext.locationCallBack != null) {
					int size = listActiveItemDatas.size();
				} else {
					LogUtil.info("定位失败");
					MToast.showLocationError(ActiveMapPage.this);
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.map_btn_refresh:
			mLoadConditionData();
			break;
		case R.id.map_rl_position:
			// initMenu highlights the tapped tab (0 position, 1 range, 2 search) and resets the
			// other two before the popup opens.
			initMenu(0);
			mLocationPopupWindow();
			break;
		case R.id.map_rl_range:
			initMenu(1);
			mShowRangePopupWindow();

			break;
		case R.id.map_rl_search:
			initMenu(2);
			mShowMoreSearchPopupWindow();
			break;
		}
	}

	/**
	 * 	显示定位弹出框
	 */
	private void mLocationPopupWindow() {
		isSelect = false;
		// 创建检索实例
		final PoiSearch mPoiSearch = PoiSearch.newInstance();
		View view = View.inflate(this, R.layout.pop_map_position_select, null);
		final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		final EditText et_position = (EditText) view.findViewById(R.id.pop_map_et_position);
		// The address is filled in before the TextWatcher is added, so opening the popup does not
		// start a search.
		et_position.setText(mFullAddr);

		view.findViewById(R.id.pop_map_btn_position).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});
		view.findViewById(R.id.pop_map_iv_delete).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				et_position.setText("");
			}
		});
		final ListView lv_position = (ListView) view.findViewById(R.id.pop_map_lv_position);
		// listDatas and allPoi_ are filled together in the same order, so a row position indexes
		// both the label and its PoiInfo.
		final List<String> listDatas = new ArrayList<String>();
		final RangeAdapter adapter = new RangeAdapter(this, listDatas, R.layout.pop_map_position_item);
		lv_position.setAdapter(adapter);

		final List<PoiInfo> allPoi_ = new ArrayList<PoiInfo>();

		et_position.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// 按输入内容在当前城市发起POI检索，结果在 onGetPoiResult() 中处理
				String keyword = s.toString();
				// Every edit sends a search in the located city, including clearing the field with
				// the delete icon.
				mPoiSearch.searchInCity((new PoiCitySearchOption()).city(LocationService.location_city)
						.keyword(keyword).pageNum(10));
			}
		});

		lv_position.setOnItemClickListener(new OnItemClickListener() {
			// ListView item 点击事件
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 选中地址对应的经纬度：
				PoiInfo poiInfo = allPoi_.get(position);
				// The chosen point replaces mLatLng, so the next range search is centred on it.
				mLatLng = poiInfo.location;
				// 选中地址
				String item = (String) parent.getAdapter().getItem(position);
				// setText fires the TextWatcher, which sends a new search for the chosen label; if
				// that search returns results, the list is shown again.
				et_position.setText(item);
				lv_position.setVisibility(View.GONE);
				mFullAddr = item;
				isSelect = true;

			}
		});

		OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
			// 获取POI检索结果
			@Override
			public void onGetPoiResult(PoiResult result) {
				List<PoiInfo> allPoi = result.getAllPoi();
				// A null or empty result leaves the previous suggestions on screen.
				if (allPoi != null && allPoi.size() > 0) {
					if (lv_position.getVisibility() == View.GONE) {
						lv_position.setVisibility(View.VISIBLE);
					}
					listDatas.clear();
					allPoi_.clear();
					for (PoiInfo info : allPoi) {
						allPoi_.add(info);

						// Each row reads "name - address".
						listDatas.add(info.name + " - " + info.address);
					}
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult result) {
				System.out.println(result);
			}

		};

		mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

		window.setOutsideTouchable(true);
		// A background drawable is needed for the outside-touch setting above to dismiss the
		// popup.
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setFocusable(true);
		window.setTouchable(true);
		window.showAsDropDown(ll_content);
	}

	/**
	 *	高级搜索弹窗
	 */
	private void mShowMoreSearchPopupWindow() {
		// The popup helper is created once and reused, but its listener is replaced on every open.
		if (popMoreSearchUtils == null) {
			popMoreSearchUtils = new ActivePopMoreSearchUtils(this);
		}
		popMoreSearchUtils.mSetOnSelectChangedListener(new IOnSelectChangedListener() {

			@Override
			public void onSelecChanged(String space, String status, String type) {
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(AreaUtil.getLatLng(space)));
				// A trailing "00" is trimmed: for example, "123400" becomes "1234" and "123456"
				// stays as it is. The code needs space to be at least two characters long.
				ActiveMapPage.this.space = (space.substring(space.length() - 2, space.length()).equals("00")) ? (space.substring(0,
						space.length() - 2)) : space;
				ActiveMapPage.this.status = status;
				ActiveMapPage.this.type = type;
				mLoadConditionData();
			}
		});
		popMoreSearchUtils.mShowWindow(ll_content);
	}

	private void mShowRangePopupWindow() {
		View view = View.inflate(this, R.layout.pop_map_range, null);
		final PopupWindow window_range = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		GridView range_gv = (GridView) view.findViewById(R.id.pop_map_range_gv);
		List<String> listDatas = new ArrayList<String>();
		// Builds eight cells labelled 1 to 8 千米; the cell at grid position p stands for p + 1.
		for (int i = 0; i < 8; i++) {
			listDatas.add((i + 1) + "千米");
		}

		range_gv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// The map is cleared before the location check, so a tap removes every marker,
				// including the position marker, even when no request is sent.
				mBaiduMap.clear();
				final MLatLng min = new MLatLng();
				final MLatLng max = new MLatLng();
				if (mLatLng == null) {
					MToast.showToast(ActiveMapPage.this, "位置获取失败");
					return;
				} else {
					// The radius passed is position + 1, so the third cell gives 3. The helper
					// fills min and max from mLatLng.
					LengthUtils.rangeLngAndLat(mLatLng, min, max, position + 1);
					ActiveMapRangeNetHelper activeMapNetHelper = new ActiveMapRangeNetHelper(ActiveMapPage.this);
					activeMapNetHelper.setDataListener(new UIDataListener<List<MLatLng>>() {

						@Override
						public void onDataChanged(List<MLatLng> data) {
							// A null or empty reply leaves the drawer list unchanged and draws no
							// markers on the map that has already been cleared.
							if (data != null && data.size() > 0) {
								// Removing the list from itself empties it in place, so the
								// adapter's reference stays valid.
								listActiveItemDatas.removeAll(listActiveItemDatas);
								for (MLatLng mLatLng : data) {
									// Entries with a zero latitude or longitude are dropped, so
									// marker numbers count only the entries that are kept.
									if (mLatLng.latitude != 0 && mLatLng.longitude != 0) {
										listActiveItemDatas.add(mLatLng);
									}
								}
								listAdtapter.notifyDataSetChanged();
								drawMarket(listActiveItemDatas);
							}
						}
					});
					activeMapNetHelper.mMapRangeList(min, max);
					// The popup closes as soon as the request is sent; the reply arrives later
					// through the listener.
					window_range.dismiss();
				}
			}
		});
		RangeAdapter adapter = new RangeAdapter(this, listDatas, R.layout.pop_map_range_item);
		range_gv.setAdapter(adapter);

		window_range.setOutsideTouchable(true);
		window_range.setBackgroundDrawable(new BitmapDrawable());
		window_range.setFocusable(true);
		window_range.setTouchable(true);
		window_range.showAsDropDown(ll_content);
	}

	/**
	 *	菜单图片切换
	 * 
	 * @param tag
	 */
	private void initMenu(int tag) {
		for (int i = 0; i < iv_list.size(); i++) {
			if (i == tag) {
				iv_list.get(i).setImageResource(iamges_click[i]);
				tv_list.get(i).setTextColor(getResources().getColor(R.color.newtitleone));
			} else {
				iv_list.get(i).setImageResource(iamges_normal[i]);
				tv_list.get(i).setTextColor(getResources().getColor(R.color.black));
			}
		}

	}

	/**
	 * 	标注图片
	 * 
	 * @param list
	 */
	private void drawMarket(List<MLatLng> list) {
		for (int i = 0; i < list.size(); i++) {
			LatLng llB = new LatLng(list.get(i).latitude, list.get(i).longitude);
			// Marker i gets number i drawn on a copy of the template and zIndex i, matching row i
			// in the drawer and the lookup in onMarkerClick.
			Bitmap marketNumber = MarketHelper.drawMarketNumber(bitmap, i);
			BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(marketNumber);
			OverlayOptions myOverlayOptions = new MarkerOptions().position(llB).icon(bdA).zIndex(i);
			mBaiduMap.addOverlay(myOverlayOptions);
			marketNumber.recycle();
			bdA.recycle();
		}
	}

	/**
	 * 按地区、状态、类别加载网络数据
	 */
	private void mLoadConditionData() {
		// Removes all overlays, including the current-position marker, before reloading.
		mBaiduMap.clear();
		if (mConditionNetHelper == null)
			mConditionNetHelper = new ActiveMapConditionNetHelper(this);
		mConditionNetHelper.setDataListener(new UIDataListener<List<MLatLng>>() {

			@Override
			public void onDataChanged(List<MLatLng> data) {
				if (data != null && data.size() > 0) {
					listActiveItemDatas.removeAll(listActiveItemDatas);
					for (MLatLng mLatLng : data) {
						if (mLatLng.latitude != 0 && mLatLng.longitude != 0) {
							listActiveItemDatas.add(mLatLng);
						}
					}
					listAdtapter.notifyDataSetChanged();
					drawMarket(listActiveItemDatas);
				}
			}
		});
		mConditionNetHelper.mLoadMapSpaceList(space, status, type);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The Baidu MapView needs the activity's pause, resume and destroy forwarded to it.
		mBmapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mBmapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBmapView.onDestroy();
		// The template bitmap is released only here, after the last marker has been drawn.
		bitmap.recycle();
	}
}
