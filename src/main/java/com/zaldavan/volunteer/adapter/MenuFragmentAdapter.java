/*
 * Pages a list of Fragments through a FragmentManager, tracking pages by Fragment instance.
 * instantiateItem and destroyItem queue add, attach and detach operations into one shared
 * transaction, which finishUpdate commits and runs at once. setPrimaryItem moves the menu
 * visibility and the user-visible hint to the current page. Because getItemPosition always answers
 * POSITION_NONE, every notifyDataSetChanged rebuilds all pages from the current list.
 */
package com.zaldavan.volunteer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页菜单的 Fragment 适配器. "我的"页在运行时加入和移除, 所以每次刷新都重建页面,
 * 且页面跟随 Fragment 实例挂载 (不按位置查找), 移除的页不会被后来的新页复用.
 */
public class MenuFragmentAdapter extends FragmentPagerAdapter {
	private FragmentManager mFragmentManager;
	/**
	 * The open transaction shared by instantiateItem and destroyItem until the next finishUpdate;
	 * it is null when nothing is pending.
	 */
	private FragmentTransaction mCurTransaction;
	/**
	 * The page last passed to setPrimaryItem; it is the only fragment left with menu visibility
	 * and the user-visible hint set to true.
	 */
	private Fragment mCurrentPrimaryItem;
	private List<Fragment> mListFragments;

	public MenuFragmentAdapter(FragmentManager fm, List<Fragment> listFragments) {
		super(fm);
		this.mFragmentManager = fm;
		this.mListFragments = listFragments;
	}

	@Override
	public Fragment getItem(int position) {
		return mListFragments.get(position);
	}

	@Override
	public int getCount() {
		return mListFragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Makes the pager destroy and recreate every page on notifyDataSetChanged, so inserted or
		// removed fragments show up at their new positions.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (mCurTransaction == null) {
			mCurTransaction = mFragmentManager.beginTransaction();
		}
		Fragment fragment = getItem(position);
		// A fragment that destroyItem detached is attached again rather than added a second time,
		// and a fragment that is already added is left alone.
		if (fragment.isDetached()) {
			mCurTransaction.attach(fragment);
		} else if (!fragment.isAdded()) {
			// No tag is given, so the fragment is found again by instance on later passes, not
			// looked up by its position.
			mCurTransaction.add(container.getId(), fragment);
		}
		// New pages start hidden, so only the fragment passed to setPrimaryItem shows menu items
		// or is hinted as visible.
		if (fragment != mCurrentPrimaryItem) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (mCurTransaction == null) {
			mCurTransaction = mFragmentManager.beginTransaction();
		}
		// Detach keeps the fragment in the manager with its state, and instantiateItem later
		// reattaches it.
		mCurTransaction.detach((Fragment) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if (fragment != mCurrentPrimaryItem) {
			if (mCurrentPrimaryItem != null) {
				mCurrentPrimaryItem.setMenuVisibility(false);
				mCurrentPrimaryItem.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			mCurrentPrimaryItem = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (mCurTransaction != null) {
			// The commit allows state loss, so it does not throw if it runs after the host's state
			// has been saved.
			mCurTransaction.commitAllowingStateLoss();
			mCurTransaction = null;
			// Runs the queued operations now, so added, attached and detached fragments take
			// effect before finishUpdate returns.
			mFragmentManager.executePendingTransactions();
		}
	}
}
