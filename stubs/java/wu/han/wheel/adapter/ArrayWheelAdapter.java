package wu.han.wheel.adapter;

import android.content.Context;

/**
 * Stand-in for the wu.han wheel library's ArrayWheelAdapter (working replacement): holds the
 * items of a WheelView and gives their texts.
 */
public class ArrayWheelAdapter<T> {

	private final T[] mItems;

	public ArrayWheelAdapter(Context context, T[] items) {
		mItems = items;
	}

	public int getItemsCount() {
		return mItems.length;
	}

	public CharSequence getItemText(int index) {
		if (index < 0 || index >= mItems.length) {
			return null;
		}
		T item = mItems[index];
		return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
	}
}
