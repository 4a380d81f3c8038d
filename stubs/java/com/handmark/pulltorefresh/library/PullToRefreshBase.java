package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the handmark PullToRefresh PullToRefreshBase (working replacement): a vertical
 * LinearLayout around one refreshable view. A vertical drag longer than 40dp calls
 * onPullDownToRefresh when it starts at the top, onPullUpToRefresh when it starts at the end,
 * as far as the mode allows. No header or footer is drawn.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, BOTH;

		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == BOTH;
		}
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private T mRefreshableView;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private final float mThreshold;
	private float mDownY;
	private boolean mStartAtTop;
	private boolean mStartAtEnd;
	private boolean mPulled;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mThreshold = 40 * context.getResources().getDisplayMetrics().density;
	}

	/** Subclasses hand their view over once, from their constructor. */
	protected void setRefreshableView(T view) {
		mRefreshableView = view;
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public Mode getMode() {
		return mMode;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
	}

	public boolean isRefreshing() {
		return mRefreshing;
	}

	/** Only marks the view as refreshing; the caller loads by itself. */
	public void setRefreshing(boolean doScroll) {
		mRefreshing = true;
	}

	public void onRefreshComplete() {
		mRefreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mStartAtTop = isReadyForPullStart();
			mStartAtEnd = isReadyForPullEnd();
			mPulled = false;
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - mDownY;
			if (!mPulled && mOnRefreshListener2 != null) {
				if (dy > mThreshold && mStartAtTop && mMode.permitsPullFromStart()) {
					mPulled = true;
					mRefreshing = true;
					mOnRefreshListener2.onPullDownToRefresh(this);
				} else if (-dy > mThreshold && mStartAtEnd && mMode.permitsPullFromEnd()) {
					mPulled = true;
					mRefreshing = true;
					mOnRefreshListener2.onPullUpToRefresh(this);
				}
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
