/*
 * Fetches one activity by id and turns the JSON object into an ActiveInfo, which it hands to
 * notifyDataChanged. The request goes out through mLoadData, and CommItemNetHelper routes each
 * response object into analysisDate. If a required field is missing, analysisDate throws, and the
 * base class then shows a failure message instead of delivering a result.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.ActiveInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveInfoNetHelper extends CommItemNetHelper<ActiveInfo> {

    public ActiveInfoNetHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected void analysisDate(JSONObject response) throws JSONException {
        String nameF = response.getString("nameF");//类别名称
        String lat = response.getString("lat");//纬度
        // fund, limittype, SpcialId and limit are optional: each stays 0 when its key is absent or
        // not an int, because the catch swallows the exception.
        int fund = 0;
        try {
            fund = response.getInt("fund");//活动经费
        } catch (Exception e) {
        }
        int tid = response.getInt("tid");
        int limittype = 0;
        try {
            limittype = response.getInt("limittype");
        } catch (Exception e) {
        }
        int id = response.getInt("id");//活动id
        int peoNum = response.getInt("peoNum");//已参加人数
        int type = response.getInt("type");//活动类型
        int status = response.getInt("status");//活动状态
        int SpcialId = 0;
        try {
            SpcialId = response.getInt("SpcialId");//类别id
        } catch (Exception e) {
        }
        int limit = 0;
        try {
            limit = response.getInt("limit");//活动限制人数
        } catch (Exception e) {
        }
        String activeName = response.getString("activeName");//活动名称
        String name = response.getString("name");//活动类别名称
        String address = response.getString("address");//活动地址
        String content = response.getString("content");//活动内容
        String startTime = response.getString("startTime");//活动开始时间
        String endTime = response.getString("endTime");//活动结束时间
        String lng = response.getString("lng");//经度
        String areacode = response.getString("areacode");//城市code
        String countTime = response.getString("countTime");//报名截止时间
        String manager = response.getString("manager");//负责人
        String phone = response.getString("phone");//联系电话
        // The constructor takes its arguments by position, many of them the same type, so a
        // swapped int or String still compiles; keep this order matching ActiveInfo's parameter
        // list.
        ActiveInfo activeInfo = new ActiveInfo(nameF, limit, SpcialId, phone, manager, countTime, status, areacode, lng, type, endTime, peoNum, id, startTime, content, limittype, address,
                name, activeName, tid, fund, lat);
        notifyDataChanged(activeInfo);
    }

    public void mLoadData(int id) {
        // The id is appended to the query as is; for example, id 42 ends the request with id=42.
        String url = "http://www.volunteer.example/appActive/getActiveById?id=" + id;
        doHttpGet(url);
    }


}
