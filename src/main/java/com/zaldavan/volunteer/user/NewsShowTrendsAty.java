/*
 * Fills the shared news page with a news item read from the intent extras as "trendsInfo", showing
 * its title, time and HTML content.
 */
package com.zaldavan.volunteer.user;

import com.zaldavan.volunteer.bean.NewsTrendsInfo;

public class NewsShowTrendsAty extends NewsShowCommon {

	@Override
	protected void fillData() {
		mTvTitleContent.setText("新闻动态");
		NewsTrendsInfo trendsNews = (NewsTrendsInfo) getIntent().getExtras().getSerializable("trendsInfo");
		mTvTitle.setText(trendsNews.getTitle());
		mTvTime.setText(trendsNews.getAddtime());
		mWebView.loadDataWithBaseURL(null, trendsNews.getContent(), "text/html", "UTF-8", null);
	}

}
