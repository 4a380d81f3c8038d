/*
 * Sends the result of an identity-card check to the UI listener as a single string.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证身份证，并返回姓名
 *
 */
public class VerifyIdCardNetHelper extends NetWorkHelper<String> {

	public VerifyIdCardNetHelper(Activity activity) {
		super(activity);
	}
	
	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		// If the reply has a success key, its value is passed on; otherwise the username value is.
		// With neither, a failure toast is shown and the listener is not called.
		try {
			String success = response.getString(SUCCESS);
			notifyDataChanged(success);
		} catch (JSONException e) {
			e.printStackTrace();
			try {
				String username = response.getString("username");
				notifyDataChanged(username);
			} catch (JSONException e1) {
				e1.printStackTrace();
				MToast.showFail(mGetContext());
			}
		}
	}
}
