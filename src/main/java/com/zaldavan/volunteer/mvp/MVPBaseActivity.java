/*
 * A base activity that owns one presenter. The presenter is created and given this activity as its
 * view in onCreate, and released in onDestroy. The subclass supplies the presenter through
 * createPresenter and must itself implement V.
 */
package com.zaldavan.volunteer.mvp;

import android.os.Bundle;

import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.user.BaseActivity;

/**
 * MVP 界面基类: onCreate 中创建 Presenter 并绑定本界面, onDestroy 中解绑
 */
public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends BaseActivity {
	protected T mPresenter;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created after super.onCreate. BaseActivity.onCreate does not call
		// setContentView, so a subclass that calls setContentView afterwards has mPresenter ready
		// when initView and initData run.
		mPresenter = createPresenter();
		// The cast is unchecked: if this activity does not implement V, nothing fails here, and
		// the mismatch only appears when the presenter uses the view.
		mPresenter.attachView((V) this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching drops the presenter's reference to the destroyed activity; any work that
		// finishes later sees isViewAttached return false.
		mPresenter.detachView();
	}

	protected abstract T createPresenter();
}
