/*
 * Fetches a verification code and passes the yzm string to listeners only when it is non-empty; an
 * empty value shows a toast instead.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;
import android.text.TextUtils;

import com.zaldavan.volunteer.utils.MToast;

import org.json.JSONException;
import org.json.JSONObject;

/**获取验证码*/
public class VerifyCodeNetHelper extends CommItemNetHelper<String> {

	public VerifyCodeNetHelper(Activity context) {
		super(context);
	}

	/**
	 * The empty body means this hook shows nothing for this request.
	 */
	@Override
	protected void showErrorMsg() {
		
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {


		String result = response.getString("yzm");

		if (TextUtils.isEmpty(result)) {
			MToast.showToast(mGetContext(), "获取验证码失败");
		}else{
			notifyDataChanged(result);
		}
		
	}

}
