/*
 * Binds each shop item to a row with its market price, member price, goods name and an image
 * loaded through the shared bitmap helper, and gives each row's buy button a click listener.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.ShopDetails;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;

import java.util.List;

public class ShopAdapter extends CommonAdapter<ShopDetails> {

	public ShopAdapter(Context context, List<ShopDetails> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tvRealPrice=holder.getView(R.id.lv_item_shop_tv_real_price);
		TextView tvVipPrice=holder.getView(R.id.lv_item_shop_tv_vip_price);
		TextView tvTitle=holder.getView(R.id.lv_item_shop_tv_title);
		Button btnBuy=holder.getView(R.id.lv_item_shop_btn_buy);
		ImageView ivIcon=holder.getView(R.id.lv_item_shop_iv_icon);
		
		ShopDetails item=listDatas.get(position); 
		// Both prices are cast to int before display, which drops any fraction; a market price of
		// 99.9 shows "市场价：￥99".
		tvRealPrice.setText("市场价：￥"+String.valueOf((int) item.getMarketPrice()));
		tvVipPrice.setText(String.valueOf((int) item.getPrice()));
		tvTitle.setText(item.getGoodsName());
		
		BitmapHelper.getInstance(context).display(ivIcon, item.getInfoImg());
		
		btnBuy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}

	

	

}
