/*
 * Holds one step of a bus route: an instruction text, a uid and a walking distance. It is
 * Serializable so it can travel inside NavigationBus's step list.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 乘坐公交的实例次路线方案的具体方案步骤
 * 
 * 
 */
public class NavigationBusStep implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 乘坐的具体方案描述 */
	private String instruction;
	/** 乘坐的具体方案得 id */
	private String uid;
	/** 步行距离 */
	private int walkDistance;

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * The two-argument constructor leaves walkDistance at 0; set it separately with
	 * setWalkDistance.
	 */
	public NavigationBusStep(String instruction, String uid) {
		this.instruction = instruction;
		this.uid = uid;
	}

	/**
	 * Leaves both strings null and walkDistance at 0.
	 */
	public NavigationBusStep() {
	}

	public int getWalkDistance() {
		return walkDistance;
	}

	public void setWalkDistance(int walkDistance) {
		this.walkDistance = walkDistance;
	}

}
