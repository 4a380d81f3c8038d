/*
 * Fills a FlowLayout with one CheckBox per string and later reads back which ones are checked. The
 * constructor and setDatas both build the boxes from the current array, and setDatas clears the
 * layout first so boxes never pile up. getCheckItems walks every child and casts it to CheckBox,
 * so nothing else may be added to this FlowLayout.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.view.FlowLayout;

public class MulitChoiceHelper {
	private Activity mActivity;
	private String[] mArrDatas;
	private FlowLayout mFlowLayout;

	public MulitChoiceHelper(FlowLayout flowLayout, Activity activity,
			String[] arrDatas) {
		this.mFlowLayout = flowLayout;
		this.mActivity = activity;
		this.mArrDatas = arrDatas;
		init();
	}

	private void init() {
		// One params object is shared by every box, so changing it later would affect all of them.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// No top margin is set, so rows are separated only by the bottom margin.
		int margin = DensityUtil.dpToPx(this.mActivity.getResources(), 5);
		params.bottomMargin = margin;
		params.leftMargin = margin;
		params.rightMargin = margin;
		LayoutInflater inflater = this.mActivity.getLayoutInflater();
		for (int i = 0; i < this.mArrDatas.length; i++) {
			// Inflating with a null parent returns the CheckBox itself, which is why it can be
			// cast directly and needs its layout params set here.
			CheckBox cb = (CheckBox) inflater.inflate(R.layout.item_checbox,
					null);
			cb.setLayoutParams(params);
			cb.setText(this.mArrDatas[i]);
			this.mFlowLayout.addView(cb);
		}
	}

	public void setDatas(String[] arrDatas) {
		this.mArrDatas = arrDatas;
		this.mFlowLayout.removeAllViews();
		init();
	}

	public void toggle() {
		if (this.mFlowLayout.getVisibility() == View.GONE)
			this.mFlowLayout.setVisibility(View.VISIBLE);
		else
			this.mFlowLayout.setVisibility(View.GONE);
	}

	// Returns the checked texts joined by commas, or null when none is checked
	public String getCheckItems() {
		int childCount = this.mFlowLayout.getChildCount();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < childCount; i++) {
			CheckBox cb = (CheckBox) this.mFlowLayout.getChildAt(i);
			if (cb.isChecked()) {
				String sCheckedItem = cb.getText().toString().trim();
				sb.append(sCheckedItem);
				sb.append(",");
			}
		}
		String allCheckItems = sb.toString();
		// Checking "A" and "C" gives "A,C". With none checked the result is null rather than an
		// empty string.
		if (TextUtils.isEmpty(allCheckItems))
			allCheckItems = null;
		else
			allCheckItems = allCheckItems.substring(0,
					allCheckItems.length() - 1);
		return allCheckItems;
	}
}
