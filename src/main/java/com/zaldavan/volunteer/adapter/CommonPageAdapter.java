/*
 * Serves a fixed list of Views as ViewPager pages in list order. The View itself is the page key,
 * so instantiateItem adds that exact instance to the container and destroyItem removes it.
 */
package com.zaldavan.volunteer.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 适配器: 每页是列表中的一个 View
 */
public class CommonPageAdapter extends PagerAdapter {
	private List<View> mListViews;

	public CommonPageAdapter(List<View> listViews) {
		this.mListViews = listViews;
	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mListViews.get(position);
		// addView throws if the View already has a parent, so a View must not appear twice in the
		// list or be attached elsewhere when its page is created.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
