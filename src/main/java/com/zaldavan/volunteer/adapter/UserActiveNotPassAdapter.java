/*
 * Fills each row of a list of a user's activities that did not pass review. It uses the same
 * CommonAdapter row flow as the other activity adapters, but with a smaller layout: the start
 * time, the end time and an icon chosen by activity type.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserActive;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 用户参加的活动(审核未通过)显示Adapter
 * 
 * 
 */

public class UserActiveNotPassAdapter extends CommonAdapter<UserActive> {

	/**
	 * Hands the context, data list and layout id to CommonAdapter, whose listDatas fillData reads
	 * by position.
	 */
	public UserActiveNotPassAdapter(Context context,
			List<UserActive> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {

		// 活动类型icon
		ImageView icon = holder.getView(R.id.user_active_not_pass_item_iv_icon);
		// 开始时间
		TextView date = holder.getView(R.id.user_active_not_pass_item_tv_date);
		// 完成时间
		TextView title = holder.getView(R.id.user_active_not_pass_item_tv_title);

		UserActive item = listDatas.get(position);

		date.setText(item.getStartTime());
		// The view held in title receives the end time, not the activity name.
		title.setText(item.getEndTime());

		// Only types 1 through 8 set an image. For any other type the reused row view keeps its
		// previous icon.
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
