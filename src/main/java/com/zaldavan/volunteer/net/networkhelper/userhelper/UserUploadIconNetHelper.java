/*
 * Passes the "path" string of the upload response to the data listener; getString throws
 * JSONException when that key is missing, and the listener is then not called.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传头像的帮助类,返回的是一个头像网址
 */
public class UserUploadIconNetHelper extends CommItemNetHelper<String> {

    public UserUploadIconNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        String headImgUrl = response.getString("path");
        notifyDataChanged(headImgUrl);
    }

}
