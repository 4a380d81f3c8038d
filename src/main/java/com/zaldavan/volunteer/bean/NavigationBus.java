/*
 * Describes one bus route option: total distance, duration, walking distance, a title, a
 * recommended flag and an ordered list of NavigationBusStep entries. Both classes are
 * Serializable, so a route and its steps are serialized together as one object graph.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 乘坐公交的实例次路线方案
 * 
 * 
 */
public class NavigationBus implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized routes be read back after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -96L;

	/** 是否为推荐线路 */
	private boolean isRecommend;
	/** 次路线总距离 */
	private int distance;
	/** 此路线时间 */
	private int duration;
	/** 此路线步行距离 */
	private int walkDistance;
	/** 此路线方案 */
	private String title;
	/** 此路线的具体方案步骤 */
	private ArrayList<NavigationBusStep> listSteps;

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getWalkDistance() {
		return walkDistance;
	}

	public void setWalkDistance(int walkDistance) {
		this.walkDistance = walkDistance;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The constructor does not take isRecommend, so it stays false until setRecommend is called.
	 */
	public NavigationBus(int distance, int duration, int walkDistance,
			String title, ArrayList<NavigationBusStep> listSteps) {
		this.distance = distance;
		this.duration = duration;
		this.walkDistance = walkDistance;
		this.title = title;
		this.listSteps = listSteps;
	}

	public NavigationBus() {
	}

	public boolean isRecommend() {
		return isRecommend;
	}

	public void setRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}

	/**
	 * Returns the stored ArrayList itself, typed as List; changes made through it alter this
	 * route's steps.
	 */
	public List<NavigationBusStep> getListSteps() {
		return listSteps;
	}

	/**
	 * Requires an ArrayList rather than any List. ArrayList implements Serializable, so the step
	 * list serializes along with the route.
	 */
	public void setListSteps(ArrayList<NavigationBusStep> listSteps) {
		this.listSteps = listSteps;
	}

}
