/*
 * Queries activities for the map by area code, status and type, and turns each result with usable
 * coordinates into an MLatLng. mLoadMapSpaceList sends the GET, and the response arrives in
 * disposeResponse. That method either hands the non-empty list to notifyDataChanged or shows a
 * toast saying why nothing was delivered. Network errors get no handling here.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.MLatLng;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图活动查询
 */
public class ActiveMapConditionNetHelper extends NetWorkHelper<List<MLatLng>> {

    public ActiveMapConditionNetHelper(Activity activity) {
        super(activity);
    }

    public void mLoadMapSpaceList(String areaCode, String status, String type) {
        // Always asks for the first page of up to 30 items; the status argument is sent under the
        // query key stuta.
        String url = "http://www.volunteer.example/appActive/findActive?areaCode=" + areaCode + "&pageNum=1&pageSize=30&stuta=" + status + "&type=" + type;
        System.out.println(url);
        this.doHttpGet(url);
    }

    @Override
    protected void disposeVolleyError(VolleyError volleyError) {

    }

    @Override
    protected void disposeResponse(JSONObject jsonObject) {
        try {
            // getJSONArray throws when list is absent, which leads to the catch below, where the
            // server's fail message is shown.
            JSONArray jsonArray = jsonObject.getJSONArray("list");// 分页栏
            if (jsonArray != null && jsonArray.length() > 0) {
                List<MLatLng> listDatas = new ArrayList<MLatLng>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String lng = object.getString("lng");
                    String lat = object.getString("lat");
                    String activeName = object.getString("activeName");
                    int id = object.getInt("id");
                    MLatLng latlng = new MLatLng();
                    // Rows with an empty coordinate, or one that does not parse as a number such
                    // as lat "abc", are skipped instead of failing the whole response.
                    if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng))
                        continue;
                    try {
                        latlng.latitude = Double.parseDouble(lat);
                        latlng.longitude = Double.parseDouble(lng);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    latlng.setId(id);
                    latlng.setActiveName(activeName);
                    listDatas.add(latlng);
                }
                // If every row was skipped, nothing is delivered and a connection error toast is
                // shown instead.
                if (listDatas.size() > 0) {

                    this.notifyDataChanged(listDatas);
                } else {//没有正确解析两个经纬度
                    MToast.showConnError(mGetContext());
                }
            } else {//没有返回数据
                MToast.showConnAllNullError(mGetContext());
            }
        } catch (JSONException e) {
            // With no list, the fail string is shown as is, or a generic connection error if fail
            // is missing too. A row missing lng, lat, activeName or id also ends here and discards
            // the whole response.
            try {
                String fail = jsonObject.getString("fail");
                MToast.showToast(mGetContext(), fail);
            } catch (JSONException e1) {
                e1.printStackTrace();
                MToast.showConnError(mGetContext());
            }
            e.printStackTrace();
        }
    }

}
