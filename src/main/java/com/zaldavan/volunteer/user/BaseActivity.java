/*
 * A base activity. Calling setContentView also runs initView and then initData, so subclasses find
 * their views and fill them right after inflating the layout. It also offers typed view lookup,
 * helpers for wiring clicks, setting the title and showing toasts, and a click handler that
 * finishes the activity on the back icon.
 */
package com.zaldavan.volunteer.user;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.volunteer.utils.MToast;

/**
 * 界面基类: setContentView 之后依次调用 initView() 和 initData()
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// initView runs before initData, so data code can use the views initView looked up.
		// Calling setContentView again runs both of them again.
		initView();
		initData();
	}

	/** 查找控件 */
	protected void initView() {
	}

	/** 填充数据 */
	protected void initData() {
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is handled here, so a subclass that overrides onClick must call super
		// to keep back working.
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T mGetView(int id) {
		// The cast is unchecked: asking for the wrong view type throws ClassCastException at the
		// caller's assignment, and an id missing from the layout returns null.
		return (T) findViewById(id);
	}

	/** 查找控件并设置点击监听为本界面 */
	protected <T extends View> T mGetViewSetOnClick(int id) {
		T view = mGetView(id);
		// An id missing from the current layout makes view null, and this line throws
		// NullPointerException.
		view.setOnClickListener(this);
		return view;
	}

	protected Button mGetButtonSetOnClick(int id) {
		// T is inferred as Button from the return type, so the view must actually be a Button.
		return mGetViewSetOnClick(id);
	}

	protected void setTitleText(String title) {
		// The current layout must contain a TextView with the id title_text.
		TextView tvTitle = mGetView(R.id.title_text);
		tvTitle.setText(title);
	}

	protected void setTitleText(int resId) {
		setTitleText(getString(resId));
	}

	protected void showHintMsg(String msg) {
		MToast.showToast(this, msg);
	}

	protected void showHintMsg(int resId) {
		MToast.showToast(this, resId);
	}

	/** 输入框内容, 去掉首尾空格 */
	protected String mGetEditTextContent(EditText et) {
		// Leading and trailing whitespace is removed, so input of only spaces gives an empty
		// string.
		return et.getText().toString().trim();
	}
}
