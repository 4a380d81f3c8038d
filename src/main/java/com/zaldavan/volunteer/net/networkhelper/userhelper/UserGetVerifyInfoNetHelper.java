/*
 * Turns a reply carrying mobile and email into an FgtMobileEmail for listeners, or shows a toast
 * saying why it could not.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.FgtMobileEmail;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGetVerifyInfoNetHelper extends NetWorkHelper<FgtMobileEmail> {

	public UserGetVerifyInfoNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		try {
			// Both keys are needed; if either is missing, nothing is notified and the code falls
			// back to the "fail" message.
			String mobile = response.getString("mobile");
			String email = response.getString("email");
			FgtMobileEmail fgtMobileEmail = new FgtMobileEmail(email, mobile);
			notifyDataChanged(fgtMobileEmail);
		} catch (JSONException e) {
			try {
				String fail = response.getString("fail");
				// The server's fail text is toasted as it stands; a reply with neither the data
				// nor "fail" gets the generic connection-error toast.
				MToast.showToast(mGetContext(), fail);
			} catch (JSONException e1) {
				MToast.showConnError(mGetContext());
			}
		}
	}
	
}
