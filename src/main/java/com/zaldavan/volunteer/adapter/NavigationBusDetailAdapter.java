/*
 * Shows one row per step of a bus route, switching each row between a walking layout and a bus
 * layout according to whether the step has a uid.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.NavigationBusStep;
import com.zaldavan.volunteer.user.R;

import java.util.List;

public class NavigationBusDetailAdapter extends
		CommonAdapter<NavigationBusStep> {

	public NavigationBusDetailAdapter(Context context,
			List<NavigationBusStep> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		NavigationBusStep item = listDatas.get(position);
		// A null or empty uid marks a walking step; each branch sets the visibility of both
		// layouts so that only one of them shows.
		if (TextUtils.isEmpty(item.getUid())) {// 步行路线
			holder.getView(R.id.rl_bus).setVisibility(View.GONE);
			holder.getView(R.id.rl_walking).setVisibility(View.VISIBLE);
			TextView walk_distance = holder
					.getView(R.id.lv_item_bus_details_tv_walk_distance);
			walk_distance.setText(String.valueOf(item.getWalkDistance()) + "米");
			walk_distance.setText(item.getInstruction());
		} else {
			holder.getView(R.id.rl_walking).setVisibility(View.GONE);
			holder.getView(R.id.rl_bus).setVisibility(View.VISIBLE);
			TextView start_station = holder
					.getView(R.id.lv_item_bus_details_tv_start_station);
			TextView end_station = holder
					.getView(R.id.lv_item_bus_details_tv_end_station);
			// The instruction must hold at least three comma-separated parts, read as start
			// station, station count and end station; for example, "A,3 stops,B" fills start "A",
			// count "3 stops" and end "B". Fewer parts throw.
			String[] instructions = item.getInstruction().split(",");
			TextView station_nums = holder
					.getView(R.id.lv_item_bus_details_tv_station_nums);
			station_nums.setText(instructions[1]);
			start_station.setText(instructions[0]);
			end_station.setText(instructions[2]);

		}

	}
}
