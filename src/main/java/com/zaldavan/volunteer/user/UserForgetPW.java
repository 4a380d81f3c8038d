/*
 * Drives password recovery through a verification code sent to the user's phone or email. The
 * contact pair and the account name come from the intent; the phone is used when present, then the
 * email, and the screen closes if neither exists. Requesting a code stores the server's code
 * locally. Confirm compares the typed code with it, then checks the ID card, then sends the reset
 * request. When both contacts exist, a toggle swaps the channel, its description and the masked
 * contact shown.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.FgtMobileEmail;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.VerifyCodeNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.timer.TimeVerify;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.VerificationUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 忘记密码
public class UserForgetPW extends BaseActivity implements View.OnClickListener {

	private TextView mTvTypeDesc;
	private TextView mTvMobileEmail;// 手机号码或邮箱
	private Button mBtnVerifyCode;// 验证码按钮
	private TextView mTvChangeType;// 切换验证方式按钮
	private EditText mEtVerifyCode;// 验证码
	private EditText mETIdcard;// 身份证

	private FgtMobileEmail mMobileEmail;
	/**
	 * Must stay paired with mStrVerifyInfo; mChangeTypeEvent flips both together.
	 */
	private boolean mVerifyType;// true 为邮箱验证，false 为手机验证
	private String mStrVerifyInfo;// 验证信息

	private String mUserName;//用户名
	/**
	 * Filled by the code request callback; while it is null, confirm always reports a wrong code.
	 */
	private String mServerVerifyCode;//服务器返回的验证码

	/**
	 * Key for the FgtMobileEmail extra, which holds both phone and email.
	 */
	public static final String INTENT_DATA_MOBILE_NUM = "intent_data_verify";
	public static final String INTENT_DATA_USER_NAME = "intent_data_user_name";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_forgetpw);

		fillData();
	}

	// 填充数据到视图
	private void fillData() {
		setTitleText(R.string.verify_title);
		mMobileEmail = (FgtMobileEmail) getIntent().getSerializableExtra(
				INTENT_DATA_MOBILE_NUM);// 获取手机号码
		mUserName = (String) getIntent().getSerializableExtra(INTENT_DATA_USER_NAME);// 用户名
		// 手机号不为空则手机验证，否则邮箱验证
		if (!TextUtils.isEmpty(mMobileEmail.getPhone())) {
			mVerifyType = false;
			mStrVerifyInfo = mMobileEmail.getPhone();
		} else if (!TextUtils.isEmpty(mMobileEmail.getEmial())) {
			mVerifyType = true;
			mStrVerifyInfo = mMobileEmail.getEmial();
		} else {
			// Returns so that mInitUI and mShowPhoneNum never run without a contact value.
			finish();
			return;
		}
		mInitUI();
		mShowPhoneNum();
	}

	private void mInitUI() {
		// The toggle is shown only when both contacts exist, since otherwise there is nothing to
		// switch to.
		if (!TextUtils.isEmpty(mMobileEmail.getEmial())
				&& !TextUtils.isEmpty(mMobileEmail.getPhone())) {// 两个都存在
			mTvChangeType.setText(R.string.fgt_email);
		} else {
			mTvChangeType.setVisibility(View.GONE);
		}
		mChangeTypeDesc();
	}

	private void mChangeTypeDesc() {
		if (mVerifyType) {// 邮箱验证
			mTvTypeDesc.setText(R.string.fgt_desc_email);
			mTvChangeType.setText(R.string.fgt_phone);
		} else {// 手机验证
			mTvTypeDesc.setText(R.string.fgt_desc_phone);
			mTvChangeType.setText(R.string.fgt_email);
		}
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.forget_btn_confirm);
		mGetButtonSetOnClick(R.id.forget_btn_confirm);
		mBtnVerifyCode = mGetButtonSetOnClick(R.id.regist_btn_get_verify_code);
		mTvChangeType = (TextView) mGetViewSetOnClick(R.id.forget_tv_change_type);
		mETIdcard = (EditText) mGetView(R.id.forget_et_idcard);
		mTvMobileEmail = (TextView) mGetView(R.id.forget_tv_moblie_num);
		mTvTypeDesc = (TextView) mGetView(R.id.forget_tv_type_desc);
		mEtVerifyCode = (EditText) mGetView(R.id.fgt_et_verify_code);
	}

	// 隐藏第 4 到第 7 位字符后显示
	private void mShowPhoneNum() {
		// Shows the first three characters, then "****", then everything from index 7 on;
		// "13812345678" becomes "138****5678". Math.min keeps the tail start within bounds for
		// values shorter than 7.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(mStrVerifyInfo.substring(0, 3));
		stringBuffer.append("****");
		stringBuffer.append(mStrVerifyInfo.substring(Math.min(7, mStrVerifyInfo.length()), mStrVerifyInfo.length()));
		mTvMobileEmail.setText(stringBuffer.toString());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		// 获取验证码
		case R.id.regist_btn_get_verify_code:
			mGetVerifyCode();
			break;
			// 转换验证方式
		case R.id.forget_tv_change_type:
			mChangeTypeEvent();
			break;
			// 确定按钮
		case R.id.forget_btn_confirm:
			mCheckPattern();
			break;
		default:
			break;
		}
	}

	// 切换验证类型
	private void mChangeTypeEvent() {
		// The new value is picked from the old type before the flip: email mode switches to the
		// phone, and phone mode switches to the email.
		if (mVerifyType) {
			mStrVerifyInfo = mMobileEmail.getPhone();
		} else {
			mStrVerifyInfo = mMobileEmail.getEmial();
		}
		mVerifyType = !mVerifyType;
		mChangeTypeDesc();
		mShowPhoneNum();
	}

	// 显示重置成功对话框
	private void mShowReSetSuccessDialog() {
		int hintRid;
		// The success text names the channel in use when the reset succeeded.
		if (mVerifyType) {
			hintRid = R.string.reset_pass_suc_email;
		} else {
			hintRid = R.string.reset_pass_suc_mobile;
		}
		DialogManager.showSucDialog(this, getResources().getString(hintRid));
	}

	// 检查验证码和身份证号码是否正确
	private void mCheckPattern() {
		String verifyCode = mGetEditTextContent(mEtVerifyCode);
		if (TextUtils.isEmpty(verifyCode)) {
			MToast.showToast(this, R.string.verify_code_null);
		} else if (mServerVerifyCode != null && mServerVerifyCode.equals(verifyCode)) {
			String idCard = mGetEditTextContent(mETIdcard);
			if (TextUtils.isEmpty(idCard)) {
				MToast.showToast(this, R.string.id_card_null);
			} else if (VerificationUtils.verify(idCard)) {
				mReSetPassWord();
			} else {
				MToast.showToast(this, R.string.id_card_error);
			}
		} else {
			MToast.showToast(this, R.string.verify_code_error);
		}
	}

	// 重置密码
	private void mReSetPassWord() {
		SucFailNetHelper reSetPwdNetHelper = new SucFailNetHelper(this);
		reSetPwdNetHelper.setDataListener(new UIDataListener<String>() {
			@Override
			public void onDataChanged(String data) {
				mShowReSetSuccessDialog();
			}
		});
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Only the current channel's contact is sent, as "email" or "mobile", together with the
		// account and ID card.
		if (mVerifyType) {
			// email, account, idcard
			params.add(new BasicNameValuePair("email", mStrVerifyInfo));
		} else {
			params.add(new BasicNameValuePair("mobile", mStrVerifyInfo));
		}
		params.add(new BasicNameValuePair("account", mUserName));
		params.add(new BasicNameValuePair("idcard", mGetEditTextContent(mETIdcard)));
		String url = "http://www.volunteer-portal.example/appInfoMg/findPassWord";
		reSetPwdNetHelper.doHttpGet(url, params);
	}

	// 获取验证码
	private void mGetVerifyCode() {
		// The TimeVerify on the code button starts before the request is sent, whatever the
		// request's outcome.
		TimeVerify timeVerify=new TimeVerify(mBtnVerifyCode);
		timeVerify.start();
		VerifyCodeNetHelper codeNetHelper = new VerifyCodeNetHelper(this);
		codeNetHelper.setDataListener(new UIDataListener<String>() {
			@Override
			public void onDataChanged(String data) {
				mServerVerifyCode = data;
			}

		});
		String url;
		if (mVerifyType) {
			url = "http://www.volunteer-portal.example/appVol/getEmailYZMapp?email=";
		} else {
			url = "http://www.volunteer-portal.example/appInfoMg/appPhoneYZM?mobile=";
		}
		// The contact is added directly to the end of the query string for the chosen channel's
		// URL.
		codeNetHelper.doHttpGet(url + mStrVerifyInfo);
	}
}
