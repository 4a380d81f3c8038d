/*
 * Binds each String in the list to the TextView with id range_item_tv, in rows inflated from the
 * layout passed to the constructor.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 地图弹窗中的文字列表 (位置检索结果, 范围选项)
 */
public class RangeAdapter extends CommonAdapter<String> {

	public RangeAdapter(Context context, List<String> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tvItem = holder.getView(R.id.range_item_tv);
		tvItem.setText(listDatas.get(position));
	}
}
