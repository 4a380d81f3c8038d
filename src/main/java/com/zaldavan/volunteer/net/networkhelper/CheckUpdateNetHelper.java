/*
 * Reads a relative download path from the update-check response, prefixes it with the app server's
 * base address and passes the full URL to notifyDataChanged.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdateNetHelper extends NetWorkHelper<String> {
    public CheckUpdateNetHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected void disposeVolleyError(VolleyError volleyError) {
    }

    @Override
    protected void disposeResponse(JSONObject jsonObject) {

        try {
            String url = jsonObject.getString("url");
            String fullUrl = "http://www.volunteer.example" + url;
            notifyDataChanged(fullUrl);
        } catch (JSONException e) {
            e.printStackTrace();
            // A response without url is reported as null, so listeners must read null as no update
            // information.
            notifyDataChanged(null);
        }
    }
}
