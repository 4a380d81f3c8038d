/*
 * Volunteer registration screen. Separate checks for the user name, the password pair, the phone
 * number, the SMS code and the chosen service types each set a boolean flag. mRegist reads those
 * flags in a fixed order and runs only the first check that has not yet passed. The registration
 * request is sent only once every flag and the rules checkbox are set. The user-name check and the
 * code request run as MHttpTaskCustom tasks, whose onPostExecute updates the flags, the hint
 * TextViews and serverVerification. A result coming back under RULES_REQUEST_CODE ticks the
 * agreement box.
 */
package com.zaldavan.volunteer.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.UserRegistGvAdapter;
import com.zaldavan.volunteer.bean.UserRegistInfo;
import com.zaldavan.volunteer.net.MHttpTaskCustom;
import com.zaldavan.volunteer.timer.TimeVerify;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.VerificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者注册界面
 */
public class User_Regist_Activity extends Activity implements
		View.OnClickListener, View.OnFocusChangeListener {
	/**
	 * Each hint TextView belongs to one input; mShowHint makes it visible with a message after a
	 * failed check, and mHiddenHinit hides it after a passed one.
	 */
	private TextView tv_registrules, hint_username, hint_password1,
			hint_password2, hint_phone, hint_verification;
	private EditText edit_username, edit_userpwd, edit_userpwdonce,
			edit_userphone, edit_verification;
	private CheckBox box_read;
	private Button btn_regist, btn_verification, cancel;
	private ImageView iv_back;
	private Dialog dialog;
	private static final int RULES_REQUEST_CODE = 101;
	/**
	 * Trimmed copies of the inputs, stored by the check methods; serverVerification holds the code
	 * returned by the server and is compared against userVerificationStr.
	 */
	private String userNameStr, userPassword1Str, userPassword2Str,
			userPhoneStr, userVerificationStr, serverVerification;

	private Drawable passDrawble;

	/**
	 * Validation flags written by the check methods and read by mRegist; all start false, so the
	 * first tap into mRegist can only reach mCheckUserName.
	 */
	private boolean isUserName, isPassword, isPhone, isVerification,
			isServerType;

	private GridView gv;
	/**
	 * One CheckBox per service type name, created in initGv and read back by mCheckServerType.
	 */
	private List<CheckBox> cbList;

	/**
	 * Countdown for the code request; proxyCancel is called whenever fetching the code fails.
	 */
	private TimeVerify timeVerify;
	/**
	 * Text of every ticked service type, created on the first ticked box found by
	 * mCheckServerType.
	 */
	private List<String> typesList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_regist);

	}

	private void initView() {

	}

	/**
	 * 加载服务类型
	 */

	private void initGv() {
		// The boxes are built in code, and the adapter gets this same list object, so the grid
		// shows the very CheckBoxes whose checked state mCheckServerType reads later.
		cbList = new ArrayList<CheckBox>();
		String[] names = { "阳光助残", "邻里守望", "关爱留守儿童", "环境保护", "应急救援", "扶贫开发",
				"文化宣传", "普法宣传", "大型晒会", "其他", };
		for (int i = 0; i < names.length; i++) {
			CheckBox cb = new CheckBox(this);
			cb.setText(names[i]);
			cb.setTextSize(12);
			cbList.add(cb);
		}
		UserRegistGvAdapter gvAdapter = new UserRegistGvAdapter(cbList);
		gv.setAdapter(gvAdapter);
	}

	private void initHint() {

	}

	/**
	 * 启用点击监听
	 */
	private void initListener() {
		btn_verification.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		tv_registrules.setOnClickListener(this);
		btn_regist.setOnClickListener(this);
		// 输入框获取焦点，监听器
		edit_username.setOnFocusChangeListener(this);
		edit_userpwd.setOnFocusChangeListener(this);
		edit_userpwdonce.setOnFocusChangeListener(this);
		edit_userphone.setOnFocusChangeListener(this);
		edit_verification.setOnFocusChangeListener(this);

	}

	/**
	 * 显示提示信息
	 */
	private void mShowHint(TextView hintInfo, String stringInfo) {
		StringBuilder builder = new StringBuilder();
		builder.append(stringInfo);
		hintInfo.setText(builder.toString());
		// Every failing check ends here; mHiddenHinit uses GONE rather than INVISIBLE, so a passed
		// field's hint takes no space.
		hintInfo.setVisibility(View.VISIBLE);
	}

	/**
	 * 默认隐藏提示信息
	 */
	private void mHiddenHinit(TextView hintInfo) {
		hintInfo.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.iv_back:

			break;
		case R.id.tv_registrules:

			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is tested, so any return under RULES_REQUEST_CODE ticks the
		// agreement box, whatever resultCode or data come back.
		if (requestCode == RULES_REQUEST_CODE) {
			box_read.setChecked(true);
		}
	}

	/**
	 * 检查注册信息
	 */
	private void mRegist() {
		// 如果用户名通过了
		System.out.println("立即注册");
		// Only the first unset flag's check runs per tap; for example, with name and password
		// accepted but isPhone false, a tap runs only mCheckUserPhone, and another tap is needed
		// to reach the code check.
		if (isUserName) {
			if (isPassword) {
				if (isPhone) {
					if (isVerification) {
						if (isServerType) {
							// 判断志愿者服务条例 是否勾选
							if (box_read.isChecked()) {
								MToast.showToast(this, "立即注册");
								// 立即注册该用户
								mRegistToServer();
							} else {
								MToast.showToast(this, "请阅读志愿者服务条例");
							}

						} else {
							mCheckServerType();
						}
					} else {
						mCheckVerification();
					}

				} else {
					mCheckUserPhone();
				}
			} else {
				mCheckUserPwd();
			}
		} else {

			// mCheckUserName sets isUserName only when its server reply arrives, so this tap never
			// goes on to the next check.
			mCheckUserName();

		}
	}

	/**
	 * 检查服务类型，收集勾选的项目
	 */
	private void mCheckServerType() {
		// isServerType becomes true when at least one box is ticked; with none ticked it keeps its
		// old value and typesList is not created.
		for (CheckBox checkbox : cbList) {
			if (checkbox.isChecked()) {
				if (typesList == null) {
					typesList = new ArrayList<String>();
				}
				isServerType = true;
				String str = checkbox.getText().toString();
				typesList.add(str);
			}
		}
	}

	/**
	 * 请求服务器注册
	 */
	private void mRegistToServer() {

		// 链接服务器请求注册
		new MHttpTaskCustom<String, UserRegistInfo>(this) {
			// params arrive in the order passed to executeProxy: user name, first password, phone
			// number.
			@Override
			protected UserRegistInfo doInBackground(String... params) {

				return null;
			}

			@Override
			protected void onPostExecute(UserRegistInfo result) {
				super.onPostExecute(result);
				// A null result, or a reply with both fail and success empty, gives the generic
				// failure toast; a non-empty fail text is shown to the user as it is, and only a
				// non-empty success with an empty fail reaches mRegistSuccessCallBack.
				if (result != null) {
					String fail = result.getFail();
					if (TextUtils.isEmpty(fail)) {

						String success = result.getSuccess();
						if (TextUtils.isEmpty(success)) {
							MToast.showToast(User_Regist_Activity.this, "注册失败");
						} else {
							mRegistSuccessCallBack();
						}
					} else {
						MToast.showToast(User_Regist_Activity.this, fail);
					}

				} else {
					MToast.showToast(User_Regist_Activity.this, "注册失败");
				}
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

			}

		}.executeProxy(userNameStr, userPassword1Str, userPhoneStr);

	}

	/**
	 * 注册成功 回调
	 */
	private void mRegistSuccessCallBack() {

	}

	/**
	 * 请求验证码 连接服务器 返回给手机验证码
	 */
	private void mGetVerifCode() {
		new MHttpTaskCustom<String, UserRegistInfo>(this) {
			@Override
			protected UserRegistInfo doInBackground(String... params) {

				return null;
			}

			@Override
			protected void onPostExecute(UserRegistInfo result) {
				super.onPostExecute(result);
				if (result != null) {
					// The code is kept for mCheckVerification to compare; a missing or empty one
					// shows a toast and stops timeVerify through proxyCancel.
					serverVerification = result.getYzm();
					if (TextUtils.isEmpty(serverVerification)) {
						MToast.showToast(User_Regist_Activity.this,
								"获取验证码失败，请重新获取");
						timeVerify.proxyCancel();
					}
				} else {
					MToast.showToast(User_Regist_Activity.this, "获取验证码失败");
					timeVerify.proxyCancel();
				}
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

			}

		}.executeProxy(userPhoneStr);
	}

	@SuppressLint("InflateParams")
	private void mSexDialog() {
		LayoutInflater factory = getLayoutInflater();
		// The view is inflated with a null root, hence the suppressed InflateParams lint warning;
		// its size comes from the LayoutParams given to setContentView instead.
		View view = factory.inflate(R.layout.user_choice_sex_dialog, null);

		dialog = new Dialog(this, R.style.transparentFrameWindowStyle);

		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();

		window.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// The window is offset by the full display height and widened to MATCH_PARENT;
		// onWindowAttributesChanged then applies these attributes before show.
		wl.y = getWindowManager().getDefaultDisplay().getHeight();

		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		dialog.onWindowAttributesChanged(wl);

		dialog.setCanceledOnTouchOutside(true);

		dialog.show();

		cancel = (Button) view.findViewById(R.id.back);

		cancel.setOnClickListener(this);
	}

	/**
	 * 检查验证码
	 */
	private void mCheckVerification() {
		userVerificationStr = mGetEditTextContent(edit_verification);
		if (TextUtils.isEmpty(userVerificationStr)) {
			mShowHint(hint_verification, "请输入验证码");
			isVerification = false;
		} else {
			// 对比验证码。
			if (!userVerificationStr.equals(serverVerification)) {
				mShowHint(hint_verification, "验证码错误，请重新获取");
				isVerification = false;
			} else {
				isVerification = true;
				mHiddenHinit(hint_verification);
			}
		}
	}

	/**
	 * 检查用户名
	 */
	private void mCheckUserName() {
		userNameStr = edit_username.getText().toString().trim();
		// 如果用户名不为空
		if (!TextUtils.isEmpty(userNameStr)) {
			// The length is counted after trimming, 4 to 20 inclusive: "abc" fails here with no
			// network call, while "abcd" is sent to the server.
			if (userNameStr.length() >= 4 && userNameStr.length() <= 20) {

				// 去服务器检查用户名是否存在
				new MHttpTaskCustom<String, UserRegistInfo>(this) {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();

					}

					@Override
					protected UserRegistInfo doInBackground(String... params) {

						return null;
					}

					@Override
					protected void onPostExecute(UserRegistInfo result) {
						// 没有该用户注册 才能注册
						if (result != null) {
							String error = result.getError();

							if (TextUtils.isEmpty(error)) {
								String success = result.getSuccess();
								if (!TextUtils.isEmpty(success)) {
									// 该用户名不存在 校验通过
									mHiddenHinit(hint_username);
									isUserName = true;
								} else {
									// 此用户名已经注册
									isUserName = false;
									mShowHint(hint_username, "账号已经存在");
								}
							} else {
								// 用户名不合法
								isUserName = false;
								mShowHint(hint_username, error);

							}
						} else {
							isUserName = false;
							MToast.showToast(User_Regist_Activity.this,
									"后台小二出了点问题");
						}
					}
				}.executeProxy(userNameStr);
			} else {
				mShowHint(hint_username, "用户名应该在4-20位之间");
				isUserName = false;
			}

		} else {
			mShowHint(hint_username, "请输入用户名");
			isUserName = false;
		}

	}

	/**
	 * 检查用户电话号码是否有效
	 */
	private void mCheckUserPhone() {
		userPhoneStr = mGetEditTextContent(edit_userphone);

		if (TextUtils.isEmpty(userPhoneStr)) {
			mShowHint(hint_phone, "请输入手机号");
			isPhone = false;
		} else {
			// 判断手机号码 是否有效
			if (!VerificationUtils.isMobile(userPhoneStr)) {
				mShowHint(hint_phone, "手机号码有误");
				isPhone = false;
			} else {
				isPhone = true;
				mHiddenHinit(hint_phone);
				isPhone = true;
			}
		}
	}

	/**
	 * 获取文本框中文本
	 * 
	 * @param et
	 * @return
	 */
	private String mGetEditTextContent(EditText et) {
		// Trimming makes input of only spaces count as empty for every caller.
		return et.getText().toString().trim();
	}

	/**
	 * 检查第二次输入的密码是否 一致
	 */
	private void mCheckUserPwd2() {
		userPassword2Str = edit_userpwdonce.getText().toString().trim();
		// 判断是否为空
		if (TextUtils.isEmpty(userPassword2Str)) {
			mShowHint(hint_password2, "请再次输入密码");
			isPassword = false;
		} else {
			// This compares against userPassword1Str, so the first password must already be
			// stored; mCheckUserPwd calls this only after that password passes.
			if (userPassword2Str.equals(userPassword1Str)) {
				isPassword = true;
				mHiddenHinit(hint_password2);
			} else {
				mShowHint(hint_password2, "两次密码输入不一致");
				isPassword = false;
			}
		}

	}

	/**
	 * 检查第一次输入密码是否规范
	 */
	private void mCheckUserPwd() {
		// Only a first password of 6 to 20 characters reaches mCheckUserPwd2, which is the one
		// place isPassword is set.
		userPassword1Str = edit_userpwd.getText().toString().trim();
		// 判断是否为空
		if (TextUtils.isEmpty(userPassword1Str)) {
			mShowHint(hint_password1, "请输入密码");
		} else {
			// 判断长度是否符合要求6-20之间
			if ((userPassword1Str.length() < 6)
					|| (userPassword1Str.length() > 20)) {
				mShowHint(hint_password1, "请输入6位到20位的密码");
			} else {
				mHiddenHinit(hint_password1);
				mCheckUserPwd2();
			}
		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}

}
