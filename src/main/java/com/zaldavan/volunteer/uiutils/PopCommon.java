/*
 * Base class for full-width drop-down popups. The constructor sets the size, makes outside touches
 * close the popup, and then asks the subclass for its content through initView. Any view wired to
 * this listener closes the popup when clicked.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉弹窗基类: 构造时调用 initView() 设置内容, 点击即关闭
 */
public abstract class PopCommon extends PopupWindow implements View.OnClickListener {
	protected Activity mActivity;

	public PopCommon(Activity activity) {
		super(activity);
		mActivity = activity;
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 点击外部关闭
		setFocusable(true);
		setOutsideTouchable(true);
		// A non-null background is needed for outside touches to close a PopupWindow on older
		// Android versions; transparent keeps it invisible.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// initView runs inside the superclass constructor, before the subclass's field
		// initializers and constructor body, so subclass fields are still null or zero when it
		// runs.
		initView();
	}

	/** 设置弹窗内容 (setContentView) */
	protected abstract void initView();

	/** 在控件下方显示 */
	public void showPopupWindow(View anchor) {
		// The popup appears below the anchor, aligned to its left edge.
		showAsDropDown(anchor);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	/** 地区选择回调 */
	public interface IOnSelectListener {
		/**
		 * Receives the chosen area code and the isCity flag.
		 */
		void onSelectListener(String areaCode, boolean isCity);
	}
}
