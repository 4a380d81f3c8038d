/*
 * Turns the server's reply to a registration request into a RegistInfo and hands it to the UI
 * listener. Network errors get only the base class handling, since the override here is empty.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.RegistInfo;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助用户注册的网络请求
 */
public class UserRegistNetHelper extends NetWorkHelper<RegistInfo> {

	public UserRegistNetHelper(Activity activity) {
		super(activity);
	}
	
	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		RegistInfo registInfo = new RegistInfo();
		// A non-empty success value counts as registered and the vid is then read. If success or
		// vid is missing, the catch branch reports the server's fail text instead, or a fixed
		// failure message when that is missing too.
		try {
			String success = response.getString(SUCCESS);
			if (TextUtils.isEmpty(success)) {
				registInfo.setResutlInfo("注册失败");
				registInfo.setSuccess(false);
			} else {
				registInfo.setSuccess(true);
				registInfo.setResutlInfo("注册成功");
				int vId = response.getInt("vid");
				registInfo.setvId(vId);
			}
		} catch (JSONException e) {
			try {
				registInfo.setResutlInfo(response.getString(FAIL));
				registInfo.setSuccess(false);
			} catch (JSONException e1) {
				registInfo.setResutlInfo("注册失败");
				registInfo.setSuccess(false);
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		notifyDataChanged(registInfo);
	}
}
