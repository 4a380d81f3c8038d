/*
 * Turns the team array handed in by CommListNetHelper into VerifyTeamItem entries for the
 * pull-to-refresh list, and sets up the adapter that draws them with the
 * lv_item_regist_verify_team layout.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.adapter.AuthVerifyTeamAdapter;
import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.net.networkhelper.CommListNetHelper;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务团选择，用于注册
 */
public class AuthVerifyTeamListNetHelper extends CommListNetHelper<VerifyTeamItem>{

	public AuthVerifyTeamListNetHelper(Activity context, PullToRefreshListView pull_lv) {
		super(context, pull_lv);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {
		// Appends to the inherited listDatas without clearing it, so anything the list already
		// holds stays ahead of the new entries.
		for(int i=0;i<response.length();i++){
			JSONObject json_ob = response.getJSONObject(i);
			String depCode = json_ob.getString("depCode");
			String name = json_ob.getString("name");
			int tid = json_ob.getInt("tid");
			VerifyTeamItem teamItem = new VerifyTeamItem(depCode,name,tid);
			listDatas.add(teamItem);
		}
		// This helper notifies by itself after filling the list; a field error throws before this
		// line and nothing is sent.
		notifyDataChanged(listDatas);
	}

	@Override
	protected void initAdapter() {
		// The adapter is built over listDatas, the same list analysisDate fills.
		pull_lv_adapter = new AuthVerifyTeamAdapter(mGetContext(), listDatas, R.layout.lv_item_regist_verify_team);
	}

}
