/*
 * Serves a ViewPager an effectively endless run of pages drawn from a fixed list of Views.
 * Position p shows element p % size, so the same View object is reused for many positions. Each
 * page's object is the View itself, which makes isViewFromObject a plain identity check.
 */
package com.zaldavan.volunteer.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 轮播图适配器: 页数不设上限, 第 position 页显示第 position % size 个 View
 */
public class BannerPagerAdapter<T> extends PagerAdapter {
	private List<T> mListData;

	public BannerPagerAdapter(List<T> listData) {
		this.mListData = listData;
	}

	@Override
	public int getCount() {
		// Makes the pager treat the banner as endless, so it can be scrolled in either direction.
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With 3 Views, position 7 maps to index 7 % 3 = 1. An empty list makes the modulo throw
		// ArithmeticException, and every element must be a View or the cast throws.
		View view = (View) mListData.get(position % mListData.size());
		// 同一个 View 可能仍挂在别的页上
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		// Removes the View only while it still belongs to this container; if it has already been
		// moved to another parent, that parent keeps it.
		if (view.getParent() == container) {
			container.removeView(view);
		}
	}
}
