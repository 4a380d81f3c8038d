/*
 * Loads the activities inside a rectangular map viewport and turns each into an MLatLng carrying
 * its id, name, status and type. mMapRangeList sends the bounding box, and disposeResponse parses
 * the list and passes a non-empty result to notifyDataChanged. Network errors get no handling
 * here.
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

public class ActiveMapRangeNetHelper extends NetWorkHelper<List<MLatLng>> {

    public ActiveMapRangeNetHelper(Activity activity) {
        super(activity);
    }

    public void mMapRangeList(MLatLng southwestPoint, MLatLng northeastPoint) {
        // The south-west corner supplies the minimum longitude and latitude and the north-east
        // corner the maximums, so swapping the two arguments yields an inverted box.
        String url = "http://www.volunteer.example/appActive/getActMapList?minLng=" + southwestPoint.longitude + "&minLat=" + southwestPoint.latitude + "&maxLng=" + northeastPoint.longitude + "&maxLat=" + northeastPoint.latitude;
        System.out.println(url);
        this.doHttpGet(url);
    }

    @Override
    protected void disposeVolleyError(VolleyError volleyError) {

    }

    @Override
    protected void disposeResponse(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("list");// 分页栏
            if (jsonArray != null && jsonArray.length() > 0) {
                List<MLatLng> listDatas = new ArrayList<MLatLng>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String lng = object.getString("lng");
                    String lat = object.getString("lat");
                    // This emptiness check runs before the other fields are read, so a row without
                    // coordinates is skipped even if it also lacks id, status or type.
                    if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng))
                        continue;
                    MLatLng latlng = new MLatLng();
                    int id = object.getInt("id");
                    int status = object.getInt("status");
                    int type = object.getInt("type");
                    // The display name comes from the name key here, not from activeName as in the
                    // condition query.
                    String activeName = object.getString("name");
                    latlng.setActiveName(activeName);
                    latlng.setId(id);
                    latlng.setStatus(status);
                    latlng.setType(type);
                    // A coordinate that fails to parse, for example lng "n/a", drops only that
                    // row.
                    try {
                        latlng.latitude = Double.parseDouble(lat);
                        latlng.longitude = Double.parseDouble(lng);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    listDatas.add(latlng);
                }
                // An empty list array delivers nothing and shows no toast; only a list whose rows
                // were all skipped shows the connection error.
                if (listDatas.size() > 0) {
                    this.notifyDataChanged(listDatas);
                } else {//没有正确解析两个经纬度
                    MToast.showConnError(mGetContext());
                }
            }
        } catch (JSONException e) {
            // Reached when list is absent or any row lacks id, status, type or name. The server's
            // fail text is shown if present, otherwise a generic connection error.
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
