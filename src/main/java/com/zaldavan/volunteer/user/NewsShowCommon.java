/*
 * Shared base for the news and notice detail screens. It inflates one layout and keeps its title,
 * time and web view in protected fields during initView. initData then hands over to the
 * subclass's fillData, which puts the content into those views.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 新闻/通知详情的公共界面, 子类在 fillData 中填充内容
 */
public abstract class NewsShowCommon extends BaseActivity {
	protected TextView mTvTitleContent;
	protected TextView mTvTitle;
	protected TextView mTvTime;
	protected WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_news_show);
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		mTvTitleContent = mGetView(R.id.title_text);
		mTvTitle = mGetView(R.id.news_show_title);
		mTvTime = mGetView(R.id.news_show_time);
		mWebView = mGetView(R.id.news_show_webview);
	}

	@Override
	protected void initData() {
		fillData();
	}

	protected abstract void fillData();
}
