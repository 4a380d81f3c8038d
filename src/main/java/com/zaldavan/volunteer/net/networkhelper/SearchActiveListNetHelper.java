/*
 * Parses activity search results into ActiveItem rows and binds them to an ActiveAdapter. The
 * CommListNetHelper base drives the request and calls these two hooks, which share listDatas.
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

public class SearchActiveListNetHelper extends
		CommListNetHelper<ActiveItem> {

	public SearchActiveListNetHelper(Activity activity,
			PullToRefreshListView pull_lv) {
		super(activity, pull_lv);
	}

	@Override
	protected void initAdapter() {
		pull_lv_adapter = new ActiveAdapter(mGetContext(), listDatas,
				R.layout.lv_item_active);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {
		for (int i = 0; i < response.length(); i++) {
			JSONObject temp_o = response.getJSONObject(i);
			int id = temp_o.getInt("id");
			String teamName = temp_o.getString("tname");
			String acTitle = temp_o.getString("name");
			String num = temp_o.getString("limit");
			String address = temp_o.getString("address");
			String lat = temp_o.getString("lat");
			String lng = temp_o.getString("lng");
			// enrollStatus starts at 1 and stays 1 when status is missing or not an int, because
			// the exception is swallowed.
			int enrollStatus=1;
			try {
				enrollStatus = temp_o.getInt("status");
			} catch (Exception e) {
			}
			int jieGuo=0;
			String startDate=temp_o.getString("startTime");
			String endDate=temp_o.getString("endTime");
			
			// Fields this search does not return are passed as empty strings, and jieGuo is always
			// 0.
			ActiveItem activeItem=new ActiveItem(id, acTitle, teamName, num, address, lat, lng, "", enrollStatus, startDate, endDate,"", "", jieGuo);
			listDatas.add(activeItem);
		}
	}

}
