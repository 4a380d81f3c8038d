/*
 * Activity search results shown in a pull-to-refresh list. Rows are parsed into ActiveItem exactly
 * as in the plain activity list, and setURL is overridden so that each new search restarts from
 * page one.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.adapter.ActiveAdapter;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动搜索
 */
public class ActiveSearchNetHelper extends CommListNetHelper<ActiveItem> {

    public ActiveSearchNetHelper(Activity activity, PullToRefreshListView pull_lv) {
        super(activity, pull_lv);
    }

    @Override
    protected void initAdapter() {
        // Called from the base constructor, so listDatas already exists and the adapter shares it.
        pull_lv_adapter = new ActiveAdapter(mGetContext(), listDatas, R.layout.lv_item_active);
    }


    @Override
    protected void analysisDate(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            int id = jsonObject.getInt("id");// 活动id
            String activeName = jsonObject.getString("activeName");// 活动名称
            String name = jsonObject.getString("name");// 类别名称
            String limit = jsonObject.getString("limit");// 名额
            String address = jsonObject.getString("address");// 活动地址
            String lat = jsonObject.getString("lat");// 纬度
            String lng = jsonObject.getString("lng");// 经度
            String type = jsonObject.getString("type");// 活动类型
            // status falls back to 1 when the key is missing or not an int; isjg is always 0.
            int status = 1;
            try {
                status = jsonObject.getInt("status");// 活动状态
            } catch (Exception e) {

            }
            int isjg = 0;

            String startTime = jsonObject.getString("startTime");// 活动开始时间
            String endTime = jsonObject.getString("endTime");// 结束时间
            String phone = jsonObject.getString("phone");// 联系方式
            String manager = jsonObject.getString("manager");// 负责人
            ActiveItem activeItem = new ActiveItem(id, activeName, name, limit, address, lat, lng, type, status, startTime, endTime, phone, manager, isjg);
            listDatas.add(activeItem);
        }
    }

    @Override
    public void setURL(String url) {
        this.url = url;
        pageNum = 1;
        // Clearing and notifying first empties the list on screen at once, so old results are not
        // shown while the new search loads.
        listDatas.clear();
        mNotifyDataChanged();
        this.mLoadData(url);
    }


}
