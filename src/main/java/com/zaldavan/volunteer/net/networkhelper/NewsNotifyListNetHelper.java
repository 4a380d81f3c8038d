/*
 * Notice list with pull-to-refresh. CommListNetHelper handles paging, and each list row becomes a
 * NewsNotifyItem with its id, title, hit count and add time, appended to listDatas.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.adapter.NewsNotifyAdapter;
import com.zaldavan.volunteer.bean.NewsNotifyItem;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *    @Description 获取通知公告Lsit数据
 */
public class NewsNotifyListNetHelper extends CommListNetHelper<NewsNotifyItem> {

	public NewsNotifyListNetHelper(Activity activity, PullToRefreshListView pull_lv) {
		super(activity, pull_lv);
	}

	@Override
	protected void analysisDate(JSONArray jsonArray) throws JSONException {
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			int announceid = jsonObject.getInt("announceid");
			String title = jsonObject.getString("title");
			String hits = jsonObject.getString("hits");
			String addtime = jsonObject.getString("addtime");
			NewsNotifyItem newsNotifyItem = new NewsNotifyItem(announceid, title, hits, addtime);
			listDatas.add(newsNotifyItem);
		}
	}

	@Override
	protected void initAdapter() {
		// Set here because initAdapter runs inside the base constructor, before any load. Every
		// request url therefore gets ? followed by the paging parameters, so the notice url must
		// not carry a query of its own.
		super.mIsHasNoParams(true);
		pull_lv_adapter = new NewsNotifyAdapter(mGetContext(), listDatas, R.layout.lv_item_news_notify);
	}
}
