/*
 * Signs a volunteer in: the two text fields are checked, their values go to VolLoginNetHelper, and
 * the UserLoginInfo it returns is saved as the only stored login record, flagged in preferences,
 * copied into AppContext's static fields and broadcast so other screens can refresh. The field
 * references assigned in initView are used by both fillData and the click handler. The screen
 * closes itself after a successful login, or when the user goes back or on to registration.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.net.networkhelper.VolLoginNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.ForgetPwHelper;
import com.zaldavan.volunteer.utils.Base64Utils;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.SharedPreferencesUtil;
import com.lidroid.xutils.DbUtils;
import com.umeng.analytics.MobclickAgent;

import wu.han.wheel.utils.SPUtils;

public class UserLoginAty extends BaseActivity {

	private EditText mEtUserName;
	private EditText mEtPassword;
	private ForgetPwHelper mForgetPwHelper;
	/**
	 * Intent extra key; when the value is present and non-empty, it prefills the user-name field.
	 */
	public static final String REGIST_USER_NAME = "regist_user_name";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_login_page);
		// fillData writes into mEtUserName, so it must run after setContentView and after initView
		// has assigned that field.
		fillData();

	}

	private void fillData() {
		String userName = getIntent().getStringExtra(REGIST_USER_NAME);
		if (!TextUtils.isEmpty(userName))
			mEtUserName.setText(userName);

	}

	@Override
	protected void initView() {

		// Only these four ids get this activity as their click listener, and onClick dispatches on
		// exactly these ids.
		mGetViewSetOnClick(R.id.login_btn);
		mGetViewSetOnClick(R.id.login_btn_back);
		mGetViewSetOnClick(R.id.login_btn_forget);
		mGetViewSetOnClick(R.id.login_btn_regist);

		mEtUserName = (EditText) mGetView(R.id.login_et_username);
		mEtPassword = (EditText) mGetView(R.id.login_et_userpass);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.login_btn_forget:
				// Created on the first tap and reused on later taps.
				if (mForgetPwHelper == null) {
					mForgetPwHelper = new ForgetPwHelper(UserLoginAty.this);
				}
				mForgetPwHelper.show();

				break;
			case R.id.login_btn:
				mVolunteerLogin();
				break;
			case R.id.login_btn_regist:
				startActivity(new Intent(UserLoginAty.this,
						UserRegistAty.class));
				// Registration replaces this screen rather than stacking on it, so Back from
				// registration does not return here.
				finish();
				break;
			case R.id.login_btn_back:

				finish();
				break;
			default:
				break;
		}

	}

	/**
	 * 网络登录
	 */
	private void mVolunteerLogin() {
		// Each getter shows its own prompt when its field is empty. The password is only read once
		// the user name is non-empty, so at most one prompt appears per tap.
		String userID = mGetUserName();
		if (!TextUtils.isEmpty(userID)) {// 用户不为空
			String pwd = mGetPwd();
			if (!TextUtils.isEmpty(pwd)) {// 密码不为空
				VolLoginNetHelper loginNetHelper = new VolLoginNetHelper(
						UserLoginAty.this);
				loginNetHelper.setDataListener(new UIDataListener<UserLoginInfo>() {

					@Override
					public void onDataChanged(UserLoginInfo data) {

						// A null response only shows a hint: nothing is stored and the screen
						// stays open.
						if (data == null) {
							showHintMsg(R.string.unbelievable_bug);
							return;
						}
						DbUtils dbUtils = XDBHelper
								.getInstance(AppContext.getInstance());
						// Deleting every stored UserLoginInfo before saving keeps at most one
						// login record. A failure in either step is only printed, so a failed
						// delete still lets the save run.
						try {
							// 存入数据库
							dbUtils.deleteAll(UserLoginInfo.class);
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dbUtils.save(data);
						} catch (Exception e) {
							e.printStackTrace();
						}
						SharedPreferencesUtil.setParam(UserLoginAty.this,
								"is_auto_login", true);
						// 修改登录状态
						SharedPreferencesUtil.setParam(UserLoginAty.this,
								"is_user_login", true);
						// Static copies let other code read the session key and user id without
						// loading them from the database.
						AppContext.UKEY = data.getuKey();
						AppContext.TID = data.getUserId();

						// 更新个人中心信息
						Intent intent = new Intent();
						// Receivers of this action get team_or_vol set to true and the full login
						// object under login_info.
						intent.setAction("css.volunteer.user.login");
						Bundle bundle = new Bundle();
						bundle.putBoolean("team_or_vol", true);
						bundle.putSerializable("login_info", data);
						intent.putExtras(bundle);
						sendBroadcast(intent);
						// The name and password are read from the fields again when the response
						// arrives, not taken from userID and pwd. The password is kept as the
						// Base64 encoding of its default-charset bytes.
						SPUtils.put(getApplicationContext(), "user_name", mGetEditTextContent(mEtUserName));
						SPUtils.put(getApplicationContext(), "user_pw", Base64Utils.encode(mGetEditTextContent(mEtPassword).getBytes()));

						MobclickAgent.onProfileSignIn(mGetEditTextContent(mEtUserName));
						UserLoginAty.this.finish();
					}
				});

				// The request is asynchronous, so the listener above runs only when a response is
				// delivered.
				loginNetHelper.volLogin(userID, pwd);
			}
		}

	}

	/**
	 * Returns the text even when it is empty, leaving the decision to the caller.
	 */
	private String mGetUserName() {
		String tName = mGetEditTextContent(mEtUserName);
		if (TextUtils.isEmpty(tName))
			MToast.showToast(this, "请输入登录账号");
		return tName;
	}

	private String mGetPwd() {
		String pwd = mGetEditTextContent(mEtPassword);
		if (TextUtils.isEmpty(pwd))
			MToast.showToast(this, "请输入登录密码");

		return pwd;
	}

}
