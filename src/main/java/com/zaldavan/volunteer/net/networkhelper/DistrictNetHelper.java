/*
 * Downloads the child districts of one area and stores each as a District row through
 * DistrictDaoImpl; nothing is delivered to listeners. setAreacode must be called before the
 * response arrives, because every inserted row is tagged with that code.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.db.domian.District;
import com.zaldavan.volunteer.db.impl.DistrictDaoImpl;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *    @Description 省市县各级数据
 */
public class DistrictNetHelper extends NetWorkHelper<District> {

	private String areacode;

	public DistrictNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError volleyError) {// 不做处理
	}

	@Override
	protected void disposeResponse(JSONObject jsonObject) {
		try {
			DistrictDaoImpl districtDaoImpl = new DistrictDaoImpl(mGetContext());
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject objectChild = jsonArray.getJSONObject(i);
				String areaname = objectChild.getString("areaname");
				String fullName = objectChild.getString("fullName");
				// The first entry gets the literal 全部 ("all") in both name fields, so the stored
				// list starts with an all entry.
				if (i == 0) {
					areaname = "全部";
					fullName = "全部";
				}
				String sortcode = objectChild.getString("sortcode");
				District district = new District();
				district.setAreacode(areacode);
				district.setAreaname(areaname);
				district.setFullName(fullName);
				district.setSortcode(sortcode);
				// Rows are inserted one at a time; a JSONException partway through leaves the
				// earlier rows stored and skips the rest.
				districtDaoImpl.insert(district);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setAreacode(String areacode) {
		this.areacode = areacode;
	}

}
