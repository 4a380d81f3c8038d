/*
 * Serves a caller-built list of CheckBox views to a grid, one per cell. The caller's own CheckBox
 * objects are returned as both the item and the cell view.
 */
package com.zaldavan.volunteer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.List;

/**
 * 登记个人信息界面 - 志愿者擅长领域android.widget.GridView
 * 
 * 
 */
public class UserRegistGvAdapter extends BaseAdapter {

	/** 控件list 对应志愿者擅长领域 */
	private List<CheckBox> rbList;

	public UserRegistGvAdapter(List<CheckBox> rbList) {
		this.rbList = rbList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows no cells; getItem and getView still index
		// rbList directly.
		return rbList == null ? 0 : rbList.size();
	}

	@Override
	public Object getItem(int position) {
		return rbList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and each cell is always the CheckBox stored at that position. A
		// box's checked state therefore stays in that one object across redraws.
		return rbList.get(position);
	}

}
