/*
 * Renders each string of a driving route as one row of a vertical step timeline: the first row is
 * labelled as the starting point with a green dot, the last as the arrival with its connector line
 * hidden, and every other row as a plain step with a white dot.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;

import java.util.List;

public class NaviDrivingAdapter extends CommonAdapter<String> {

	public NaviDrivingAdapter(Context context, List<String> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tv_step = holder.getView(R.id.lv_item_navi_driving_tv_step);
		View line = holder.getView(R.id.lv_item_navi_driving_line);
		ImageView iv_round = holder.getView(R.id.lv_item_navi_driving_iv_round);
		
		// The cast requires the connector line to sit in a RelativeLayout; its params object is
		// edited in place rather than replaced.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line.getLayoutParams();
		// The line is made visible on every bind because the last-row branch hides it.
		line.setVisibility(View.VISIBLE);
		// Position 0 is tested first, so in a one-item list the single step gets the start label
		// and keeps its line.
		if(position==0){
			params.topMargin=DensityUtil.dpToPx(context.getResources(), 2);
			iv_round.setImageResource(R.drawable.navi_round_green);
			tv_step.setText("我的位置  "+listDatas.get(position));
		}else if(position==listDatas.size()-1){
			line.setVisibility(View.GONE);
			tv_step.setText(listDatas.get(position)+"到达目的地");
			iv_round.setImageResource(R.drawable.navi_round_white);
		}else{
			params.topMargin=DensityUtil.dpToPx(context.getResources(), 0);
			iv_round.setImageResource(R.drawable.navi_round_white);
			tv_step.setText(listDatas.get(position));
		}
		
	}

	

}
