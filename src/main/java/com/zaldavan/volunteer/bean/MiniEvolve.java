/*
 * One progress update of a micro-charity project: time, title, description and image paths joined
 * by commas, with getters only.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 微公益项目进展
 */
public class MiniEvolve implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 时间 */
	private String addtime;
	/** 描述 */
	private String info;
	/** 标题 */
	private String title;
	/** 图片路径，逗号分隔 */
	private String img;

	public String getAddtime() {
		return addtime;
	}

	public String getInfo() {
		return info;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

}
