/*
 * Parses the map team search response, an array under "list", into VolTeamItem objects and always
 * ends by calling notifyDataChanged. Unlike the shop helper, listeners are notified even when the
 * list is empty or parsing fails, after the toast has been shown.
 */
package com.zaldavan.volunteer.net.networkhelper.teamhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图找团队
 */
public class MapVolTeamListNetHelper extends NetWorkHelper<List<VolTeamItem>> {

	public MapVolTeamListNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		// Created before the try so it exists on every path; if item three of five fails to parse,
		// the first two parsed items are still delivered.
		List<VolTeamItem> listDatas = new ArrayList<VolTeamItem>();
		try {
			JSONArray json_list = response.getJSONArray("list");
			if(json_list != null && json_list.length()>0){
				for(int i=0;i<json_list.length();i++){
					JSONObject json_ob = json_list.getJSONObject(i);
					
					String address = json_ob.getString("address");
					int numIndex = json_ob.getInt("numIndex");
					String name = json_ob.getString("name");
					int peopleSum = json_ob.getInt("peopleSum");
					int tid = json_ob.getInt("tid");
					int activeSum = json_ob.getInt("activeSum");
					String photo = json_ob.getString("photo");
					String yefw = json_ob.getString("yefw");
					String lat = json_ob.getString("lat");
					String lng = json_ob.getString("lng");
					double timeSum = json_ob.getDouble("timeSum");
					VolTeamItem teamItem = new VolTeamItem(tid,numIndex,activeSum,timeSum,
							yefw, lat,lng,address,name,photo,peopleSum);
					listDatas.add(teamItem);
				}
			}else{
				// The empty case still falls through to notify with an empty list.
				MToast.showConnNewDateNull(mGetContext());
			}
		} catch (JSONException e) {
			MToast.showConnError(mGetContext());
			e.printStackTrace();
		}
		// Reached on success, on an empty array and after a JSONException.
		notifyDataChanged(listDatas);
	}
	
}
