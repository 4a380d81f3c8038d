/*
 * Holds one news article's detail as returned by the server: id, title, add time, source and
 * content. All values are set by the constructor, and getters expose title, add time and content.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 新闻动态详情
 */
public class NewsTrendsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 新闻id */
	private int newsid;
	/** 标题 */
	private String title;
	/** 添加时间 */
	private String addtime;
	/** 来源 */
	private String copyfrom;
	/** 内容 */
	private String content;

	public NewsTrendsInfo(int newsid, String title, String addtime, String copyfrom,
			String content) {
		this.newsid = newsid;
		this.title = title;
		this.addtime = addtime;
		this.copyfrom = copyfrom;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getAddtime() {
		return addtime;
	}

	public String getContent() {
		return content;
	}

}
