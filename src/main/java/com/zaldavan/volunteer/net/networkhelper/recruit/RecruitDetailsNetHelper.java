/*
 * Maps the one object of a job-detail response onto a single RecruitDetails and passes it to
 * notifyDataChanged. Every key is read with a strict getter, so a missing field throws
 * JSONException out of analysisDate and nothing is delivered.
 */
package com.zaldavan.volunteer.net.networkhelper.recruit;

import android.app.Activity;

import com.zaldavan.volunteer.bean.RecruitDetails;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitDetailsNetHelper extends CommItemNetHelper<RecruitDetails> {

	public RecruitDetailsNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		// A response without one throws at once, before any field is read.
		JSONObject jObj = response.getJSONObject("one");
		String scale = jObj.getString("scale");
		// isFullTime and eid are ints here while the other fields are kept as strings; a
		// non-numeric value for either fails the parse.
		int isFullTime = jObj.getInt("isFullTime");
		int eid = jObj.getInt("eid");
		String areaname = jObj.getString("areaname");
		String needs = jObj.getString("needs");
		String welfare = jObj.getString("welfare");
		String education = jObj.getString("education");
		String type = jObj.getString("type");
		String info = jObj.getString("info");
		String eName = jObj.getString("eName");
		String workaddress = jObj.getString("workaddress");
		String addtime = jObj.getString("addtime");
		String eAddress = jObj.getString("eAddress");
		String email = jObj.getString("email");
		String workExperience = jObj.getString("workExperience");
		String wName = jObj.getString("wName");
		String workduty = jObj.getString("workduty");
		String salary = jObj.getString("salary");
		String notice = jObj.getString("notice");
		String industry = jObj.getString("industry");
		String mobile = jObj.getString("mobile");
		

		// The argument order differs from the read order: eid is passed after type.
		RecruitDetails recruitDetails = new RecruitDetails(scale, isFullTime, areaname, needs, welfare, education, type, eid, info, eName, workaddress, addtime, eAddress, email, workExperience, wName, workduty, salary, notice, industry, mobile);
		notifyDataChanged(recruitDetails);
	}

}
