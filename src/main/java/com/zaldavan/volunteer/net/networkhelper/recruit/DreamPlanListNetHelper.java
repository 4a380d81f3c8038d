/*
 * Parses the AllWork.list array of a plan listing into DreamPlanItem objects and delivers the list
 * only when it is non-empty and fully parsed. Unlike the other list helpers here, a Volley error
 * also shows the connection-error toast, so the user sees a message for both network and parse
 * failures.
 */
package com.zaldavan.volunteer.net.networkhelper.recruit;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.DreamPlanItem;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DreamPlanListNetHelper extends NetWorkHelper<List<DreamPlanItem>> {
	public DreamPlanListNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
		MToast.showConnError(mGetContext());
	}

	@Override
	protected void disposeResponse(JSONObject response) {

		try {
			JSONObject allWork = response.getJSONObject("AllWork");
			JSONArray list = allWork.getJSONArray("list");

			if (list != null && list.length() > 0) {
				// Created inside the branch, so one bad entry throws and discards the whole page
				// rather than delivering a partial list.
				List<DreamPlanItem> listDatas = new ArrayList<DreamPlanItem>();
				for (int i = 0; i < list.length(); i++) {
					JSONObject item = list.getJSONObject(i);
					String areaname = item.getString("areaname");
					String endTime = item.getString("endTime");
					String workAddress = item.getString("workAddress");
					String startTime = item.getString("startTime");
					String addtime = item.getString("addtime");
					String jyName = item.getString("jyName");
					String area = item.getString("area");
					String name = item.getString("name");
					String salary = item.getString("salary");
					int wid = item.getInt("wid");
					int statues = item.getInt("statues");
					int num = item.getInt("num");

					DreamPlanItem dreamPlanItem = new DreamPlanItem(areaname, wid, statues, num, endTime, workAddress, startTime, addtime, jyName, area, name, salary);
					listDatas.add(dreamPlanItem);
				}
				notifyDataChanged(listDatas);
			} else {
				// An empty list shows the all-empty toast and does not call notifyDataChanged, so
				// callers get no update for an empty page.
				MToast.showConnAllNullError(mGetContext());
			}
		} catch (Exception e) {
			MToast.showConnError(mGetContext());
			e.printStackTrace();
		}
	}
}
