/*
 * Shows each status type as a text row, coloured with newtitleone when the item is selected and
 * black otherwise.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.user.R;

import java.util.List;

public class StatusTypeAdapter extends CommonAdapter<StatusType> {

	public StatusTypeAdapter(Context context, List<StatusType> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView pop_status_type = holder.getView(R.id.pop_status_type);
		// The colour is set in both cases, so the row always reflects the selection state of the
		// item now bound.
		if (listDatas.get(position).isSelect()) {
			pop_status_type.setTextColor(context.getResources().getColor(R.color.newtitleone));
		} else {
			pop_status_type.setTextColor(context.getResources().getColor(R.color.black));
		}
		pop_status_type.setText(listDatas.get(position).getStstpe());

	}

}
