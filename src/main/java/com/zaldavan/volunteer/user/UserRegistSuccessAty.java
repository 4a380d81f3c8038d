/*
 * Shows the post-registration screen: it greets the user from the RegistInfo extra, lets them pick
 * one of three certification kinds, and then either goes to login or opens the matching
 * certification screen. onCreate registers mAuthReciver before fillData runs, and fillData relies
 * on mTvName already being bound by initView. The receiver sets one in-progress flag per kind, and
 * mAuthEvent checks that flag to show a hint instead of opening the screen again. mCurrentPage is
 * the shared selection state: onCheckedChanged writes it, and mAuthEvent reads it.
 */
package com.zaldavan.volunteer.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.bean.RegistInfo;
import com.zaldavan.volunteer.utils.MToast;

/**
 * @describe 注册成功页面
 */

public class UserRegistSuccessAty extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	/**
	 * The PAGE_ values serve as indexes into mAuthTypeArrays and mAuthDescArrays and as the
	 * auth_type extra, so their order must match the arrays; for example, PAGE_WOMAN = 1 picks the
	 * second entry of each.
	 */
	public static final int PAGE_MEMBER = 0;
	public static final int PAGE_WOMAN = 1;
	public static final int PAGE_REALNAME = 2;

	private static final String TOAST_MSG_USERINFO_NULL = "系统出了点小Bug,暂时无法认证";
	private static final String NAME_PREFIX = "恭喜 ";
	public static final String INTENT_USER_INFO = "intent_user_info";

	private String mIdCard;
	private RegistInfo mUserInfo;
	/**
	 * Only mAuthReciver sets these flags, and nothing in this class resets them, so once a
	 * broadcast arrives that kind shows the in-progress hint for the rest of this screen's life.
	 */
	private boolean mIsVerifyingRealName;
	private boolean mIsVerifyingMember;
	private boolean mIsVerifyingWoman;
	private TextView mTvName;
	private TextView mTvAuthDesc, mTvAuthType;
	private String[] mAuthTypeArrays = new String[] { "团员志愿者权利",
			"巾帼志愿者权利", "实名志愿者权利" };
	private String[] mAuthDescArrays = new String[] {
			"具有实名志愿者的权利，并且具有参与团委组织的团员志愿者专项活动权利",
			"具有实名志愿者的权利，并且具有参与巾帼志愿团队组织的巾帼志愿者专项活动权利",
			"具有记录服务时长，申请发起捐赠/义卖等权利" };

	/**
	 * Starts on real-name, which is index 2 in both arrays, until onCheckedChanged replaces it.
	 */
	private int mCurrentPage = PAGE_REALNAME;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_regist_success);
		registBroadCastReciver();// 监听认证信息
		fillData();
	}

	/**
	 * @describe 填充数据
	 */
	private void fillData() {
		// If the extra is missing, mUserInfo stays null and the greeting keeps the layout's own
		// text.
		mUserInfo = (RegistInfo) getIntent().getSerializableExtra(
				INTENT_USER_INFO);
		if (mUserInfo != null) {
			// For example, a user name "abc" shows the prefix, then "abc", then a trailing comma.
			mTvName.setText(NAME_PREFIX + mUserInfo.getUserName() + ",");
		}
	}

	@Override
	protected void initView() {
		mTvName = (TextView) mGetView(R.id.regist_suc_tv_name);
		mTvAuthDesc = (TextView) mGetView(R.id.regist_suc_tv_auth_desc);
		mTvAuthType = (TextView) mGetView(R.id.regist_suc_tv_auth_type);
		// Click and check listeners are attached only after the three TextViews are looked up.
		initListener();
	}

	/**
	 * @Describe 初始化点击事件
	 */
	private void initListener() {
		mGetViewSetOnClick(R.id.regist_suc_btn_auth);
		mGetViewSetOnClick(R.id.regist_suc_btn_login);
		((RadioGroup) mGetView(R.id.regist_suc_rg_auth))
				.setOnCheckedChangeListener(this);
	}

	/**
	 * @Describe 认证类型监听器
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An unlisted id keeps the previous mCurrentPage, so the labels below repeat the last
		// selection.
		switch (checkedId) {
		case R.id.regist_suc_rb_real_name:
			mCurrentPage = PAGE_REALNAME;
			break;
		case R.id.regist_suc_rb_member:
			mCurrentPage = PAGE_MEMBER;
			break;
		case R.id.regist_suc_rb_woman:
			mCurrentPage = PAGE_WOMAN;
			break;
		}

		mTvAuthType.setText(mAuthTypeArrays[mCurrentPage]);
		mTvAuthDesc.setText(mAuthDescArrays[mCurrentPage]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regist_suc_btn_login:
			Intent intent = new Intent(this, UserLoginAty.class);
			// Hands the registered name to the login screen under regist_user_name, then finishes
			// so that Back does not return here.
			intent.putExtra("regist_user_name",
					mUserInfo.getUserName());// 把自动登录的名称传过去
			startActivity(intent);
			finish();
			break;
		case R.id.regist_suc_btn_auth:
			mAuthEvent();
			break;
		}
	}

	/**
	 * @Describe 分类型认证
	 */
	private void mAuthEvent() {
		// Cached after the first successful read; while the extra is absent, it is read again on
		// each tap.
		if (mIdCard == null) {
			mIdCard = getIntent().getStringExtra("id_card");
		}

		switch (mCurrentPage) {
		case PAGE_MEMBER:
			if (!mIsVerifyingMember) {
				// 团员认证
				mJumpToAuthPage(PAGE_MEMBER);
			} else {
				showHintMsg(R.string.user_up_status_authing);
			}
			break;
		case PAGE_WOMAN:
			// 巾帼认证
			if (!mIsVerifyingWoman) {
				mJumpToAuthPage(PAGE_WOMAN);
			} else {
				showHintMsg(R.string.user_up_status_authing);
			}
			break;
		case PAGE_REALNAME:
			// Real-name certification goes to UserAuthRealName with user_id sent as a String,
			// while the other two kinds go through mJumpToAuthPage, which sends the raw getvId()
			// value.
			if (!mIsVerifyingRealName) {// 实名去UserAuthRealName认证
				Intent intent = new Intent(this, UserAuthRealName.class);
				intent.putExtra("user_id",
						String.valueOf(mUserInfo.getvId()));
				intent.putExtra("id_card", mIdCard);
				startActivity(intent);
			} else {
				showHintMsg(R.string.user_up_status_authing);
			}
			break;
		}
	}

	/**
	 * @param tag
	 *            跳转到认证页前 验证
	 */
	private void mJumpToAuthPage(int tag) {
		// If there is no RegistInfo, a toast is shown and UserAuthAty is not opened.
		if (mUserInfo == null) {
			MToast.showToast(this, TOAST_MSG_USERINFO_NULL);
		} else {
			Intent intent = new Intent(this, UserAuthAty.class);
			// auth_type carries PAGE_MEMBER or PAGE_WOMAN, exactly as mAuthEvent passes it.
			intent.putExtra("auth_type", tag);// 带参数过去个参数
			intent.putExtra("id_card", mIdCard);
			intent.putExtra("user_id", mUserInfo.getvId());
			startActivity(intent);
		}
	}

	private BroadcastReceiver mAuthReciver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each of the three actions registered in registBroadCastReciver sets one flag; any
			// other action changes nothing.
			String action = intent.getAction();
			if (action.equals("css.volunteer.auth.member")) {
				mIsVerifyingMember = true;
			} else if (action.equals("css.volunteer.auth.woman")) {
				mIsVerifyingWoman = true;
			} else if (action.equals("css.volunteer.auth.realname")) {
				mIsVerifyingRealName = true;
			}
		}
	};

	/**
	 * @Describe 监听认证信息
	 **/
	private void registBroadCastReciver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("css.volunteer.auth.member");
		intentFilter.addAction("css.volunteer.auth.woman");
		intentFilter.addAction("css.volunteer.auth.realname");
		// Registration goes through AppContext.registerAppReceiver with this activity as the
		// context, before fillData runs.
		AppContext.registerAppReceiver(this, mAuthReciver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is removed after super.onDestroy, and clearing the field drops the
		// activity's reference to it.
		unregisterReceiver(mAuthReciver);
		mAuthReciver = null;
	}

}
