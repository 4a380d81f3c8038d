/*
 * Fills one row per bus route option with its title, total distance in kilometres, walking
 * distance in metres and duration in minutes, and badges the first two rows as the shorter-time
 * and shorter-distance choices.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.NavigationBus;
import com.zaldavan.volunteer.user.R;

import java.text.DecimalFormat;
import java.util.List;

public class NavigationBusAdapter extends
		CommonAdapter<NavigationBus> {

	public NavigationBusAdapter(Context context,
			List<NavigationBus> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView info = holder
				.getView(R.id.lv_item_navigation_bus_tv_info);
		TextView length = holder
				.getView(R.id.lv_item_navigation_bus_tv_length);
		TextView time = holder
				.getView(R.id.lv_item_navigation_bus_tv_time);
		TextView title = holder
				.getView(R.id.lv_item_navigation_bus_tv_title);
		TextView walk_length = holder
				.getView(R.id.lv_item_navigation_bus_tv_walking_length);
		NavigationBus item = listDatas.get(position);
		// Badges depend on position alone: row 0 reads "shorter time" on green, row 1 reads
		// "shorter distance" on yellow, and later rows show none.
		if (position == 0) {
			info.setVisibility(View.VISIBLE);
			info.setText("时间短");
			info.setBackgroundResource(R.drawable.circular_green_bg);
		} else if (position == 1) {
			info.setVisibility(View.VISIBLE);
			info.setText("距离短");
			info.setBackgroundResource(R.drawable.yellow_circular_bg);
		} else {
			info.setVisibility(View.GONE);
		}
		 // With fewer than three routes, every row hides its badge, overriding the choice made
		 // above.
		 if (listDatas.size() < 3) {
			info.setVisibility(View.GONE);
		}
		DecimalFormat df = new DecimalFormat("######0.00");
		// The distance is converted to double, divided by 1000 and kept to two decimals, so 2500
		// shows "2.50km".
		length.setText(String.valueOf(df.format(Double.valueOf(item
				.getDistance()) / 1000))
				+ "km");
		walk_length.setText(item.getWalkDistance() + "米");
		
		title.setText(item.getTitle());

		time.setText(item.getDuration() / 60 + "分钟");
	}
}
