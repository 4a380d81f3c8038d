/*
 * Turns a JSON array of news entries into NewsTrendsItem rows for a pull-to-refresh list. The
 * CommListNetHelper base calls analysisDate, which appends to the shared listDatas, and
 * initAdapter, which binds that same list to a NewsTrendsAdapter.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.adapter.NewsTrendsAdapter;
import com.zaldavan.volunteer.bean.NewsTrendsItem;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DateUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: NewsTrendsListNetHelper
 * @Description: 新闻资讯
 * 
 */
public class NewsTrendsListNetHelper extends
		CommListNetHelper<NewsTrendsItem> {

	public NewsTrendsListNetHelper(Activity context,
			PullToRefreshListView pull_lv) {
		super(context, pull_lv);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {
		// Every field uses a throwing getter, so one entry missing any key ends the loop with
		// JSONException, and the entries before it stay in listDatas.
		for (int i = 0; i < response.length(); i++) {
			JSONObject temp_o = response.getJSONObject(i);
			int newsid = temp_o.getInt("newsid");
			String title = temp_o.getString("title");
			String abstractText = temp_o.getString("abstractText");
			String hits = temp_o.getString("hits");
			String addtime= temp_o.getString("addtime");
			String labelName= temp_o.getString("labelName");
			String appShowImage = temp_o.getString("appShowImage");

			// The hot flag is worked out on the device from addtime, not read from the response.
			boolean isHot = DateUtils.isHotDate(addtime);
			
			NewsTrendsItem info = new NewsTrendsItem(newsid,title, abstractText, hits,
					addtime, labelName,appShowImage,isHot);

			listDatas.add(info);
		}
	}

	@Override
	protected void initAdapter() {
		mIsHasNoParams(true);
		pull_lv_adapter = new NewsTrendsAdapter(mGetContext(),
				listDatas, R.layout.lv_item_news_trends);
	}
}
