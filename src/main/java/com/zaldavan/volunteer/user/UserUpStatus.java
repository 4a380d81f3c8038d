/*
 * Shows a user's profile header and four certification buttons (real name, special skill, league
 * member, woman), and tints each button by the state the server reports for it. onCreate reads the
 * login info from the launching intent, registers a receiver and fills the header, while initData
 * fetches the certification info and sets the "certified" and "pending" flags and images. onClick
 * reads those flags to decide whether to open an application page or show a hint. It ignores every
 * button except the special-skill one until the fetch has returned. The broadcast receiver flips a
 * category to pending while the page is open, so a repeat click shows the pending hint without a
 * new fetch.
 */
package com.zaldavan.volunteer.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserAuthInfoNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;

/**
 * 用户认证页面
 * 
 */
public class UserUpStatus extends BaseActivity {

	/** 数据_用户登录信息 */
	public static final String INTENT_DATA_USERINFO = "user_info";
	/** 数据_是否认证过 */
	public static final String INTENT_DATA_IS_AUTHED = "data_is_authed";
	/** 数据_认证信息 */
	public static final String INTENT_DATA_AUTHED_INFO = "data_authed_info";

	/** 头像 */
	private ImageView mIvBoy;
	/** 认证按钮—实名认证 */
	private ImageButton mBtnRealName;
	/** 认证按钮—特长认证 */
	private ImageButton mBtnSpecial;
	/** 认证按钮—女性认证 */
	private ImageButton mBtnAuthWoman;
	/** 认证按钮—团员认证 */
	private ImageButton mBtnAuthMember;
	/** 实名认证状态—已认证、未认证 */
	private ImageView mIvRealName;
	/** 女性认证状态—已认证、未认证 */
	private ImageView mIvWAuthed;
	/** 特长认证状态—已认证、未认证 */
	private ImageView mIvSpecial;
	/** 团员认证状态—已认证、未认证 */
	private ImageView mIvMemAuthed;
	/** 用户状态 */
	private LinearLayout mllStartContent;
	/** 用户名 */
	private TextView mTvNickName;
	/** 用户性别 */
	private ImageView mIvSex;

