/*
 * Base for helpers that parse one JSON object into a single result. disposeResponse hands the
 * object to the subclass's analysisDate, and if parsing throws it falls back to the server's fail
 * field.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommItemNetHelper<T> extends NetWorkHelper<T> {

    public CommItemNetHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected void disposeVolleyError(VolleyError volleyError) {

    }

    @Override
    protected void disposeResponse(JSONObject jsonObject) {
        try {
            analysisDate(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            // If fail equals nologin, the login dialog opens; any other fail text is shown as a
            // toast; with no fail key the generic error is shown. Nothing is delivered in any of
            // these cases.
            try {
                String fail = jsonObject.getString("fail");
                if (fail.equals("nologin")) {
                    DialogManager.showLoginDialog(mGetContext());
                } else {
                    MToast.showToast(mGetContext(), fail);
                }
            } catch (JSONException e1) {
                showErrorMsg();
            }
        }
    }

    protected abstract void analysisDate(JSONObject jsonObject) throws JSONException;

    @Override
    protected void showErrorMsg() {
        super.showErrorMsg();
    }
}
