/*
 * Parses the team list into VolTeamItem rows for a pull-to-refresh list. The CommListNetHelper
 * base fetches the data, calls analysisDate to add to the shared listDatas, and shows that list
 * through the VolTeamAdapter created in initAdapter.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;
import android.text.TextUtils;

import com.zaldavan.volunteer.adapter.VolTeamAdapter;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: VolTeamListNetHelper
 * @Description: 志愿者团队列表
 * 
 */
public class VolTeamListNetHelper extends CommListNetHelper<VolTeamItem> {

	public VolTeamListNetHelper(Activity context, PullToRefreshListView pull_lv) {
		super(context, pull_lv);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {

		// Any entry missing a key throws and stops the loop, and the items already added are kept.
		for (int i = 0; i < response.length(); i++) {
			JSONObject temp_o = response.getJSONObject(i);
			String address = temp_o.getString("address");
			int numIndex = temp_o.getInt("numIndex");
			String name = temp_o.getString("name");
			int peopleSum = temp_o.getInt("peopleSum");
			int tid = temp_o.getInt("tid");
			int activeSum = temp_o.getInt("activeSum");
			String photo = temp_o.getString("photo");
			// A non-empty photo path gets the site host put in front of it; an empty one is kept
			// as it is, so no host-only address is built.
			if (!TextUtils.isEmpty(photo)) {
				photo= "http://www.volunteer-site.example" +photo;
			}
			// Unlike the search helper, this reply includes yefw, and the field is required.
			String yefw = temp_o.getString("yefw");
			String lat = temp_o.getString("lat");
			String lng = temp_o.getString("lng");
			double timeSum = temp_o.getDouble("timeSum");

			VolTeamItem volTeamItem = new VolTeamItem(tid, numIndex, activeSum,
					timeSum, yefw, lat, lng, address, name, photo,peopleSum);
			listDatas.add(volTeamItem);
		}
	}

	@Override
	protected void initAdapter() {
		mIsHasNoParams(true);
		pull_lv_adapter = new VolTeamAdapter(mGetContext(), listDatas,
				R.layout.lv_item_vol_team);
	}

}
