/*
 * Binds each String in the list to the TextView with id tv_welfare, in rows inflated from the
 * layout given to the constructor; CommonAdapter handles row recycling.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 招聘详情中的福利标签
 */
public class WelfareAdapter extends CommonAdapter<String> {

	public WelfareAdapter(Context context, List<String> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tvWelfare = holder.getView(R.id.tv_welfare);
		tvWelfare.setText(listDatas.get(position));
	}
}
