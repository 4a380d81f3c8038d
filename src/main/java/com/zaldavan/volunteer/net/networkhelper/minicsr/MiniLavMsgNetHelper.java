/*
 * Reads the messages under coMessage.list into LavMsg objects and always passes the list, possibly
 * empty, to notifyDataChanged. Only JSONException is caught, so a parse failure keeps the messages
 * read so far; network errors reach an empty handler and deliver nothing.
 */
package com.zaldavan.volunteer.net.networkhelper.minicsr;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiniLavMsgNetHelper extends NetWorkHelper<List<LavMsg>> {
	public MiniLavMsgNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void disposeVolleyError(VolleyError error) {
	}

	@Override
	protected void disposeResponse(JSONObject response) {

		List<LavMsg> listDatas = new ArrayList<LavMsg>();

		try {
			JSONObject jObj = response.getJSONObject("coMessage");
			JSONArray list = jObj.getJSONArray("list");

			// An empty array skips the loop and an empty list is still delivered, unlike the list
			// helpers that show a toast.
			if (list != null && list.length() > 0) {
				for (int i = 0; i < list.length(); i++) {
					JSONObject item = list.getJSONObject(i);
					int fromId = item.getInt("fromId");
					int toId = item.getInt("toId");
					int status = item.getInt("status");
					int numIndex = item.getInt("numIndex");
					int iid = item.getInt("iid");
					int perId = item.getInt("perId");
					int id = item.getInt("id");
					int diffSecond = item.getInt("diffSecond");
					// A non-boolean sex value throws, dropping this and every later item.
					boolean sex = item.getBoolean("sex");
					String toName = item.getString("toName");
					String type = item.getString("type");
					String fromName = item.getString("fromName");
					String msg = item.getString("msg");
					String coImg = item.getString("coImg");
					String teamImg = item.getString("teamImg");
					String addTime = item.getString("addTime");

					// Note the order: msg is passed before fromName, though fromName is read
					// first.
					LavMsg lavMsg = new LavMsg(fromId, toId, status, numIndex,
							iid, perId, id, diffSecond, sex, toName, type, msg,
							fromName, coImg, teamImg, addTime);
					listDatas.add(lavMsg);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		notifyDataChanged(listDatas);
	}
}
