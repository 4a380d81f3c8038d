/*
 * Holds one announcement's detail as returned by the server: title, add time and content, set once
 * by the constructor and read through getters.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 公告详情
 */
public class NewsNotifyInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 标题 */
	private String title;
	/** 添加时间 */
	private String addtime;
	/** 内容 */
	private String content;

	public NewsNotifyInfo(String title, String addtime, String content) {
		this.title = title;
		this.addtime = addtime;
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
