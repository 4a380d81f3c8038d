/*
 * Passes the "success" string of a reply to listeners.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SucFailNetHelper extends CommItemNetHelper<String>{

	public SucFailNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		// A reply without "success" throws out of analysisDate, so only replies that carry this
		// key reach listeners.
		String success = response.getString("success");
		notifyDataChanged(success);
	}

}
