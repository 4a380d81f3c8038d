/*
 * Carries the home page data returned by the server: a list of news items plus the user and team
 * totals. The values are set either through the three-argument constructor or through setters.
 */
package com.zaldavan.volunteer.bean;

import java.util.List;

/**
 * 服务器返回 - 首页信息
 * 
 * 
 */
public class HomeInfo {

	/**首页新闻动态列表**/
	private List<HomeNewsItem> listNews;
	/** 用户总数 */
	private int volNum;
	/** 团队总数 */
	private int teamNum;

	public List<HomeNewsItem> getListNews() {
		return listNews;
	}

	public void setListNews(List<HomeNewsItem> listNews) {
		this.listNews = listNews;
	}

	public int getVolNum() {
		return volNum;
	}

	public void setVolNum(int volNum) {
		this.volNum = volNum;
	}

	public int getTeamNum() {
		return teamNum;
	}

	public void setTeamNum(int teamNum) {
		this.teamNum = teamNum;
	}

	/**
	 * Stores the list reference as given, so later changes to the caller's list show through
	 * getListNews.
	 */
	public HomeInfo(List<HomeNewsItem> listNews, int volNum, int teamNum) {
		this.listNews = listNews;
		this.volNum = volNum;
		this.teamNum = teamNum;
	}

	/**
	 * Leaves listNews null and both totals at 0 until setters run.
	 */
	public HomeInfo() {
	}

}
