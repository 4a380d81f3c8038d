/*
 * Shows the signed-in volunteer's profile: nickname, points, service time, an avatar chosen by
 * sex, and the current city, plus buttons that open other activities. The login data arrives from
 * outside through setLoginInfo and is only read here. fillData copies it into the views from both
 * initData and lazyLoad and does nothing while it is still null. onClick dispatches every tap by
 * view id, and most targets pass one field of that login info as an Intent extra.
 */
package com.zaldavan.volunteer.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.location.ILocationCityCallBack;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserActiveAty;
import com.zaldavan.volunteer.user.UserQRCreate;
import com.zaldavan.volunteer.user.UserScoreAty;
import com.zaldavan.volunteer.user.UserSerTimeAty;
import com.zaldavan.volunteer.user.UserSetting;
import com.zaldavan.volunteer.user.UserUpStatus;

import lib.CaptureActivity;

public class PersonalFragment extends BaseFragment implements View.OnClickListener,
		ILocationCityCallBack {
	private Button btn_active, btn_integral, btn_qr_code, btn_up_status; // 活动|积分|扫一扫|上传状态
	private ImageView iv_setting, iv_head; // 设置|个人头像
	private TextView tv_city, tv_nickName, tv_server_time, tv_server_integral;// 城市名，志愿者昵称，志愿时长，志愿积分
	/**
	 * Set only by setLoginInfo; the jump methods below read it without a null check, so it must be
	 * set before those taps.
	 */
	private UserLoginInfo mUserInfo;

	/**
	 * Extra key under which the QR page receives the user id.
	 */
	public static final String INTENT_TAG_USER_ID = "user_Id";
	public static final String INTENT_DATA_USER_INFO = null;
	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fgt_user_page, null);
		initChild(view);
		return view;
	}

	/**
	 * 初始化控件
	 * 
	 * @param view
	 */
	private void initChild(View view) {
		btn_active = (Button) view.findViewById(R.id.user_btn_active);
		btn_qr_code = (Button) view.findViewById(R.id.user_btn_qr_code);
		btn_integral = (Button) view.findViewById(R.id.user_btn_integral);
		btn_up_status = (Button) view.findViewById(R.id.user_btn_up_status);
		iv_head = (ImageView) view.findViewById(R.id.user_iv_icon);
		iv_setting = (ImageView) view.findViewById(R.id.user_iv_setting);
		tv_nickName = (TextView) view.findViewById(R.id.user_tv_nickName);
		tv_city = (TextView) view.findViewById(R.id.user_tv_user_city);
		// Initial city comes from LocationService; locationCallBack replaces it when a new city is
		// reported.
		tv_city.setText(LocationService.location_city);
		tv_server_time = (TextView) view.findViewById(R.id.user_show_time);
		tv_server_integral = (TextView) view
				.findViewById(R.id.user_show_integral);
		// These two views are looked up only to receive clicks and are not kept in fields.
		view.findViewById(R.id.user_page_btn_verify_code).setOnClickListener(this);
		view.findViewById(R.id.person_ll_ser_time).setOnClickListener(this);
		initListener();
	}

	/**
	 * 初始化点击事件
	 */
	private void initListener() {
		btn_active.setOnClickListener(this);
		btn_integral.setOnClickListener(this);
		btn_up_status.setOnClickListener(this);
		btn_qr_code.setOnClickListener(this);
		iv_setting.setOnClickListener(this);
		iv_head.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		fillData();
	}

	@Override
	public void locationCallBack(String city) {
		tv_city.setText(city);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 填充服务器获得的数据
	 */
	private void fillData() {
		// With no login info yet, the views keep their layout defaults until a later call fills
		// them.
		if (mUserInfo != null) {
			tv_nickName.setText(mUserInfo.getNickName());
			tv_server_integral.setText(String.valueOf(mUserInfo.getPointA()));
			tv_server_time.setText(String.valueOf(mUserInfo.getCountTimeA()));
			// isSex true selects the girl icon and false the boy icon.
			if (mUserInfo.isSex()) {
				iv_head.setImageResource(R.drawable.icon_girl);
			} else {
				iv_head.setImageResource(R.drawable.icon_boy);
			}
		}
	}

	@Override
	protected void lazyLoad() {
		// Same fill as initData; repeating it lets login info that was set between the two calls
		// reach the views.
		fillData();
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		// The settings icon and the avatar both open the same settings screen.
		case R.id.user_iv_setting: // 设置按钮
			mJumpSetting();
			break;
		case R.id.user_iv_icon: // 用户头像启动信息设置界面
			mJumpSetting();
			break;

		case R.id.user_page_btn_verify_code:// 点击出现二维码
			mJumpMyQRPage();
			break;

		case R.id.person_ll_ser_time: // 点击更多服务时长，跳转到服务时长界面
			// Opens the service-time page with no extras, unlike the other targets.
			startActivity(new Intent(getActivity(),UserSerTimeAty.class));
			break;
			
		case R.id.user_btn_active:// 我的活动
			mShowActive();
			break;
		case R.id.user_btn_integral:// 显示积分
			mGetIntegral();
			break;

		case R.id.user_btn_up_status:// 更新状态
			Intent up_status = new Intent(getActivity(), UserUpStatus.class);
			// Passes the whole login bean, not one field, under "user_info".
			up_status.putExtra("user_info", mUserInfo);
			startActivity(up_status);
			break;
		case R.id.user_btn_qr_code:// 扫一扫
			// Opens the scanner activity from the lib package with no extras.
			Intent intent = new Intent(getActivity(), CaptureActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	/**
	 * 跳转到我的二维码页面
	 */
	private void mJumpMyQRPage(){
		Intent qr_intent = new Intent(getActivity(),UserQRCreate.class);
		// The user id travels under INTENT_TAG_USER_ID.
		qr_intent.putExtra(INTENT_TAG_USER_ID, mUserInfo.getUserId());
		startActivity(qr_intent);
	}
	
	/**
	 * 显示我的活动
	 */
	private void mShowActive(){
		Intent intent = new Intent(getActivity(), UserActiveAty.class);
		// The same user id goes under "vid" here.
		intent.putExtra("vid", mUserInfo.getUserId());
		getActivity().startActivity(intent);
	}
	
	/**
	 * 显示我的积分
	 */
	private void mGetIntegral(){
		Intent intent = new Intent(getActivity(), UserScoreAty.class);
		// The points page receives the uKey rather than the user id.
		intent.putExtra("user_uKey", mUserInfo.getuKey());
		getActivity().startActivity(intent);
	}
	
	/**
	 * 启动个人信息设置界面
	 */
	private void mJumpSetting(){
		Intent intent = new Intent(getActivity(), UserSetting.class);
		// Only the nickname is passed to settings.
		intent.putExtra("nickname", mUserInfo.getNickName());
		getActivity().startActivity(intent);
	}

	/**
	 * 设置登录用户信息
	 * 
	 * @param loginInfo
	 */
	public void setLoginInfo(UserLoginInfo loginInfo) {
		// Only stores the reference; the views change on the next fillData call, not here.
		this.mUserInfo = loginInfo;
	}
}