	/** 标识已认证实名认证 */
	private boolean mIsVerifyRealName;
	/** 标识已认证女性认证 */
	private boolean mIsVerifyWoman;
	/** 标识已认证团员认证 */
	private boolean mIsVerifyMember;
	/** 标识正在认证团员认证 */
	private boolean mIsVerifyingMember;
	/** 标识正在认证女性认证 */
	private boolean mIsVerifyingWoman;
	/** 标识正在认证实名认证 */
	private boolean mIsVerifyingRealName;
	/** 用户信息 */
	private UserLoginInfo mUserInfo;
	/** 认证信息 */
	private AuthInfoAll mAuthInfoALl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Callers must supply this extra, because fillData and initData dereference mUserInfo
		// without a null check.
		mUserInfo = (UserLoginInfo) getIntent().getSerializableExtra(
				INTENT_DATA_USERINFO);
		setContentView(R.layout.user_up_status);
		// The receiver registered here is unregistered in onDestroy, so the two calls stay paired
		// across the activity's lifetime.
		registBroadCastReciver();
		// fillData writes to views that initView assigns, so it must run after those views are
		// bound.
		fillData();
	}

	@Override
	protected void initData() {
		UserAuthInfoNetHelper helper = new UserAuthInfoNetHelper(this);
		helper.setDataListener(new UIDataListener<AuthInfoAll>() {
			@Override
			public void onDataChanged(AuthInfoAll data) {
				// When data is null, mAuthInfoALl stays null, and onClick keeps ignoring every
				// certification button except the special-skill one.
				if (data != null) {
					mAuthInfoALl = data;
					String listLa = data.getListLa();
					if (!TextUtils.isEmpty(listLa)) {
						// Only strings longer than one character are split on commas: "0,2" gives
						// the tokens "0" and "2". A one-character value such as "8" is checked as
						// a whole, and a comma-free "10" would be one token that matches no case.
						if (listLa.length() > 1) {
							String[] split = listLa.split(",");
							for (String type : split) {
								checkAuthedType(type);
							}
						} else {
							checkAuthedType(listLa);
						}
					}
					// The second list holds codes for applications still under review and is
					// parsed the same way as the certified list.
					String listVer = data.getVeryList();
					if (!TextUtils.isEmpty(listVer)) {
						if (listVer.length() > 1) {
							String[] split = listVer.split(",");
							for (String type : split) {
								mCheckVerifyType(type);
							}
						} else {
							mCheckVerifyType(listVer);
						}
					}
				}
			}

			// Pending codes use their own numbering: "1" marks real name, "5" marks member and "8"
			// marks woman. The button shows the verifying image, and the flag later makes onClick
			// answer with the pending hint.
			private void mCheckVerifyType(String type) {
				switch (type) {
				case "1":
					mIsVerifyingRealName = true;
					mBtnRealName.setImageResource(R.drawable.auth_verifying);
					break;
				case "5":
					mIsVerifyingMember = true;
					mBtnAuthMember.setImageResource(R.drawable.auth_verifying);
					break;
				case "8":
					mIsVerifyingWoman = true;
					mBtnAuthWoman.setImageResource(R.drawable.auth_verifying);
					break;
				}
			}

			// Certified codes: "0" is real name, "1" is special skill, "2" is member and "8" is
			// woman. The same digit means different categories here and in mCheckVerifyType.
			// Special skill sets no flag because its button always shows a fixed hint.
			private void checkAuthedType(String type) {
				switch (type) {
				case "0": // 实名
					mBtnRealName.setImageResource(R.drawable.verify_realname_btn_ok);
					mIvRealName.setImageResource(R.drawable.verify_real_name_ok);
					mIsVerifyRealName = true;
					break;
				case "1": // 特长
					mBtnSpecial.setImageResource(R.drawable.verify_special_btn_ok);
					mIvSpecial.setImageResource(R.drawable.verify_special_ok);
					break;
				case "2": // 团员
					mBtnAuthMember.setImageResource(R.drawable.verify_ty_btn_ok);
					mIvMemAuthed.setImageResource(R.drawable.verify_ty_ok);
					mIsVerifyMember = true;
					break;
				case "8":
					mBtnAuthWoman.setImageResource(R.drawable.verify_woman_btn_ok);
					mIvWAuthed.setImageResource(R.drawable.verify_woman_ok);
					mIsVerifyWoman = true;
					break;
				}
			}
		});
		// The request is keyed by the user id from the intent, and the listener above runs when
		// the response arrives.
		helper.doHttpGet("http://www.volunteer.example/appInfoMg/volLabelsApp"
				+ "?vid=" + mUserInfo.getUserId());
		System.out.println("http://www.volunteer.example/appInfoMg/volLabelsApp" + "?vid="
				+ mUserInfo.getUserId());
	}

	@Override
	protected void initView() {
		// 初始化控件
		mBtnRealName = (ImageButton) mGetViewSetOnClick(R.id.auth_btn_real_name);
		mBtnSpecial = (ImageButton) mGetViewSetOnClick(R.id.auth_btn_special);
		mBtnAuthMember = (ImageButton) mGetViewSetOnClick(R.id.auth_btn_team);
		mBtnAuthWoman = (ImageButton) mGetViewSetOnClick(R.id.auth_btn_woman);
		// 认证状态--已认证、未认证
		mIvMemAuthed = (ImageView) mGetView(R.id.user_auth_iv_member);
		mIvRealName = (ImageView) mGetView(R.id.user_auth_iv_real_name);
		mIvSpecial = (ImageView) mGetView(R.id.user_auth_iv_special);
		mIvWAuthed = (ImageView) mGetView(R.id.user_auth_iv_woman);

		mTvNickName = (TextView) mGetView(R.id.user_tv_nickname);
		mIvSex = (ImageView) mGetView(R.id.user_iv_sex);
		mIvBoy = (ImageView) mGetView(R.id.user_iv_icon);
		mllStartContent = (LinearLayout) mGetView(R.id.user_ll_start_content);
		// 返回
		mGetViewSetOnClick(R.id.iv_back);
	}

	/** 填充数据 */
	private void fillData() {
		// 性别对应的头像
		if (mUserInfo.isSex()) {
			mIvSex.setImageResource(R.drawable.girlicon);
			mIvBoy.setImageResource(R.drawable.icon_girl);
		} else {
			mIvSex.setImageResource(R.drawable.boyicon);
			mIvBoy.setImageResource(R.drawable.icon_boy);
		}
		mTvNickName.setText(mUserInfo.getName());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		// 认证信息返回前, 认证按钮不响应
		if (mAuthInfoALl == null && key != R.id.auth_btn_special) {
			return;
		}
		switch (key) {
		// 实名认证
		case R.id.auth_btn_real_name:
			// 已经认证
			if (mIsVerifyRealName) {
				showHintMsg(R.string.user_up_status_authed_realname);
			} else {
				if (!mIsVerifyingRealName) {
					Intent intent = new Intent(UserUpStatus.this, UserAuthRealName.class);
					// The full AuthInfoAll object is attached only when isAuth() is true, so the
					// target page must treat that extra as optional.
					intent.putExtra(INTENT_DATA_IS_AUTHED, mAuthInfoALl.isAuth());
					if (mAuthInfoALl.isAuth()) {
						intent.putExtra(INTENT_DATA_AUTHED_INFO, mAuthInfoALl);
					}
					intent.putExtra("user_id", String.valueOf(mUserInfo.getUserId()));
					intent.putExtra("id_card", mAuthInfoALl.getIdcard());
					startActivity(intent);
				} else {
					showHintMsg(R.string.user_up_status_authing);
				}
			}
			break;
		// 女性 认证
		case R.id.auth_btn_woman:// 女性认证--权限判断
			// For an authenticated account, the woman page opens only if the auth info's isSex()
			// is true, and otherwise the hint_is_boy message is shown. An account that is not yet
			// authenticated goes straight to mAuthWoman.
			if (mAuthInfoALl.isAuth()) {
				if (mAuthInfoALl.isSex()) {
					mAuthWoman();
				} else {
					showHintMsg(R.string.hint_is_boy);
				}
			} else {
				mAuthWoman();
			}

			break;
		// 团员 认证
		case R.id.auth_btn_team:
			if (!mIsVerifyMember) { // 未认证并且未提交
				if (!mIsVerifyingMember) {
					// Tag 0 opens UserAuthAty for member certification, and mAuthWoman passes tag
					// 1 for woman certification.
					mJumpToAuthPage(0);
				}else{
					showHintMsg(R.string.user_up_status_authing);
				}
			} else {// 已认证
				showHintMsg(R.string.user_up_status_authed_member);
			}
			break;

		// 特长 认证
		case R.id.auth_btn_special:
			// Special skill always answers with the same hint, which is why the null guard above
			// lets this button through.
			showHintMsg(R.string.user_up_status_authed_special);
			break;
		}
	}
	/** 女性认证 */
	private void mAuthWoman() {
		// This uses the same certified-then-pending order as the member and real-name branches.
		if (!mIsVerifyWoman) {
			if (!mIsVerifyingWoman) {
					// 未认证并且未提交
				mJumpToAuthPage(1);
			}else{
				showHintMsg(R.string.user_up_status_authing);
			}
		} else {
			// 已认证
			showHintMsg(R.string.user_up_status_authed_woman);
		}
	}
	
	/**
	 * 跳转到认证页面
	 * @param tag 认证页面类型
	 */
	private void mJumpToAuthPage(int tag) {
		// Only mUserInfo is checked here, and mAuthInfoALl relies on the null guard in onClick.
		// Unlike the real-name page, user_id is passed as returned by getUserId(), not converted
		// to a String.
		if (mUserInfo != null) {
			Intent intent = new Intent(UserUpStatus.this, UserAuthAty.class);
			intent.putExtra(INTENT_DATA_IS_AUTHED, mAuthInfoALl.isAuth());
			if (mAuthInfoALl.isAuth()) {
				intent.putExtra(INTENT_DATA_AUTHED_INFO, mAuthInfoALl);
			}
			intent.putExtra("auth_type", tag);
			intent.putExtra("id_card", mAuthInfoALl.getIdcard());
			intent.putExtra("user_id", mUserInfo.getUserId());
			startActivity(intent);
		}
	}

	/** 注册广播 */
	private void registBroadCastReciver(){
		// Each action matches one of the three categories that can be pending, and special skill
		// has none.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("css.volunteer.auth.member");
		intentFilter.addAction("css.volunteer.auth.woman");
		intentFilter.addAction("css.volunteer.auth.realname");
		AppContext.registerAppReceiver(this, mAuthReciver, intentFilter);
	}
	private BroadcastReceiver mAuthReciver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Setting the verifying flag here keeps later clicks consistent with the new image
			// until the next fetch.
			if(action.equals("css.volunteer.auth.member")){
				mBtnAuthMember.setImageResource(R.drawable.auth_verifying);
				mIsVerifyingMember = true;
			} else if(action.equals("css.volunteer.auth.woman")){
				mBtnAuthWoman.setImageResource(R.drawable.auth_verifying);
				mIsVerifyingWoman = true;
				
			} else if(action.equals("css.volunteer.auth.realname")){
				mBtnRealName.setImageResource(R.drawable.auth_verifying);
				mIsVerifyingRealName = true;
				
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is nulled after unregistering, so the receiver object is not referenced after
		// destruction.
		unregisterReceiver(mAuthReciver);
		mAuthReciver = null;
	}
}
