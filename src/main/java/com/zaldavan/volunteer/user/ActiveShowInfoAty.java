/*
 * Shows one volunteer activity passed in the launching Intent: text fields, a category label, an
 * HTML description and, when asked for, a join button. initView assigns the views and sizes the
 * banner, and fillData needs those views already assigned. fillData reads the "activeInfo" extra
 * into a field that onClick and mJoinActive later read. To join, the user must be logged in and
 * must confirm a dialog. A GET request then sends the user key and activity id, and a success
 * dialog is shown when data comes back.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.SuccessFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;

/*****
 * 验证活动信息
 */
public class ActiveShowInfoAty extends BaseActivity
{

	private TextView tv_date;
	private TextView tv_manager;
	private TextView tv_peoplenum;
	private TextView tv_phone;
	private TextView tv_place;
	private WebView webView;
	private TextView tv_server_time;
	private TextView tv_team;
	private TextView tv_title;
	private TextView tv_type;
	/**
	 * Read from the "activeInfo" extra; when it is null, fillData closes the screen before any
	 * field is filled.
	 */
	private ActiveInfo activeInfo;
	private TextView tv_already_peo_num;

	private static final String HINT_NO_LATLNG = "当前活动没有位置信息";
	private static final double BANNER_IMAGE_WIDTH = 720;// 图片的宽
	private static final double BANNER_IMAGE_HEIGHT = 260;// 图片的高
	private Button mBtnJoin;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_active_info);
		fillData();
	}

	private void fillData()
	{
		// The join bar appears only when the caller passes joinActive=true and an activity was
		// supplied; otherwise it stays as the layout declares.
		activeInfo = (ActiveInfo) getIntent().getSerializableExtra("activeInfo");
		boolean joinActive = getIntent().getBooleanExtra("joinActive", false);
		if (joinActive && activeInfo != null)
		{
			mGetView(R.id.ll_bottom).setVisibility(View.VISIBLE);
			mBtnJoin = mGetButtonSetOnClick(R.id.active_info_btn_vol_join_active);
			// Any status other than 1 makes the button unclickable and changes its text to the
			// recruited hint, so a join can only start at status 1.
			if (activeInfo.getStatus() != 1)
			{
				mBtnJoin.setClickable(false);
				mBtnJoin.setText(R.string.hint_active_recruited);
			}
		}

		// With no activity there is nothing to show, so the screen closes; the return keeps the
		// reads below from running on null.
		if (activeInfo == null)
		{
			finish();
			return;
		}
		tv_date.setText(activeInfo.getDate());
		tv_manager.setText(activeInfo.getManager());
		tv_peoplenum.setText(String.valueOf(activeInfo.getLimit()));
		tv_phone.setText(activeInfo.getPhone());
		tv_place.setText(activeInfo.getAddress());
		tv_server_time.setText(activeInfo.getCountTime());
		tv_team.setText(activeInfo.getName());
		tv_title.setText(activeInfo.getActiveName());
		tv_already_peo_num.setText(String.valueOf(activeInfo.getPeoNum()));
		// Maps category numbers 1 to 8 to their labels; any other value leaves tv_type with its
		// layout text.
		switch (activeInfo.getType())
		{
			case 1:
				tv_type.setText("社会公益");
				break;
			case 2:
				tv_type.setText("社区发展");
				break;
			case 3:
				tv_type.setText("弱势群体");
				break;
			case 4:
				tv_type.setText("成长辅导");
				break;
			case 5:
				tv_type.setText("环境保护");
				break;
			case 6:
				tv_type.setText("扶贫开发");
				break;
			case 7:
				tv_type.setText("志愿服务体系建设");
				break;
			case 8:
				tv_type.setText("残奥会");
				break;
		}
		// Loads the description as an HTML string rather than a URL, declaring UTF-8 so non-ASCII
		// text displays correctly.
		webView.loadDataWithBaseURL(null, activeInfo.getContent(), "text/html", "UTF-8", null);
	}

	@Override
	protected void initView()
	{
		setTitleText(R.string.hint_active_title);
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.active_iv_map_position);

		tv_date = (TextView) mGetView(R.id.verify_active_tv_date);
		tv_manager = (TextView) mGetView(R.id.verify_active_tv_manager);
		tv_phone = (TextView) mGetView(R.id.verify_active_tv_phone);
		tv_place = (TextView) mGetView(R.id.verify_active_tv_place);
		tv_peoplenum = (TextView) mGetView(R.id.verify_active_tv_recruit_peoplenum);
		tv_server_time = (TextView) mGetView(R.id.verify_active_tv_server_time);
		tv_team = (TextView) mGetView(R.id.verify_active_tv_team);
		tv_title = (TextView) mGetView(R.id.verify_active_tv_title);
		tv_type = (TextView) mGetView(R.id.verify_active_tv_type);
		tv_already_peo_num = (TextView) mGetView(R.id.verify_active_tv_already_peo_num);
		webView = (WebView) mGetView(R.id.verify_active_info_webView);
		// Largest text, a wide viewport with overview mode and a single-column layout make the
		// description fit the screen width.
		webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		ImageView ivBanner = (ImageView) mGetView(R.id.vol_info_bg);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivBanner.getLayoutParams();
		// Scales the banner to the 720x260 ratio: on a 1080 px wide screen, 1080 × (260 / 720) =
		// 390 px high. The cast requires the banner's parent to be a LinearLayout.
		params.height = (int) (DensityUtil.mGetScreenWidth(this) * (BANNER_IMAGE_HEIGHT / BANNER_IMAGE_WIDTH));
		ivBanner.setLayoutParams(params);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		int key = v.getId();
		switch (key)
		{
			case R.id.active_iv_map_position:
				String lat = activeInfo.getLat();
				String lng = activeInfo.getLng();
				// The map opens only when both coordinates are non-empty; otherwise a toast says
				// the activity has no location.
				if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng))
				{
					LatLng latlng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
					PositionMapAty.jumpToPositionMap(this, latlng, "活动位置");
				}
				else
				{
					MToast.showToast(this, HINT_NO_LATLNG);
				}
				break;
			case R.id.active_info_btn_vol_join_active:
				// The join button is bound only on screens opened with joinActive, so this case
				// runs only there.
				mJoinActive(activeInfo.getId());
				break;
		}
	}

	/******
	 * 加入活动
	 */
	private void mJoinActive(final int aId)
	{
		// Logged-out users get the login dialog instead; logged-in users must confirm first, and
		// only the confirm button sends the request.
		if (AppContext.isLogin())
		{
			DialogHelper dialogHelper = new DialogHelper(this, R.layout.dialog_confirm_cancel, true);
			dialogHelper.setContent("确认申请加入活动？");
			dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener()
			{
				@Override
				public void confirmEvent()
				{
					SuccessFailNetHelper helper = new SuccessFailNetHelper(ActiveShowInfoAty.this);
					helper.setDataListener(new UIDataListener<String>()
					{
						@Override
						public void onDataChanged(String data)
						{
							DialogManager.showSucDialog(ActiveShowInfoAty.this, "申请成功");
						}
					});
					// The request carries the global AppContext.UKEY and the activity id. The
					// success dialog appears only through onDataChanged; other results are left to
					// SuccessFailNetHelper.
					helper.doHttpGet("http://www.volunteer-site.example/appInfoMg/joinActive?uKey=" + AppContext.UKEY
							+ "&aid=" + aId);
				}

				@Override
				public void cancelEvent()
				{
				}
			});
			dialogHelper.show();
		}
		else
		{
			DialogManager.showLoginDialog(this);
		}

	}

}
