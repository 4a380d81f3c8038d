/*
 * Provides the lifecycle every page fragment follows. initView inflates the view in onCreateView,
 * and initData runs once the activity exists. lazyLoad runs exactly once for each view creation,
 * at the first moment the view is both ready and visible to the user. The two flags track
 * readiness and loading, and because setUserVisibleHint and onActivityCreated can come in either
 * order, both of them try to load.
 */
package com.zaldavan.volunteer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavan.volunteer.utils.MToast;

/**
 * Fragment 基类: initView 建立视图, initData 在视图建好后调用,
 * lazyLoad 在视图建好且第一次对用户可见时调用一次 (视图重建后再调用一次)
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	protected View rootView;
	/**
	 * Set to true only after initData has run, and reset when the view is destroyed.
	 */
	private boolean mIsPrepared;
	/**
	 * Guards lazyLoad so it runs once per view; it is reset together with mIsPrepared.
	 */
	private boolean mIsLoaded;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = initView(inflater);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		// mIsPrepared is set only after initData, so lazyLoad never runs before initData has
		// finished.
		mIsPrepared = true;
		// Covers a fragment that was already visible before its view existed, such as the first
		// page shown; in that case setUserVisibleHint fired too early to load anything.
		mTryLazyLoad();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// If this comes before onActivityCreated, mIsPrepared is still false and nothing happens;
		// onActivityCreated tries again later.
		mTryLazyLoad();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mIsPrepared = false;
		// Clearing both flags makes a recreated view run lazyLoad again once it is next visible.
		mIsLoaded = false;
	}

	private void mTryLazyLoad() {
		if (mIsPrepared && !mIsLoaded && getUserVisibleHint()) {
			// The flag is set before lazyLoad is called, so a visibility change fired during
			// loading cannot start a second load.
			mIsLoaded = true;
			lazyLoad();
		}
	}

	protected abstract View initView(LayoutInflater inflater);

	protected abstract void initData();

	/** 第一次可见时加载 */
	protected abstract void lazyLoad();

	@Override
	public void onClick(View v) {
	}

	protected View mGetView(int id) {
		// rootView is null before onCreateView runs, so calling this earlier throws
		// NullPointerException.
		return rootView.findViewById(id);
	}

	protected View mGetViewSetOnClick(int id) {
		View view = mGetView(id);
		view.setOnClickListener(this);
		return view;
	}

	protected void showHintMsg(String msg) {
		MToast.showToast(getActivity(), msg);
	}

	protected void showHintMsg(int resId) {
		MToast.showToast(getActivity(), resId);
	}
}
