/*
 * Wraps a wheel picker in a full-width popup shown at the bottom of the screen and reports the
 * string under the wheel whenever the wheel's position changes. The constructor inflates the
 * layout and wires the adapter and change listener once. setCurrentItem may be called before
 * showPopWindow to choose the starting row. Each call to showPopWindow then shows or hides the
 * popup, and onChanged passes the selected string to the listener registered through
 * setOnItemSelectListener.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zaldavan.volunteer.user.R;

import wu.han.wheel.OnWheelChangedListener;
import wu.han.wheel.WheelView;
import wu.han.wheel.adapter.ArrayWheelAdapter;

/**
 * 用于封装滚轮控件的一个帮助类
 */
public class WheelViewHelper implements OnWheelChangedListener {
	private WheelView mWheelView;
	private PopupWindow mPopWindow;
	private Context mContext;
	private View view;
	private String[] mArrayDatas;
	private IOnItemSelectListener mItemSelectListener;

	/**
	 * The context must be an Activity, because showPopWindow casts it to get the window to anchor
	 * on.
	 */
	public WheelViewHelper(Context context, String[] arrayDatas) {
		this.mContext = context;
		this.mArrayDatas = arrayDatas;
		init();
	}
	/**
	 * -1 means no starting row has been chosen, so showPopWindow picks the middle row.
	 */
	private int mCurrentItem = -1;

	/**
	 * @param currentItem
	 *            the position be showed at the front .
	 */
	public void setCurrentItem(int currentItem) {
		mCurrentItem = currentItem;
	}

	private void init() {
		view = View.inflate(mContext, R.layout.pop_wheelview, null);
		mWheelView = (WheelView) view.findViewById(R.id.pop_wheel_view);
		mWheelView.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mArrayDatas));// ArrayWheelAdapter:数组适配器
		mWheelView.addChangingListener(this);
		mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWindow.setFocusable(true);
		// Together with the background drawable set below, this makes a touch outside the popup
		// dismiss it.
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.update();
		ColorDrawable dw = new ColorDrawable(0x00000000);
		mPopWindow.setBackgroundDrawable(dw);
	}

	public void showPopWindow() {
		if (mPopWindow != null) {
			// A second call while the popup is showing dismisses it, so the method works as a
			// toggle.
			if (mPopWindow.isShowing()) {
				mPopWindow.dismiss();
			} else {
				// With 9 items the wheel starts at index 9 / 2 = 4; an empty array starts at 0.
				if (mCurrentItem == -1) {
					mCurrentItem = mArrayDatas.length / 2;
					mCurrentItem = mCurrentItem > 4 ? mCurrentItem : mArrayDatas.length / 2;
				}
				mWheelView.setCurrentItem(mCurrentItem);
				// Anchored on the screen's own window: the popup's content view has none yet.
				mPopWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
			}
		}
	}

	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue is the wheel index and is used directly as the array index, which holds because
		// the adapter was built from the same mArrayDatas.
		mItemSelectListener.itemSelect(mArrayDatas[newValue]);
	}

	/**
	 *  设置点击事件
	 */
	public void setOnItemSelectListener(IOnItemSelectListener itemSelectListener){
		this.mItemSelectListener = itemSelectListener;
	}

	public interface IOnItemSelectListener {
		public void itemSelect(String text);
	}

}
