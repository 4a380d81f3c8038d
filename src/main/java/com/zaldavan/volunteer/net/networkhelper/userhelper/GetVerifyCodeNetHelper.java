/*
 * Reads the integer under "yzm" and notifies listeners with it.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取服务端生成的验证码的网络请求
 */
public class GetVerifyCodeNetHelper extends CommItemNetHelper<Integer> {

	public GetVerifyCodeNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		// getInt throws on a missing key or on a value that cannot be read as a number, and then
		// nothing is sent.
		int yzm = response.getInt("yzm");
		notifyDataChanged(yzm);
	}

}
