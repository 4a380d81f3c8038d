/*
 * Loads full team details by extending NetWorkHelper directly and handling the raw JSON itself.
 * disposeResponse reads the timeinfo object into a VolTeamDetails for listeners. On any parse
 * failure it shows the reply's fail message instead, or a connection-error toast when that key is
 * also absent.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: VolTeamDetailsNetHelper
 * @Description: 志愿者团队详情
 * 
 */
public class VolTeamDetailsNetHelper extends
		NetWorkHelper<VolTeamDetails> {

	public VolTeamDetailsNetHelper(Activity context) {
		super(context);
	}

	/**
	 * Volley errors are ignored here, so a network failure gives no callback and no message from
	 * this class.
	 */
	@Override
	protected void disposeVolleyError(VolleyError error) {

	}

	@Override
	protected void disposeResponse(JSONObject response) {

		try {
			JSONObject jObj = response.getJSONObject("timeinfo");
			String name = jObj.getString("name");//归属团队;
			int peopleSum = jObj.getInt("peopleSum");//成员人数
			int activeSum = jObj.getInt("activeSum");//活动次数
			Double timeSum = jObj.getDouble("timeSum");//服务时长
			int type = jObj.getInt("type");//注册类别
			String buildDate = jObj.getString("buildDate");//建团时间
			String parentName = jObj.getString("parentName");//所属团队（上级团队）
			String manageMan = jObj.getString("manageMan");//团队负责人
			String managePhone = jObj.getString("managePhone");//负责人联系方式
			String email = jObj.getString("email");//团队E-mail地址
			
			String lng=jObj.getString("lng");//团队经度
			String lat=jObj.getString("lat");//团队纬度
			String address=jObj.getString("address");
			
			String yeFangWu=jObj.getString("info");
			
			// The first argument is always the fixed value 0, and the info key is stored as
			// yeFangWu.
			VolTeamDetails info=new VolTeamDetails(0, managePhone, address, name, buildDate, yeFangWu, activeSum, peopleSum, timeSum, type, lng, lat, manageMan, email, parentName);
			notifyDataChanged(info);
		} catch (Exception e) {
			try {
				String fial = response.getString("fail");
				MToast.showToast(mGetContext(), fial);
			} catch (JSONException e1) {
				e1.printStackTrace();
				MToast.showConnError(mGetContext());
			}
			e.printStackTrace();
		}
	}

}
