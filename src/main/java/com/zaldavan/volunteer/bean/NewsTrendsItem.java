/*
 * One row of the server's news list: id, title, abstract, hit count as a String, add time, label,
 * an image reference and a boolean flag. Everything is fixed by the constructor.
 */
package com.zaldavan.volunteer.bean;

/**
 * 服务器返回 - 新闻动态列表item
 */
public class NewsTrendsItem {

	/** 新闻id */
	private int newsid;
	/** 标题 */
	private String title;
	/** 摘要 */
	private String abstractText;
	/** 点击数 */
	private String hits;
	/** 添加时间 */
	private String addtime;
	/** 标签 */
	private String labelName;
	/** 图片 */
	private String appShowImage;
	/** 是否最新 */
	private boolean isHot;

	/**
	 * Six Strings follow the id; callers must keep this order, because swapped Strings still
	 * compile.
	 */
	public NewsTrendsItem(int newsid, String title, String abstractText, String hits,
			String addtime, String labelName, String appShowImage, boolean isHot) {
		this.newsid = newsid;
		this.title = title;
		this.abstractText = abstractText;
		this.hits = hits;
		this.addtime = addtime;
		this.labelName = labelName;
		this.appShowImage = appShowImage;
		this.isHot = isHot;
	}

	public int getNewsid() {
		return newsid;
	}

	public String getTitle() {
		return title;
	}

	public String getHits() {
		return hits;
	}

	public String getLabelName() {
		return labelName;
	}

	public String getAppShowImage() {
		return appShowImage;
	}

	public boolean isHot() {
		return isHot;
	}

}
