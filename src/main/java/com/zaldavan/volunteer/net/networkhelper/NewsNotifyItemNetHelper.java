/*
 * Parses one notice into a NewsNotifyInfo from its title, addtime and content and hands it to
 * notifyDataChanged. If a key is missing, CommItemNetHelper shows the server's fail text or a
 * generic error instead.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.NewsNotifyInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *    @Description 获取通知公告item数据
 */
public class NewsNotifyItemNetHelper extends CommItemNetHelper<NewsNotifyInfo> {

	public NewsNotifyItemNetHelper(Activity activity) {
		super(activity);
	}

	@Override
	protected void analysisDate(JSONObject jsonObject) throws JSONException {
		String title = jsonObject.getString("title");
		String addtime = jsonObject.getString("addtime");
		String content = jsonObject.getString("content");
		NewsNotifyInfo newsNotifyInfo = new NewsNotifyInfo(title, addtime, content);
		this.notifyDataChanged(newsNotifyInfo);
	}

}
