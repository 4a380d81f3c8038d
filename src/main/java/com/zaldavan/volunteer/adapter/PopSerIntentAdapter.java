/*
 * Lists strings as checkboxes and reports each check change, with its row position, to a listener
 * set through setOnItemCheckListener.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zaldavan.volunteer.user.R;

import java.util.List;

public class PopSerIntentAdapter extends CommonAdapter<String> {

	/**
	 * This must be set before any box is toggled, because the check callback calls it without
	 * testing for null.
	 */
	private IOnItemCheckListener mCheckListener;

	public PopSerIntentAdapter(Context context, List<String> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	public void setOnItemCheckListener(IOnItemCheckListener checkListener) {
		mCheckListener = checkListener;
	}

	@Override
	protected void fillData(ViewHolder holder, final int position) {
		CheckBox cb = holder.getView(R.id.pop_item_cb_ser_intent);
		// Every bind starts the box unchecked; this adapter stores no checked state per item.
		cb.setChecked(false);
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mCheckListener.onItemChecked(isChecked, position);
			}
		});
		cb.setText(listDatas.get(position));

	}

	/**
	 * Receives the new checked state and the position of the row whose box changed.
	 */
	public interface IOnItemCheckListener {
		void onItemChecked(boolean isChecked, int position);
	}

}
