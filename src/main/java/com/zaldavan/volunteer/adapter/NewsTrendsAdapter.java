/*
 * Binds each news trend item to a row: view count, label and title as text, a hot marker shown
 * only for hot items, and a cover image loaded into a custom image view through the shared bitmap
 * helper.
 */
package com.zaldavan.volunteer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.NewsTrendsItem;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.view.CustomImageView;

import java.util.List;

/**
 * 新闻动态列表
 */
public class NewsTrendsAdapter extends CommonAdapter<NewsTrendsItem> {

	public NewsTrendsAdapter(Context context, List<NewsTrendsItem> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@SuppressLint("NewApi")
	@Override
	protected void fillData(ViewHolder holder, int position) {
		NewsTrendsItem item=listDatas.get(position);
		CustomImageView icon=holder.getView(R.id.lv_item_tdNews_icon);
		ImageView hot=holder.getView(R.id.lv_item_tdNews_hot);
		TextView seeNum=holder.getView(R.id.lv_item_tdNews_seeNum);
		TextView tag=holder.getView(R.id.lv_item_tdNews_tag);
		TextView title=holder.getView(R.id.lv_item_tdNews_title);
		
		seeNum.setText(String.valueOf(item.getHits()));
		tag.setText(item.getLabelName());
		title.setText(item.getTitle());
		// Both branches set visibility so the marker always matches the item now bound.
		if(item.isHot()){
			hot.setVisibility(View.VISIBLE);
		}else{
			hot.setVisibility(View.GONE);
		}
		
		// BitmapHelper is reached through its singleton accessor, which takes the adapter's
		// context; the item's app show-image value is passed as the image source.
		BitmapHelper.getInstance(context).display(icon, item.getAppShowImage());
	}

	
}
