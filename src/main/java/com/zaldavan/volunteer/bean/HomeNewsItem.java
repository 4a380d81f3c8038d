/*
 * One news entry for the home list: title, add time and news id, fixed at construction and read
 * through getters.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 首页新闻item
 */
public class HomeNewsItem {

	/** 添加时间 */
	private String addtime;
	/** 标题 */
	private String title;
	/** 新闻id */
	private int newsid;

	public HomeNewsItem(String addtime, String title, int newsid) {
		this.addtime = addtime;
		this.title = title;
		this.newsid = newsid;
	}

	public String getAddtime() {
		return addtime;
	}

	public String getTitle() {
		return title;
	}

	public int getNewsid() {
		return newsid;
	}

}
