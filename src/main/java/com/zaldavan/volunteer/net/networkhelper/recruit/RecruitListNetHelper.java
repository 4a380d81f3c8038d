/*
 * Parses the AllWork.list array of a job listing into RecruitIitem objects and delivers the list
 * only when it is non-empty and every entry parsed. Empty data shows the all-empty toast and a
 * parse failure the connection-error toast; Volley errors go to an empty handler.
 */
package com.zaldavan.volunteer.net.networkhelper.recruit;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.RecruitIitem;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.AreaUtil;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecruitListNetHelper extends NetWorkHelper<List<RecruitIitem>> {
	public RecruitListNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
	}

	@Override
	protected void disposeResponse(JSONObject response) {

		try {
			JSONObject allWork = response.getJSONObject("AllWork");
			JSONArray list = allWork.getJSONArray("list");

			if (list != null && list.length() > 0) {
				List<RecruitIitem> listDatas = new ArrayList<RecruitIitem>();
				for (int i = 0; i < list.length(); i++) {
					JSONObject item = list.getJSONObject(i);
					int isFullTime = item.getInt("isFullTime");
					String eName = item.getString("eName");
					String workaddress = item.getString("workaddress");
					String salary = item.getString("salary");
					String wName = item.getString("wName");
					String area = item.getString("area");
					// The raw area value is replaced by the result of AreaUtil.getCityName before
					// storing, so items carry that converted name, not the value from the
					// response.
					area = AreaUtil.getCityName(area);
					int jid = item.getInt("jid");
					int eid = item.getInt("eid");

					// The constructor order differs from the read order: eid precedes eName and
					// jid comes after salary.
					RecruitIitem recruitIitem = new RecruitIitem(isFullTime, eid, eName, workaddress, salary, jid, wName, area);
					listDatas.add(recruitIitem);
				}
				notifyDataChanged(listDatas);
			} else {
				MToast.showConnAllNullError(mGetContext());
			}
		} catch (Exception e) {
			MToast.showConnError(mGetContext());
			e.printStackTrace();
		}
	}
}
