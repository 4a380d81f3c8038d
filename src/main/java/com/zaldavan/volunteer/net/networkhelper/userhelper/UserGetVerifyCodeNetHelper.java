/*
 * Sends the "yzm" value to listeners as a String, whereas GetVerifyCodeNetHelper reads the same
 * key as an int.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户的验证码
 */
public class UserGetVerifyCodeNetHelper extends CommItemNetHelper<String> {

    public UserGetVerifyCodeNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        // A missing "yzm" throws out of analysisDate and nothing is sent.
        String verifyCode = response.getString("yzm");
        notifyDataChanged(verifyCode);
    }

}
