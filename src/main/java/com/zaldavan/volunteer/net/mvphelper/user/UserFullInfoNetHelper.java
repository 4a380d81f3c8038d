/*
 * Binds NetWorkHelperMvp to UserFullInfo2, but both callbacks have empty bodies, so neither a
 * response nor an error reaches the data listener.
 */
package com.zaldavan.volunteer.net.mvphelper.user;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.UserFullInfo2;
import com.zaldavan.volunteer.net.volley.NetWorkHelperMvp;

import org.json.JSONObject;

/**
 * 获取用户信息的网络帮助类
 */
public class UserFullInfoNetHelper extends NetWorkHelperMvp<UserFullInfo2> {

    @Override
    protected void disposeVolleyError(VolleyError error) {
    }

    @Override
    protected void disposeResponse(JSONObject response) {
    }

}
