/*
 * Fills each list row with an image from the adapter's string list, sizing the ImageView from the
 * screen width before BitmapHelper displays the string into it.
 */
package com.zaldavan.volunteer.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;

import java.util.List;

public class MiniImgAdapter extends CommonAdapter<String> {

	public MiniImgAdapter(Context context, List<String> listDatas,
			int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		// The context must be an Activity, because it is cast here to read the screen width.
		int width = DensityUtil.mGetScreenWidth((Activity) context);
		//屏幕宽度减去40dp
		width -= DensityUtil.dpToPx(context.getResources(), 40);		
		ImageView img = (ImageView) holder.getView(R.id.lv_item_mini_progress_iv_img);
		LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) img.getLayoutParams();
		if(ivParams == null){
			ivParams = new LinearLayout.LayoutParams(width/3, (int)(width/4.5));
		}
		// With 1000px of usable width, the image is 333 by 222 pixels, since 1000/4.5 = 222.2 is
		// truncated.
		ivParams.width = width / 3;
		ivParams.height = (int) (width / 4.5);
		img.setLayoutParams(ivParams);
		BitmapHelper
				.getInstance(context)
				.display(img,
						listDatas.get(position));
	}
}
