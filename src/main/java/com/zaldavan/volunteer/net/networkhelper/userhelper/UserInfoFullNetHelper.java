/*
 * Maps a full user profile object onto UserFullInfo and notifies listeners with it. All eighteen
 * keys are required: the first missing or mistyped one throws JSONException out of analysisDate,
 * and no partial profile is sent. Values pass through unchanged; only their order changes for the
 * constructor.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.UserFullInfo;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取完整的用户的信息
 */
public class UserInfoFullNetHelper extends CommItemNetHelper<UserFullInfo> {

    public UserInfoFullNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        int start = response.getInt("start");
        int usertype = response.getInt("usertype");
        int id = response.getInt("id");

        String skill = response.getString("skill");
        String idcard = response.getString("idcard");
        String borndate = response.getString("borndate");
        String origin = response.getString("origin");

        // getBoolean accepts only a boolean or a "true"/"false" string, so a numeric sex value
        // also throws here.
        boolean sex = response.getBoolean("sex");
        String name = response.getString("name");
        String nation = response.getString("nation");
        String account = response.getString("account");
        String typeS = response.getString("typeS");
        String mobile = response.getString("mobile");
        String profession = response.getString("profession");
        String political = response.getString("political");
        String education = response.getString("education");
        String workname = response.getString("workname");
        String serverAreaFullName = response.getString("serverAreaFullName");

        //创建对象
        UserFullInfo userFullInfo = new UserFullInfo(serverAreaFullName, mobile, typeS, account,
                nation, name, sex, origin, borndate, idcard, skill, workname, education,
                political, profession, start, usertype, id);
        // Reached only when every field has parsed.
        notifyDataChanged(userFullInfo);
    }


}
