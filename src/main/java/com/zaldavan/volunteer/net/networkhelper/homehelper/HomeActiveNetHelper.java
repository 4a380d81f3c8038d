/*
 * Parses an activity-list response into ActiveItem objects and hands the whole list to
 * notifyDataChanged. Network errors reach an empty handler, so a failed request delivers nothing
 * from here.
 */
package com.zaldavan.volunteer.net.networkhelper.homehelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeActiveNetHelper extends NetWorkHelper<List<ActiveItem>> {
	public HomeActiveNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
		
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		
		// Created before the try so that a parse failure still delivers the items built so far; if
		// item 2 lacks "phone", items 0 and 1 are delivered and the rest are dropped.
		List<ActiveItem> listDatas = new ArrayList<ActiveItem>();
		
		try{
			JSONArray jsonArray = response.getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject item = jsonArray.getJSONObject(i);
				int id = item.getInt("id");
				String activeName = item.getString("activeName");
				String name = item.getString("name");
				String limit = item.getString("limit");
				String address = item.getString("address");
				String lat = item.getString("lat");
				String lng = item.getString("lng");
				String type = item.getString("type");
				// Defaults to 1 when "status" is absent or not an integer, instead of failing the
				// item.
				int status = 1;
				try {
					status = item.getInt("status");
				} catch (Exception e) {
				}
				// Always 0 here; the response is never read for it.
				int isjg = 0;
				String startTime = item.getString("startTime");
				String endTime = item.getString("endTime");
				String phone = item.getString("phone");
				String manager = item.getString("manager");
				ActiveItem activeItem = new ActiveItem(id, activeName, name,
						limit, address, lat, lng, type, status, startTime,
						endTime, phone, manager,isjg);
				listDatas.add(activeItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataChanged(listDatas);
		
	}

}
