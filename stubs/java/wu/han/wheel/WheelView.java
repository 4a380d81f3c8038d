package wu.han.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.adapter.ArrayWheelAdapter;

/**
 * Stand-in for the wu.han wheel library's WheelView (working replacement): a plain View that
 * draws its visible items' texts with the current one in the middle; a vertical drag moves the
 * current item by one row per item height. Changes are reported to the changing listeners.
 */
public class WheelView extends View {

	private ArrayWheelAdapter<?> mAdapter;
	private int mCurrentItem;
	private int mVisibleItems = 5;
	private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int mItemHeight;
	private float mDownY;
	private int mDownItem;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				getResources().getDisplayMetrics()));
		mPaint.setTextAlign(Paint.Align.CENTER);
		mItemHeight = (int) (mPaint.getTextSize() * 2);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		mAdapter = adapter;
		invalidate();
	}

	public void setVisibleItems(int count) {
		mVisibleItems = count;
		requestLayout();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mChangingListeners.add(listener);
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	/** An index outside the items is ignored. */
	public void setCurrentItem(int index) {
		if (mAdapter == null || index < 0 || index >= mAdapter.getItemsCount() || index == mCurrentItem) {
			return;
		}
		int old = mCurrentItem;
		mCurrentItem = index;
		for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(mChangingListeners)) {
			l.onChanged(this, old, index);
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = resolveSize(mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom(),
				heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mAdapter == null) {
			return;
		}
		float centerY = getHeight() / 2f;
		float baseline = -(mPaint.ascent() + mPaint.descent()) / 2;
		int half = mVisibleItems / 2;
		for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
			CharSequence text = mAdapter.getItemText(i);
			if (text != null) {
				mPaint.setColor(i == mCurrentItem ? Color.BLACK : Color.GRAY);
				canvas.drawText(text.toString(), getWidth() / 2f,
						centerY + (i - mCurrentItem) * mItemHeight + baseline, mPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mAdapter == null) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = event.getY();
			mDownItem = mCurrentItem;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		// The current item moves only by whole item heights as the finger moves and stays where it
		// is on release, with no fling or animated settling onto a row as the library's WheelView
		// scrolls.
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// 手指上移一行，当前项加一
			int rows = (int) ((mDownY - event.getY()) / mItemHeight);
			int index = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, mDownItem + rows));
			setCurrentItem(index);
			break;
		}
		return true;
	}
}
