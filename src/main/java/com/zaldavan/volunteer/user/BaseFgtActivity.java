/*
 * A base FragmentActivity with the same conventions as BaseActivity: setContentView is followed by
 * the subclass's initView, and back clicks finish the activity. There is no initData step and no
 * resource-id title overload. It also offers typed view lookup and click wiring.
 */
package com.zaldavan.volunteer.user;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 含 Fragment 的界面基类: setContentView 之后调用 initView()
 */
public abstract class BaseFgtActivity extends FragmentActivity implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Only initView runs after the layout is set; any data loading has to be started by the
		// subclass itself.
		initView();
	}

	/** 查找控件 */
	protected abstract void initView();

	@Override
	public void onClick(View v) {
		// Subclasses that override onClick must call super to keep the back icon closing the
		// activity.
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T mGetView(int id) {
		// The cast is unchecked; asking for the wrong type fails at the caller's assignment, and a
		// missing id returns null.
		return (T) findViewById(id);
	}

	/** 查找控件并设置点击监听为本界面 */
	protected <T extends View> T mGetViewSetOnClick(int id) {
		T view = mGetView(id);
		// A missing id gives null, and this line throws NullPointerException.
		view.setOnClickListener(this);
		return view;
	}

	protected void setTitleText(String title) {
		TextView tvTitle = mGetView(R.id.title_text);
		tvTitle.setText(title);
	}

	/** 输入框内容, 去掉首尾空格 */
	protected String mGetEditTextContent(EditText et) {
		return et.getText().toString().trim();
	}
}
