/*
 * Parses one team detail object into a TeamZDInfo and hands it to listeners. Every key is
 * required, so any missing one throws JSONException out of analysisDate.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.TeamZDInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: Team_zd_info_net_helper
 * @Description: 志愿团队详情
 */
public class Team_zd_info_net_helper extends
		CommItemNetHelper<TeamZDInfo> {

	public Team_zd_info_net_helper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		int id= response.getInt("id");
		int tid = response.getInt("tid");
		// The keys mj and maneger are read exactly as spelled, into area and manager.
		int area= response.getInt("mj");
		String address= response.getString("address");
		String manager= response.getString("maneger");
		String name= response.getString("name");
		String phone= response.getString("tel");
		
		TeamZDInfo info=new TeamZDInfo(id, tid, address, phone, name, area, manager);
		notifyDataChanged(info);
	}

}
