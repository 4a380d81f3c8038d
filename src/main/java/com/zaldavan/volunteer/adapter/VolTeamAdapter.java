/*
 * Fills each row of a team ranking list from one VolTeamItem through CommonAdapter. It shows the
 * activity count with a unit suffix, the total service time in hours and the team name. It also
 * loads the team photo into a CustomImageView through BitmapHelper.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.view.CustomImageView;

import java.util.List;

/**
 * 活动参与队伍排名Activity Adapter
 * 
 * 
 */
public class VolTeamAdapter extends CommonAdapter<VolTeamItem> {

	/**
	 * Forwards the context, data list and row layout id to CommonAdapter.
	 */
	public VolTeamAdapter(Context context, List<VolTeamItem> listDatas,
			int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {

		TextView actNum = holder.getView(R.id.team_item_active_num);
		TextView time = holder.getView(R.id.team_item_time);
		TextView title = holder.getView(R.id.team_item_title);
		CustomImageView icon = holder.getView(R.id.team_item_icon);

		VolTeamItem item = listDatas.get(position);
		// Appends the count unit, e.g. 5 activities show as "5个".
		actNum.setText(String.valueOf(item.getActiveSum()) + "个");
		// timeSum is a double, so String.valueOf keeps a decimal part, e.g. 12.0 shows as "12.0h".
		time.setText(String.valueOf(item.getTimeSum()) + "h");
		title.setText(item.getName());
		// If getInstance or display throws, the row shows the applogo drawable and the list keeps
		// rendering.
		try {
			BitmapHelper.getInstance(context).display(icon, item.getPhoto());
		} catch (Exception e) {
			icon.setImageResource(R.drawable.applogo);
		}
	}

}
