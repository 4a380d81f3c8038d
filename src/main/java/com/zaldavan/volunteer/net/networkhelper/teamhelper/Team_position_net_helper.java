/*
 * Reads team map positions from a response with a "status" flag and a "data" array, building one
 * TeamPosition per entry from its id, type and lng/lat strings. A status of "fail" or an empty
 * array shows the same toast and skips notification. A missing key or wrong-typed field shows the
 * connection-error toast instead, so listeners only hear about a fully parsed, non-empty list.
 */
package com.zaldavan.volunteer.net.networkhelper.teamhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.TeamPosition;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team_position_net_helper extends NetWorkHelper<List<TeamPosition>> {

    public Team_position_net_helper(Activity context) {
        super(context);
    }

    @Override
    protected void disposeVolleyError(VolleyError error) {

    }

    @Override
    protected void disposeResponse(JSONObject response) {
        try {
            // The status key must exist: a missing "status" throws and is treated as a parse
            // error, not as a failure status. Any value other than "fail" counts as success.
            if (response.getString("status").equals("fail")) {
                MToast.showConnAllNullError(mGetContext());
            } else {
                JSONArray json_list = response.getJSONArray("data");
                if (json_list != null && json_list.length() > 0) {
                    List<TeamPosition> listDatas = new ArrayList<TeamPosition>();
                    for (int i = 0; i < json_list.length(); i++) {
                        JSONObject json_ob = json_list.getJSONObject(i);
                        String lng = json_ob.getString("lng");
                        String lat = json_ob.getString("lat");
                        int id = json_ob.getInt("id");
                        int type = json_ob.getInt("type");
                        // lng and lat stay strings and are passed in lng-then-lat order.
                        TeamPosition teamPosition = new TeamPosition(id, type, lng, lat);
                        listDatas.add(teamPosition);
                    }
                    notifyDataChanged(listDatas);
                } else {
                    MToast.showConnAllNullError(mGetContext());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MToast.showConnError(mGetContext());
        }
    }
}
