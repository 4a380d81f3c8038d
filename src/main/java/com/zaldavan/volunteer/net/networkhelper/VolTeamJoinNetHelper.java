/*
 * Sends a join-team request for a team id and user key, then passes the success string from the
 * reply to listeners.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class VolTeamJoinNetHelper extends CommItemNetHelper<String> {

	public void connServer(int tid,String uKey){
		// describe is sent empty, and tid and uKey are added to the query as they are.
		String url="http://www.volunteer-site.example"+ "/appInfoMg/joinTeam?tid="+tid+"&uKey="+uKey+"&describe=";
		doHttpGet(url,null);
	}
	
	public VolTeamJoinNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {

		String success=response.getString("success");
		notifyDataChanged(success);
	}

}
