/*
 * Builds a single ActiveInfo from the flat fields of one activity object and passes it to
 * notifyDataChanged. Every key read here is required: the first missing or wrong-typed one throws
 * JSONException out of analysisDate, and no ActiveInfo is sent.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.net.networkhelper.CommItemNetHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取活动信息
 */
public class GetActiveInfoNetHelper extends CommItemNetHelper<ActiveInfo> {

	public GetActiveInfoNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {
		
		String manager = response.getString("manager");
		String areacode = response.getString("areacode");
		String phone = response.getString("phone");
		String lng = response.getString("lng");
		double countTime = response.getDouble("countTime");
		int limit = response.getInt("limit");
		int peoNum = response.getInt("peoNum");
		int status = response.getInt("status");
		int type = response.getInt("type");
		int id = response.getInt("id");
		int tid = response.getInt("tid");
		String content = response.getString("content");
		String startTime = response.getString("startTime");
		String endTime = response.getString("endTime");
		String nameF = response.getString("nameF");
		String lat = response.getString("lat");
		String activeName = response.getString("activeName");
		String name = response.getString("name");
		String address = response.getString("address");
		
		// countTime is read as a double and passed in its String.valueOf form, so 3 becomes "3.0"
		// and 2.5 becomes "2.5"; three constructor slots get a literal 0 rather than response
		// values.
		ActiveInfo activeInfo = new ActiveInfo(nameF, limit, 0, phone,
				manager, String.valueOf(countTime), status, areacode,
				lng, type, endTime, peoNum, id, startTime,
				content, 0, address, name, activeName, tid, 0, lat);
		notifyDataChanged(activeInfo);
	}

}
