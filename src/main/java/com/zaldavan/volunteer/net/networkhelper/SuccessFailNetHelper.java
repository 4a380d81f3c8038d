/*
 * Reads the success string from a JSON object reply and passes it unchanged to listeners; a
 * missing key throws JSONException.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessFailNetHelper extends	CommItemNetHelper<String> {

	public SuccessFailNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {

		String success = response.getString("success");

		notifyDataChanged(success);
	}

}
