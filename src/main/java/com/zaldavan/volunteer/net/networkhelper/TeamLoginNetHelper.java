/*
 * Logs a team in. teamLogin builds an encoded GET query and sends it, and analysisDate turns the
 * reply into a TeamLoginInfo for listeners.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.TeamLoginInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: TeamLoginNetHelper
 * @Description: 志愿团队登录
 */
public class TeamLoginNetHelper extends CommItemNetHelper<TeamLoginInfo> {

	public TeamLoginNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {

		// tid, name and depCode are required and throw if absent, while peopleSum, activeSum and
		// zm each fall back to 0.
		int tid = response.getInt("tid");

		int peopleSum = 0;
		try {
			peopleSum = response.getInt("peopleSum");
		} catch (Exception e) {
		}
		int activeSum = 0;
		try {
			activeSum = response.getInt("activeSum");
		} catch (Exception e) {
		}
		int zm = 0;
		try {
			zm=response.getInt("zm") ;
		} catch (Exception e) {
		}
		String name=response.getString("name");
		int depCode=response.getInt("depCode");
		
		TeamLoginInfo teamLoginInfo=new TeamLoginInfo(tid, name, peopleSum, activeSum, zm, depCode);
		
		notifyDataChanged(teamLoginInfo);
	}

	public void teamLogin(String loginName, String pass) {
		try {
			// Both values are URL-encoded as UTF-8 so that spaces, & and non-ASCII names survive
			// the query string. Java always supports UTF-8, so the catch is not reached.
			loginName = URLEncoder.encode(loginName, "UTF-8");
			String url = "http://www.volunteer-site.example" + "/appVol/Login?tName="
					+ loginName + "&pwd=" + URLEncoder.encode(pass, "UTF-8");
			doHttpGet(url);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}
}
