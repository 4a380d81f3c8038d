/*
 * Handles the first step of password recovery in a full-screen dialog. The user enters an account
 * name, the dialog asks the server for that account's verification contacts, and on success passes
 * them to the UserForgetPW screen. The back button only dismisses the dialog, while the next
 * button validates the name and starts the request. The context must be an Activity, because it is
 * cast to Activity both for the network helper and to finish the host screen after the reset
 * screen is launched.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.FgtMobileEmail;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserGetVerifyInfoNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserForgetPW;
import com.zaldavan.volunteer.utils.MToast;

public class ForgetPwHelper extends Dialog implements View.OnClickListener {
	private static final String TITLT_TEXT = "忘记密码";
	private Context mContext;
	private EditText mEtUserName;

	public ForgetPwHelper(Context context) {
		super(context, R.style.CustomDialog_fill);
		this.mContext = context;
		initView();
	}

	private void initView() {
		setContentView(R.layout.dialog_forget_pw_helper);
		((TextView) findViewById(R.id.title_text)).setText(TITLT_TEXT);
		findViewById(R.id.fgt_pw_dialog_btn_next).setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		this.mEtUserName = ((EditText) findViewById(R.id.fgt_pw_dialog_et_username));
		setParams();
	}

	// Size the dialog to the full screen width and the height below the status bar
	private void setParams() {
		WindowManager.LayoutParams lay = getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		lay.height = (dm.heightPixels - rect.top);
		lay.width = dm.widthPixels;
	}

	public void onClick(View v) {
		int key = v.getId();
		// Only the two registered ids are handled; the last case needs no break because nothing
		// follows it.
		switch (key) {
		case R.id.iv_back:
			dismiss();
			break;
		case R.id.fgt_pw_dialog_btn_next:
			mForgetPassEvent();
		}
	}

	// Looks up the account's verification contacts, then opens the reset screen
	private void mForgetPassEvent() {
		// Final so the asynchronous callback can put the same trimmed name into the intent.
		final String userName = this.mEtUserName.getText().toString().trim();
		if (TextUtils.isEmpty(userName))
			MToast.showToast(this.mContext, R.string.login_hint_username_null);
		else {
			UserGetVerifyInfoNetHelper netHelper = new UserGetVerifyInfoNetHelper(
					(Activity)mContext);
			netHelper.setDataListener(new UIDataListener<FgtMobileEmail>() {
				public void onDataChanged(FgtMobileEmail data) {
					// A null result counts as failure, and the dialog stays open so the user can
					// try again.
					if (data == null)
						MToast.showToast(ForgetPwHelper.this.mContext,
								R.string.get_data_fail);
					else {
						// The dialog is dismissed before its host activity is finished below, so
						// its window is not left attached to a finished activity.
						ForgetPwHelper.this.dismiss();
						Intent intent = new Intent(
								ForgetPwHelper.this.mContext,
								UserForgetPW.class);
						// Both values travel as keyed extras, so the receiving screen must read
						// them with these exact keys.
						intent.putExtra("intent_data_verify", data);
						intent.putExtra("intent_data_user_name", userName);
						ForgetPwHelper.this.mContext.startActivity(intent);
						((Activity) ForgetPwHelper.this.mContext).finish();
					}
				}
			});
			// The account name is URL-encoded so spaces or symbols in it cannot break the query
			// string.
			netHelper.doHttpGet("http://www.volunteer-portal.example/appInfoMg/getEmailMobile?account=" + Uri.encode(userName));
		}
	}

	/**
	 * The field is bound in the constructor, so this can be called at any time before the dialog
	 * is shown.
	 */
	public void setUserName(String userName) {
		this.mEtUserName.setText(userName);
	}
}
