/*
 * Fills each row of a list of a user's activities from one UserActive item. CommonAdapter supplies
 * the row's ViewHolder and position. fillData looks up five views by id and writes the start time,
 * the name and the hour count. It then picks a status label and background color from the status,
 * and an icon from the type.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserActive;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 用户参加的活动(待参加/参加中)显示Adapter
 * 
 * 
 */
public class UserActiveAdapter extends CommonAdapter<UserActive> {

	/**
	 * Passes the context, data list and row layout id straight to CommonAdapter; fillData later
	 * reads context and listDatas from it.
	 */
	public UserActiveAdapter(Context context, List<UserActive> listDatas,
			int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {

		// 活动类型icon
		ImageView icon = holder.getView(R.id.user_active_await_item_iv_icon);
		// 活动时间
		TextView date = holder.getView(R.id.user_active_await_item_tv_date);
		// 活动审核状态
		TextView status = holder.getView(R.id.user_active_await_item_tv_status);
		// 活动时长
		TextView time = holder.getView(R.id.user_active_await_item_tv_time);
		// 活动活动title
		TextView title = holder.getView(R.id.user_active_await_item_tv_title);

		// position indexes listDatas directly, so it must lie within the list's bounds.
		UserActive item = listDatas.get(position);

		date.setText(item.getStartTime());
		title.setText(item.getName());
		// Appends "h" to the count, e.g. a count of 3 shows as "3h".
		time.setText(String.valueOf(item.getCountTime()) + "h");
		// Status 1 shows the recruiting label on newtitleone and 2 shows the in-progress label.
		// Any other value, 0 included, falls through to the completed label; 2 and the fallback
		// share litter_red.
		if (item.getStatus() == 1) {
			status.setText("招募中");
			status.setBackgroundColor(context.getResources().getColor(
					R.color.newtitleone));
		} else if (item.getStatus() == 2) {
			status.setText("进行中");
			status.setBackgroundColor(context.getResources().getColor(
					R.color.litter_red));
		} else {
			status.setText("已完成");
			status.setBackgroundColor(context.getResources().getColor(
					R.color.litter_red));
		}

		// Types 1 to 8 map to active_1 through active_8. Any other type sets no image, so the view
		// keeps whatever icon it held before.
		switch (item.getType()) {
		case 1:
			icon.setImageResource(R.drawable.active_1);
			break;

		case 2:
			icon.setImageResource(R.drawable.active_2);
			break;

		case 3:
			icon.setImageResource(R.drawable.active_3);
			break;

		case 4:
			icon.setImageResource(R.drawable.active_4);
			break;

		case 5:
			icon.setImageResource(R.drawable.active_5);
			break;
		case 6:
			icon.setImageResource(R.drawable.active_6);
			break;

		case 7:
			icon.setImageResource(R.drawable.active_7);
			break;

		case 8:
			icon.setImageResource(R.drawable.active_8);
			break;
		}

	}

}
