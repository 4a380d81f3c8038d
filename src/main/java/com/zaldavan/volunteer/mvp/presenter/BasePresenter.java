/*
 * Holds the view a presenter reports to, from attachView until detachView.
 */
package com.zaldavan.volunteer.mvp.presenter;

/**
 * Presenter 基类: 界面创建时 attachView, 销毁时 detachView
 */
public abstract class BasePresenter<V> implements ICommPresenter {
	private V mView;

	public void attachView(V view) {
		mView = view;
	}

	public void detachView() {
		mView = null;
	}

	public boolean isViewAttached() {
		return mView != null;
	}

	/**
	 * Returns null after detachView or before attachView, so callers check isViewAttached first.
	 */
	public V getView() {
		return mView;
	}
}
