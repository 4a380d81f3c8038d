/*
 * Combines two required top-level strings, listLa and veryList, with optional personal fields from
 * a nested "info" object into one AuthInfoAll. Each info field is read on its own, so a missing
 * idcard keeps the others. A missing info object leaves all four at their defaults.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;
import android.text.TextUtils;

import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户认证信息
 */
public class UserAuthInfoNetHelper extends CommItemNetHelper<AuthInfoAll> {

    public UserAuthInfoNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        // Read first and outside any try, so a missing listLa or veryList aborts before any info
        // field is looked at.
        String listLa = response.getString("listLa");
        String veryList = response.getString("veryList");


        boolean sex = false;
        String idcard = "";
        String nation = "";
        String name = "";
        boolean isAuth = false;

        try {
            JSONObject info = response.getJSONObject("info");
            try {
                sex = info.getBoolean("sex");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                idcard = info.getString("idcard");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                nation = info.getString("nation");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                name = info.getString("name");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Authentication is judged by name alone: {"info":{"name":"A"}} gives isAuth true, while a
        // missing info, a missing name or an empty name gives false whatever idcard holds.
        if (!TextUtils.isEmpty(name)) {
            isAuth = true;
        }

        AuthInfoAll authInfoAll = new AuthInfoAll(listLa, sex, name, idcard, nation, veryList, isAuth);
        notifyDataChanged(authInfoAll);
    }

}
