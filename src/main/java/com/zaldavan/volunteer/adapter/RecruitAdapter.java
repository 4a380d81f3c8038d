/*
 * Binds each job posting to a row with its area, company name, job name, salary text and a
 * full-time or part-time label.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.RecruitIitem;
import com.zaldavan.volunteer.user.R;

import java.util.List;

public class RecruitAdapter extends CommonAdapter<RecruitIitem> {

	public RecruitAdapter(Context context, List<RecruitIitem> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tvAddr=holder.getView(R.id.lv_item_recruit_tv_addr);
		TextView tvComp=holder.getView(R.id.lv_item_recruit_tv_company);
		TextView tvPay=holder.getView(R.id.lv_item_recruit_tv_pay);
		TextView tvPost=holder.getView(R.id.lv_item_recruit_tv_work_name);
		TextView tvType=holder.getView(R.id.lv_item_recruit_tv_type);
		RecruitIitem item = listDatas.get(position);
		tvAddr.setText(item.getArea());
		tvComp.setText(item.geteName());
		String salary = item.getSalary();
		// "000" is appended to the salary as text rather than by multiplying, so "5" shows "5000".
		tvPay.setText(salary+"000");
		tvPost.setText(item.getwName());
		// An isFullTime value of 0 shows the full-time label; any other value shows part-time.
		if (item.getIsFullTime() == 0) {
			tvType.setText("全职");
		}else{
			tvType.setText("兼职");
		}
	}

	

}
