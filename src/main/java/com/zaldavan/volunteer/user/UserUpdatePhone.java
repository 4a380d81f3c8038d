/*
 * Runs a two-page flow for binding or changing the account's phone number. The first page shows
 * the current number, or a "not bound" message, and switching pages reveals the input form.
 * Requesting a code starts a countdown on the button and stores the code the server returns.
 * Confirming compares the typed code with that stored value locally before sending the update
 * request with the user key. On success a non-cancelable dialog shows the new number, and closing
 * it finishes the activity.
 */
package com.zaldavan.volunteer.user;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.net.networkhelper.SuccessFailNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.GetVerifyCodeNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.timer.TimeVerify;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.VerificationUtils;

/**
 * 修改手机号页面
 */
public class UserUpdatePhone extends BaseActivity {
	private View page1,page2;
	/** 显示默认手机号 */
	private TextView tv_showPhoneNum;
	/** 确认修改手机号  */
	private Button mBtnPage1;
	/** 获取验证码按钮 */
	private Button btn_get_verify_code;
	/** 输入新的手机号 */
	private EditText et_page2_phone;
	/** 从服务器返回的验证码 */
	private String serverVerifyCode;
	/** 用户输入的验证码 */
	private EditText et_page2_verify_code;
	private String phone;
	private String user_input_phone;
	private TimeVerify timeVerify;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phone = getIntent().getStringExtra("phone");
		setContentView(R.layout.user_phone);
	}
	@Override
	protected void initView() {
		tv_showPhoneNum = (TextView) mGetView(R.id.phone1_tv_showphone);
		mBtnPage1 = (Button) mGetViewSetOnClick(R.id.phone1_btn_update_phone);
		btn_get_verify_code = mGetButtonSetOnClick(R.id.page2_btn_get_verify_code);
		mGetViewSetOnClick(R.id.page2_btn_confirm);
		mGetViewSetOnClick(R.id.iv_back);
		page1 = mGetView(R.id.il_page1);
		page2 = mGetView(R.id.il_page2);
		et_page2_phone = (EditText) mGetView(R.id.page2_et_phone);
		et_page2_verify_code = (EditText) mGetView(R.id.page2_et_verify_code);
		// A value that is empty or ends with "null" is treated as no bound phone, so the
		// description is hidden and the button label changes to "bind".
		if(!TextUtils.isEmpty(phone)&&!phone.endsWith("null")){
			tv_showPhoneNum.setText(phone);
		}else{
			tv_showPhoneNum.setText(R.string.btn_not_bound_phone);
			mGetView(R.id.phone1_phone_desc).setVisibility(View.GONE);
			mBtnPage1.setText(R.string.btn_bound_phone);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		// Page switching only toggles visibility, and both pages stay inflated in the same layout.
		case R.id.phone1_btn_update_phone:
			page1.setVisibility(View.GONE);
			page2.setVisibility(View.VISIBLE);
			break;
		case R.id.page2_btn_get_verify_code:
			user_input_phone = mGetEditTextContent(et_page2_phone);
			if(TextUtils.isEmpty(user_input_phone)){
				MToast.showToast(UserUpdatePhone.this, "请输入手机号码");
			}else{
				// One TimeVerify is created lazily and reused, so every request restarts the same
				// countdown on the button.
				if(timeVerify==null){
					timeVerify = new TimeVerify(TimeVerify.DEFAULT_MILLISINFUTURE, TimeVerify.DEFAULT_COUNTDOWNINTERVAL, btn_get_verify_code);
				}
				timeVerify.start();
				// The button stays unclickable after this click; the countdown object holds a
				// reference to the button.
				btn_get_verify_code.setClickable(false);
				mGetVerifyCode();
			}
			break;
		case R.id.page2_btn_confirm:
			mConfirmUpdatePhone();
			break;
		}
	}
	
	/** 点击确认  */
	private void mConfirmUpdatePhone() {
		String user_input_verify_code = mGetEditTextContent(et_page2_verify_code);
		if(TextUtils.isEmpty(user_input_verify_code)){
			MToast.showToast(UserUpdatePhone.this, "请输入验证码！");
		}else{
			// serverVerifyCode is null until the code response arrives, so an early confirm always
			// reaches the "incorrect code" toast.
			if(user_input_verify_code.equals(serverVerifyCode)){
				SuccessFailNetHelper netHelper = new SuccessFailNetHelper(this);
				netHelper.setDataListener(new UIDataListener<String>() {
					@Override
					public void onDataChanged(String data) {
						mUpdatePhoneSuccessDialog();
					}
				});
				// The new number sent is user_input_phone as captured when the code was requested,
				// not the current contents of the phone field.
				netHelper.doHttpGet("http://www.volunteer.example/appInfoMg/updateMobile" + "?newMobile="+user_input_phone +"&uKey="+ AppContext.UKEY);
			}else{
				MToast.showToast(UserUpdatePhone.this, "验证码不正确！");
			}
		}
	}
	/** 修改成功弹出框 */
	private void mUpdatePhoneSuccessDialog() {
		final Dialog dialog = new Dialog(this, R.style.CustomDialog);
		View view = View.inflate(this, R.layout.dialog_update_phone, null);
		TextView tv_phone = (TextView) view.findViewById(R.id.dialog_phone);
		tv_phone.setText(user_input_phone);
		view.findViewById(R.id.dialog_confir).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						UserUpdatePhone.this.finish();
					}
				});
		// The dialog content is fixed at 250 dp wide, converted to pixels for this screen, with
		// height wrapping its content.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				DensityUtil.dpToPx(this.getResources(), 250),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(view, layoutParams);
		// With cancel disabled, only the confirm button closes the dialog, and it also finishes
		// the activity.
		dialog.setCancelable(false);
		dialog.show();
	}

	/** 获取验证码 */
	private void mGetVerifyCode() {
		// Format validation happens here, after onClick has already started the countdown and
		// disabled the button.
		if(VerificationUtils.isMobile(user_input_phone)){
			GetVerifyCodeNetHelper codeNetHelper = new GetVerifyCodeNetHelper(this);
			codeNetHelper.setDataListener(new UIDataListener<Integer>() {
				@Override
				public void onDataChanged(Integer data) {
					// The Integer code is kept as its decimal string so it can be compared with
					// the typed text using equals.
					serverVerifyCode = data.toString();
				}
			});
			codeNetHelper.doHttpGet("http://www.volunteer.example/appInfoMg/appPhoneYZM"+"?mobile="+user_input_phone);
		}else{
			MToast.showToast(UserUpdatePhone.this, "手机号码格式不正确");
		}
	}

}
