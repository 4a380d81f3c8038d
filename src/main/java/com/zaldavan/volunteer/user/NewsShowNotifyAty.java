/*
 * Fills the shared news page with a notice read from the intent extras under "notifyInfo", showing
 * a fixed header, the notice's time and title, and its HTML content in the WebView.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;

import com.zaldavan.volunteer.bean.NewsNotifyInfo;

public class NewsShowNotifyAty extends NewsShowCommon {
	@Override
	protected void fillData() {
		mTvTitleContent.setText("通知公告");
		Bundle extras = getIntent().getExtras();
		NewsNotifyInfo mNotifyInfo = (NewsNotifyInfo) extras.get("notifyInfo");
		mTvTime.setText(mNotifyInfo.getAddtime());
		mTvTitle.setText(mNotifyInfo.getTitle());
		mWebView.loadDataWithBaseURL(null, mNotifyInfo.getContent(), "text/html", "UTF-8", null);
	}
}
