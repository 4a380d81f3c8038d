/*
 * One row of the server's announcement list: id, title, hit count and add time, all fixed at
 * construction. hits is a String here, so any numeric use needs parsing first.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 公告列表item
 */
public class NewsNotifyItem {

	/** 公告id */
	private int announceid;
	/** 标题 */
	private String title;
	/** 点击数 */
	private String hits;
	/** 添加时间 */
	private String addtime;

	public NewsNotifyItem(int announceid, String title, String hits, String addtime) {
		this.announceid = announceid;
		this.title = title;
		this.hits = hits;
		this.addtime = addtime;
	}

	public int getAnnounceid() {
		return announceid;
	}

	public String getTitle() {
		return title;
	}

	public String getHits() {
		return hits;
	}

	public String getAddtime() {
		return addtime;
	}

}
