/*
 * Builds a UserInfoAll from a user object in which name, mobile, nickname, start and id are
 * required, while usertype and sex are optional. A missing required key throws out of analysisDate
 * before notification.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.UserInfoAll;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoByIdHeleper extends CommItemNetHelper<UserInfoAll> {

    public GetUserInfoByIdHeleper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        String name = response.getString("name");
        String mobile = response.getString("mobile");
        String nickname = response.getString("nickname");
        int start = response.getInt("start");

        // Default used when the key is absent or not an int: usertype 0, and below, sex false.
        int usertype = 0;
        try {
            usertype = response.getInt("usertype");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean sex = false;
        try {
            sex = response.getBoolean("sex");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read after the optional fields, so a missing id still throws once they have been tried.
        int id = response.getInt("id");

        UserInfoAll userInfoAll = new UserInfoAll(sex, name, mobile, nickname, start, usertype, id);
        notifyDataChanged(userInfoAll);
    }
}
