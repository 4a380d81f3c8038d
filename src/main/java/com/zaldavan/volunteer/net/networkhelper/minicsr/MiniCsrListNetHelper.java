/*
 * Parses the donation projects under coItems.list into MiniCsrDetails and delivers them only when
 * at least one item exists and every item parsed. An empty list shows the all-empty toast and any
 * parse failure shows the connection-error toast; in both cases notifyDataChanged is not called.
 */
package com.zaldavan.volunteer.net.networkhelper.minicsr;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiniCsrListNetHelper extends NetWorkHelper<List<MiniCsrDetails>> {
	public MiniCsrListNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
	}

	@Override
	protected void disposeResponse(JSONObject response) {

		try {
			JSONObject jObj = response.getJSONObject("coItems");
			JSONArray list = jObj.getJSONArray("list");

			if (list != null && list.length() > 0) {
				// Built inside the branch, so the result is all-or-nothing: one bad item discards
				// the whole page.
				List<MiniCsrDetails> listDatas = new ArrayList<MiniCsrDetails>();
				for (int i = 0; i < list.length(); i++) {
					JSONObject item = list.getJSONObject(i);
					String orgType = item.getString("orgType");
					String orgName = item.getString("orgName");
					String eTime = item.getString("eTime");
					String imglog = item.getString("imglog");
					String itemsInfo = item.getString("itemsInfo");
					String synopsis = item.getString("synopsis");
					// A non-empty logo path is made absolute by prefixing the portal's base
					// address; an empty one stays empty.
					if (!TextUtils.isEmpty(imglog)) {
						imglog = "http://www.volunteer-portal.example" + imglog;
					}
					String name = item.getString("name");
					double target = item.getDouble("target");
					int id = item.getInt("id");
					int donateNum = item.getInt("donateNum");
					double money = item.getDouble("money");

					// The argument order differs from the read order: name goes right after eTime.
					MiniCsrDetails scrItem = new MiniCsrDetails(orgType,
							orgName, eTime, name, target, id, donateNum, money,
							imglog ,itemsInfo,synopsis);
					listDatas.add(scrItem);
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
