/*
 * Shows a pull-to-refresh list of activities beneath a header that holds a banner and three filter
 * buttons for area, status and type. Each filter popup writes one of mAreaCode, status or type,
 * flags the list helper as filtering and calls mLoadData. mLoadData rebuilds the query URL from
 * all three values and hands it to ActiveListNetHelper. lazyLoad creates that helper and makes the
 * first, unfiltered load, so the filter callbacks rely on it having run. Tapping a row fetches
 * that activity's details and only then opens the detail screen, while the search box and map icon
 * open their own screens.
 */
package com.zaldavan.volunteer.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.net.networkhelper.ActiveInfoNetHelper;
import com.zaldavan.volunteer.net.networkhelper.ActiveListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.uiutils.PopCitySelectHelper;
import com.zaldavan.volunteer.uiutils.PopCommon;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.zaldavan.volunteer.user.ActiveMapPage;
import com.zaldavan.volunteer.user.ActiveSearchAty;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 活动Fragment
 * 
 */
public class ActiveFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Reference size of the banner artwork; only the height-to-width ratio is used, to scale the
	 * banner to the screen width.
	 */
	private static final double BANNER_IMAGE_WIDTH = 720;
	private static final double BANNER_IMAGE_HEIGHT = 260;

	private PullToRefreshListView mActListView;
	private TextView tv_city;
	// 顶栏三个按钮
	private Button[] arrayBtnFilters;
	private ActiveListNetHelper mActiveListNetHelper;
	/**
	 * Filter values sent as query parameters; empty means no filter, so the first load sends
	 * areaCode, type and status with nothing after them.
	 */
	private String mAreaCode = "";
	private String status = "";
	private String type = "";
	/**
	 * Popup helpers are built on first use and kept, so each popup and its listener is set up once
	 * per fragment.
	 */
	private PopListHelper mStatusSelectHelper;
	private PopListHelper mTypeSelectHelper;
	private PopCitySelectHelper selectHelper;

	@SuppressLint("InflateParams")
	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fgt_active_page, null);
		initChild(view);
		return view;
	}

	private void initChild(View view) {
		view.findViewById(R.id.active_iv_map).setOnClickListener(this);
		view.findViewById(R.id.acitve_et_serarch).setOnClickListener(this);
		tv_city = (TextView) view.findViewById(R.id.active_tv_city);
		tv_city.setText(LocationService.location_city);

		mActListView = (PullToRefreshListView) view.findViewById(R.id.active_pull_lv);
		initListView();
		initListener();
	}

	private void initListView() {
		// BOTH enables pulling down at the top and pulling up at the bottom of the list.
		mActListView.setMode(PullToRefreshBase.Mode.BOTH);
		mActListView.setOnItemClickListener(this);

		LinearLayout ll_header = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.fgt_active_header, null);
		initHeader(ll_header);
		// The header is added as non-selectable, so taps on the banner or the filter row do not
		// reach onItemClick.
		mActListView.getRefreshableView().addHeaderView(ll_header, null, false);
	}

	private void initHeader(LinearLayout view) {
		Button mBtnSpace = (Button) view.findViewById(R.id.fgt_active_btn_space);
		Button mBtnStatus = (Button) view.findViewById(R.id.fgt_active_btn_status);
		Button mBtnType = (Button) view.findViewById(R.id.fgt_active_btn_type);
		// Order matters: indices 0, 1 and 2 are what onClick passes to mInitFilter, and the popups
		// use them as anchor or caption target.
		arrayBtnFilters = new Button[] { mBtnSpace, mBtnStatus, mBtnType };

		ImageView ivBanner = (ImageView) view.findViewById(R.id.active_iv_banner);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivBanner.getLayoutParams();
		// Height keeps the artwork's 260:720 ratio, so a screen width of 1080 gives 260 / 720 *
		// 1080 = 390; the division is done in double so the ratio is not truncated before the
		// multiply.
		params.height = (int) (BANNER_IMAGE_HEIGHT / BANNER_IMAGE_WIDTH * DensityUtil.mGetScreenWidth(getActivity()));
		ivBanner.setLayoutParams(params);
	}

	/**
	 * Nothing is loaded here; the first request is made in lazyLoad.
	 */
	@Override
	protected void initData() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Rebuilds the whole query from all three filters each time, so changing one keeps the others;
	 * with only status index 2 picked, the query is ?areaCode=&type=&status=2.
	 */
	private void mLoadData() {
		String url = "http://www.youth-service.example/appActive/findActive";
		url += "?areaCode=" + mAreaCode + "&type=" + type + "&status=" + status;
		mActiveListNetHelper.setURL(url);
	}

	private void initListener() {
		for (Button btn : arrayBtnFilters) {
			btn.setOnClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position counts header rows too; the adapter taken from parent accounts for them, so
		// getItem returns the matching ActiveItem.
		ActiveItem activeItem = (ActiveItem) parent.getAdapter().getItem(position);
		int activeId = activeItem.getId();

		// A new helper for each tap; the detail screen opens only from the callback, after the
		// data has arrived, and receives it as the activeInfo extra with joinActive set to true.
		ActiveInfoNetHelper activeInfoNetHelper = new ActiveInfoNetHelper(getActivity());
		activeInfoNetHelper.setDataListener(new UIDataListener<ActiveInfo>() {

			@Override
			public void onDataChanged(ActiveInfo data) {
				Intent intent = new Intent(getActivity(), ActiveShowInfoAty.class);
				intent.putExtra("activeInfo", data);
				intent.putExtra("joinActive", true);
				startActivity(intent);
			}
		});
		activeInfoNetHelper.mLoadData(activeId);
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		// Filter buttons first highlight themselves through mInitFilter and then open their popup.
		switch (key) {
		case R.id.fgt_active_btn_space:
			mInitFilter(0);
			mShowSpaceSelectPopupWindow();
			break;

		case R.id.fgt_active_btn_status:
			mInitFilter(1);
			mShowStatusSelectPopupWindow();
			break;

		case R.id.fgt_active_btn_type:
			mInitFilter(2);
			mShowTypeSelectPopupWindow();
			break;
		case R.id.acitve_et_serarch:
			getActivity().startActivity(new Intent(getActivity(), ActiveSearchAty.class));
			break;
		case R.id.active_iv_map:
			getActivity().startActivity(new Intent(getActivity(), ActiveMapPage.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Gives the button at index tag the highlight colour and resets the other two to black text; a
	 * tag outside 0 to 2 leaves all three black.
	 */
	private void mInitFilter(int tag) {
		for (int i = 0; i < arrayBtnFilters.length; i++) {
			if (tag == i) {
				arrayBtnFilters[i].setTextColor(getResources().getColor(R.color.newtitleone));
			} else {
				arrayBtnFilters[i].setTextColor(getResources().getColor(R.color.black_text));
			}
		}
	}

	private void mShowStatusSelectPopupWindow() {
		if (mStatusSelectHelper == null) {
			String[] strStatusArray = new String[] { "全部", "招募中", "进行中", "已完成" };
			mStatusSelectHelper = new PopListHelper(getActivity(), strStatusArray);
			mStatusSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {

				@Override
				public void onItemClickListener(String sItemInfo, int position) {
					// The picked row's index is sent, not its label, so the first entry sends 0
					// and the third sends 2, while the button caption shows the label.
					status=String.valueOf(position);
					arrayBtnFilters[1].setText(sItemInfo);
					// Marks the coming load as filtered before mLoadData replaces the URL.
					mActiveListNetHelper.isFilter(true);
					mLoadData();
				}
			});
		}
		mStatusSelectHelper.showPopupWindow(arrayBtnFilters[0]);
	}

	private void mShowTypeSelectPopupWindow() {
		if (mTypeSelectHelper == null) {
			String[] strTypeArray = new String[] { "全部", "社会公益", "社区发展", "弱势群体", "成长辅导", "环境保护", "扶贫开发", "志愿服务", "残运会" };
			mTypeSelectHelper = new PopListHelper(getActivity(), strTypeArray);
			mTypeSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {

				@Override
				public void onItemClickListener(String sItemInfo, int position) {
					// Same scheme as status: the sixth entry sends type=5, and the third button
					// shows the chosen label.
					type=String.valueOf(position);
					arrayBtnFilters[2].setText(sItemInfo);
					mActiveListNetHelper.isFilter(true);
					mLoadData();
				}
			});
		}
		mTypeSelectHelper.showPopupWindow(arrayBtnFilters[0]);
	}

	private void mShowSpaceSelectPopupWindow() {
		if (selectHelper == null) {
			selectHelper = new PopCitySelectHelper(getActivity());
			selectHelper.setOnSelectListener(new PopCommon.IOnSelectListener() {
				
				@Override
				public void onSelectListener(String areaCode, boolean isCity) {
					System.out.println("areaCode" + areaCode + isCity);
					// The non-city branch sends the full area code unchanged.
					if (isCity) {
						// a city is filtered by the first four digits of its area code
						mAreaCode= areaCode.substring(0,4);
						mActiveListNetHelper.isFilter(true);
						mLoadData();
					} else {
						mAreaCode= areaCode;
						mActiveListNetHelper.isFilter(true);
						mLoadData();
					}
					
				}
			});
		}
		selectHelper.showPopupWindow(arrayBtnFilters[0]);
	}

	@Override
	protected void lazyLoad() {
		// Created here together with the first unfiltered load; every later mLoadData call reuses
		// this helper.
		mActiveListNetHelper = new ActiveListNetHelper(getActivity(), mActListView);
		mLoadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
