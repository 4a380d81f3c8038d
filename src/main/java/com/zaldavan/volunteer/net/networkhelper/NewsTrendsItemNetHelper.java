/*
 * Parses one news item into NewsTrendsInfo and passes it to notifyDataChanged, after rewriting its
 * HTML content so that embedded images are styled.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.NewsTrendsInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *    @Description 获取主页动态item数据
 */
public class NewsTrendsItemNetHelper extends CommItemNetHelper<NewsTrendsInfo> {

	public NewsTrendsItemNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void analysisDate(JSONObject jsonObject) throws JSONException {
		int newsid = jsonObject.getInt("newsid");
		String title = jsonObject.getString("title");
		String addtime = jsonObject.getString("addtime");
		String copyfrom = jsonObject.getString("copyfrom");
		String content = jsonObject.getString("content");
		// Every occurrence is rewritten; for example, <img src=a> becomes <img style="width: 100%"
		// text-align:center src=a>, which gives each image full width.
		content =content.replace("<img","<img style=\"width: 100%\" text-align:center");
		NewsTrendsInfo newsTrendsInfo = new NewsTrendsInfo(newsid, title, addtime, copyfrom, content);
		this.notifyDataChanged(newsTrendsInfo);
	}

}
