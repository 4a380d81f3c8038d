/*
 * Builds a UserInfo in which only start and usertype are required; every other field has a
 * fallback, so a sparse reply still yields an object.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.UserInfo;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户的信息
 */
public class UserInfoNetHelper extends CommItemNetHelper<UserInfo> {

    public UserInfoNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {

        // mobile starts as "" and is copied into name and serverAreaName; email has no initial
        // value and is set on both branches of its try.
        String name, email, serverAreaName, mobile = "";
        name = serverAreaName = mobile;
        boolean sex = false;

        try {
            sex = response.getBoolean("sex");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            email = response.getString("email");
        } catch (Exception e) {
            // Fallbacks differ per field: email gets "未绑定邮箱", name a single space, serverAreaName
            // and mobile an empty string, and sex stays false. For {"start":1,"usertype":2}
            // listeners receive exactly these defaults.
            email = "未绑定邮箱";
            e.printStackTrace();
        }
        try {
            name = response.getString("name");
        } catch (Exception e) {
            name = " ";
            e.printStackTrace();
        }
        try {
            serverAreaName = response.getString("serverAreaName");
        } catch (Exception e) {
            serverAreaName = "";
            e.printStackTrace();
        }
        try {
            mobile = response.getString("mobile");
        } catch (Exception e) {
            mobile = "";
            e.printStackTrace();
        }
        // Read last and unguarded, so a reply missing start or usertype throws after all optional
        // fields were read, and nothing is notified.
        int start = response.getInt("start");
        int usertype = response.getInt("usertype");

        UserInfo info = new UserInfo(sex,
                email, start, name, serverAreaName, mobile, usertype, null);
        notifyDataChanged(info);
    }

}
