/*
 * ImageView subclass that adds no behavior; its two constructors let it be created in code or
 * inflated from XML.
 */
package com.zaldavan.volunteer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 头像/图标控件, 布局中按类名使用
 */
public class CustomImageView extends ImageView {

	public CustomImageView(Context context) {
		super(context);
	}

	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
