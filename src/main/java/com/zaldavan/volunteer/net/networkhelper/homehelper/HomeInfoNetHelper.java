/*
 * Turns a home-page response into one HomeInfo holding the team and volunteer counts plus a list
 * of news items, then always passes it to notifyDataChanged, even after a parse error.
 */
package com.zaldavan.volunteer.net.networkhelper.homehelper;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.HomeInfo;
import com.zaldavan.volunteer.bean.HomeNewsItem;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeInfoNetHelper extends NetWorkHelper<HomeInfo> {
	public HomeInfoNetHelper(Activity activity) {
		super(activity);
	}
	
	@Override
	protected void disposeVolleyError(VolleyError error) {
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		
		HomeInfo homeInfo = new HomeInfo();
		
		try{
			int teamNum = response.getInt("teamNum");
			int volNum = response.getInt("volNum");
			// The counts are set before the news array is read, so a missing or bad news entry
			// still leaves them filled in.
			homeInfo.setTeamNum(teamNum);
			homeInfo.setVolNum(volNum);
			JSONArray newsList = response.getJSONArray("newsList");
			List<HomeNewsItem> listNews = new ArrayList<HomeNewsItem>();
			if (newsList != null && newsList.length() > 0) {
				for (int i = 0; i < newsList.length(); i++) {
					JSONObject item = newsList.getJSONObject(i);
					String addtime = item.getString("addtime");
					String title = item.getString("title");
					int newsid = item.getInt("newsid");
					HomeNewsItem newsItem = new HomeNewsItem(addtime, title, newsid);
					listNews.add(newsItem);
				}
			}
			// Reached only when every news item parsed; an empty array gives an empty list.
			homeInfo.setListNews(listNews);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		notifyDataChanged(homeInfo);
	}
}
