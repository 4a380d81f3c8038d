/*
 * A full-screen image viewer. It builds one page for each image URL, opens on the page given by
 * position, and lets the user swipe between pages. Tapping any image closes it.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zaldavan.volunteer.adapter.CommonPageAdapter;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片, 从点击的那张开始, 可左右切换, 点击图片关闭
 */
public class ImgScanHelper extends BaseHelper<String> implements View.OnClickListener {
	private List<String> mImgList;
	private int mPosition;

	public ImgScanHelper(Context context, List<String> imgList, int position) {
		super(context);
		mImgList = imgList;
		// Both fields are assigned before setContentView, so the list and the position are ready
		// in case that call leads to initView.
		mPosition = position;
		setContentView(R.layout.helper_img_scan);
	}

	@Override
	protected void initView() {
		ViewPager viewPager = (ViewPager) findViewById(R.id.helper_img_scan_vp);
		List<View> listViews = new ArrayList<View>();
		// All pages are created at once, one ImageView per URL, so a long list creates that many
		// views up front; an empty list gives a pager with no pages.
		for (String url : mImgList) {
			ImageView iv = new ImageView(mContext);
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			iv.setOnClickListener(this);
			// Each page's image is loaded through BitmapHelper from its URL.
			BitmapHelper.getInstance(mContext).display(iv, url);
			listViews.add(iv);
		}
		viewPager.setAdapter(new CommonPageAdapter(listViews));
		// ViewPager clamps the index to the valid range: a position of 5 with three images opens
		// the last page.
		viewPager.setCurrentItem(mPosition);
	}

	@Override
	public void onClick(View v) {
		// Every page's ImageView uses this listener, so a tap on any image closes the viewer.
		dismiss();
	}
}
