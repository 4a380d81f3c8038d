/*
 * Reduces the name check reply to one string and always notifies exactly once.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证用户是否存在
 */
public class CheckNameNetHelper extends NetWorkHelper<String> {

	public CheckNameNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		String status;
		// Priority is "success", then "error", then a fixed format-error message; for
		// {"error":"x"} listeners receive "x", and for {} they receive the fallback text.
		try {
			status = response.getString("success");
		} catch (JSONException e1) {
			try {
				status = response.getString("error");
			} catch (JSONException e) {
				status = "用户名格式不正确";
				e.printStackTrace();
			}
			e1.printStackTrace();
		}
		notifyDataChanged(status);
	}

}
