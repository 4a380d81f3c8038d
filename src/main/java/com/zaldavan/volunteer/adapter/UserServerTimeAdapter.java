/*
 * Fills each row of a service-time list from one UserSerTime item through CommonAdapter. It shows
 * a shortened start time, the activity name and the hour count with a unit suffix.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserSerTime;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * user server time Adapter
 * 
 * 
 */
public class UserServerTimeAdapter extends CommonAdapter<UserSerTime> {

	/**
	 * Forwards the context, data list and row layout id to CommonAdapter.
	 */
	public UserServerTimeAdapter(Context context, List<UserSerTime> listDatas,
			int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {

		TextView tv_data = holder.getView(R.id.ser_time_item_tv_date);
		TextView tv_desc = holder.getView(R.id.ser_time_item_tv_desc);
		TextView tv_timecount = holder.getView(R.id.ser_time_item_tv_time);

		UserSerTime serTime = listDatas.get(position);

		// Keeps only the first ten characters of the start time, e.g. a 16-character value is cut
		// to its leading 10. The start time must be non-null and hold at least ten characters.
		tv_data.setText(serTime.getStartTime().substring(0, 10));
		tv_desc.setText(serTime.getName());
		// Appends the hours suffix to the count, e.g. 4 shows as "4" followed by that suffix.
		tv_timecount.setText(serTime.getCountTime() + "小时");
	}

}
