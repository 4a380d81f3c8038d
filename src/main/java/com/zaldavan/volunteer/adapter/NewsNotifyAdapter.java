/*
 * Binds each news notice to a row, copying its add time into the date view, its hit count into the
 * count view and its title into the title view; nothing is formatted on the way.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.NewsNotifyItem;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 新闻公告列表
 */
public class NewsNotifyAdapter extends CommonAdapter<NewsNotifyItem> {

	public NewsNotifyAdapter(Context context, List<NewsNotifyItem> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		NewsNotifyItem newsNotify=listDatas.get(position);
		TextView data=holder.getView(R.id.notify_tv_item_date);
		TextView num=holder.getView(R.id.notify_tv_item_num);
		TextView title=holder.getView(R.id.notify_tv_item_title);
		data.setText(newsNotify.getAddtime());
		num.setText(newsNotify.getHits());
		title.setText(newsNotify.getTitle());
	}

	

}
