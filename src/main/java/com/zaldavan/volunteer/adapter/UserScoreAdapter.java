/*
 * Fills each row of a score list from one UserScore item through CommonAdapter, writing its time,
 * description and points into three text views.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserScore;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * user score Adapter
 * 
 * 
 */
public class UserScoreAdapter extends CommonAdapter<UserScore> {

	/**
	 * Forwards the context, data list and row layout id to CommonAdapter.
	 */
	public UserScoreAdapter(Context context, List<UserScore> listDatas,
			int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {

		// These ids must exist in the layout passed to the constructor, since the ViewHolder looks
		// them up in that row.
		TextView tv_data = holder.getView(R.id.score_item_tv_date);
		TextView tv_desc = holder.getView(R.id.score_item_tv_desc);
		TextView tv_score = holder.getView(R.id.score_item_tv_score);

		// position indexes listDatas directly and must lie within its bounds.
		UserScore score = listDatas.get(position);

		tv_data.setText(score.getTime());
		tv_desc.setText(score.getDescript());
		tv_score.setText(score.getPoints());
	}

}
