/*
 * Maps the single work object of a recruitment-plan detail response onto one DreamDetails and
 * passes it to notifyDataChanged. The fields are read with strict getters, so any missing or
 * mistyped key throws JSONException out of analysisDate before the notify call; what happens then
 * depends on CommItemNetHelper, whose method this overrides.
 */
package com.zaldavan.volunteer.net.networkhelper.recruit;

import android.app.Activity;

import com.zaldavan.volunteer.bean.DreamDetails;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DreamDetailsNetHelper extends CommItemNetHelper<DreamDetails> {

	public DreamDetailsNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		
		JSONObject jObj = response.getJSONObject("work");
		String teamName = jObj.getString("teamName");
		String scale = jObj.getString("scale");
		String contactWay = jObj.getString("contactWay");
		String endTime = jObj.getString("endTime");
		String startTime = jObj.getString("startTime");
		String reportTime = jObj.getString("reportTime");
		String addtime = jObj.getString("addtime");
		String area = jObj.getString("area");
		String eType = jObj.getString("eType");
		String name = jObj.getString("name");
		String salary = jObj.getString("salary");
		String industry = jObj.getString("industry");
		String jyemail = jObj.getString("jyemail");
		String major = jObj.getString("major");
		String needs = jObj.getString("needs");
		String workAddress = jObj.getString("workAddress");
		String eName = jObj.getString("eName");
		String workDuty = jObj.getString("workDuty");
		String email = jObj.getString("email");
		String eMobile = jObj.getString("eMobile");
		String mobile = jObj.getString("mobile");
		// These ids and num must be numeric in the JSON; a non-numeric value fails the whole
		// parse.
		int type = jObj.getInt("type");
		int eid = jObj.getInt("eid");
		int id = jObj.getInt("id");
		int tid = jObj.getInt("tid");
		int jyeid = jObj.getInt("jyeid");
		int wid = jObj.getInt("wid");
		int num = jObj.getInt("num");
		
		// The constructor's order differs from the read order: the ints come right after endTime,
		// and mobile precedes eMobile.
		DreamDetails dreamDetails = new DreamDetails(teamName, scale, contactWay, endTime, type, eid, id, tid, jyeid, wid, startTime, reportTime, addtime, area, eType, name, salary, industry, jyemail, major, needs, workAddress, eName, workDuty, email, mobile, eMobile, num);
		notifyDataChanged(dreamDetails);
	}

}
