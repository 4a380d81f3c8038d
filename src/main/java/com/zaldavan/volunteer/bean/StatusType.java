/*
 * Holds one entry of a status choice list: its title text and whether it is currently selected.
 * With no declared constructor, the title starts null and the flag starts false until the setters
 * change them.
 */
package com.zaldavan.volunteer.bean;

/**
 * me - 参加活动状态item内容
 * 
 * 
 */
public class StatusType {

	/** title */
	private String ststpe;
	/** 是否选中 */
	private boolean isSelect;

	public String getStstpe() {
		return ststpe;
	}

	public void setStstpe(String ststpe) {
		this.ststpe = ststpe;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}
