/*
 * Sends the "mobile" string of the reply to listeners; a missing key throws from analysisDate and
 * nothing is sent.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

// 获取用户的电话
public class UserGetMobileNetHelper extends CommItemNetHelper<String> {

	public UserGetMobileNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		String mobile = response.getString("mobile");
		notifyDataChanged(mobile);
	}

}
