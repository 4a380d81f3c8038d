/*
 * Passes the whole JSON response on as its text without reading any field, so the listener learns
 * only that a reply arrived.
 */
package com.zaldavan.volunteer.net.mvphelper.user;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.net.volley.NetWorkHelperMvp;

import org.json.JSONObject;

public class LavMsgNetHelper extends NetWorkHelperMvp<String> {
    @Override
    protected void disposeResponse(JSONObject response) {
       notifyDataChanged(response.toString());
    }

    @Override
    protected void disposeVolleyError(VolleyError error) {

    }
}
