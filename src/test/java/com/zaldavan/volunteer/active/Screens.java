package com.zaldavan.volunteer.active;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.utils.SPUtils;

/** The steps the activities tests share: from the app's start to the activities tab, lists, pulls, popups. */
final class Screens {
	private Screens() {
	}

	/** Starts the app past the guide; logs in silently when a user is given. */
	static Activity home(String user, String password) {
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		if (user != null) {
			Host.saveCredentials(user, password);
		}
		Activity home = Host.launch();
		if (user != null) {
			Host.waitFor("the silent login", () -> AppContext.UKEY != null);
		}
		return home;
	}

	/** Opens the activities tab and waits for its first page; returns its list (row 0 is the header). */
	static ListView activitiesTab(Activity home) {
		((View) home.findViewById(R.id.menu_iv_active).getParent()).performClick();
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.active_pull_lv)).getRefreshableView();
		waitForRows(list, 1);
		return list;
	}

	/** Waits until the list shows more rows than it has headers. */
	static void waitForRows(final ListView list, final int headers) {
		Host.waitFor("the list's rows", () -> list.getAdapter().getCount() > headers);
	}

	/** The texts of one row as the adapter draws it. */
	static List<String> row(ListView list, int position) {
		return Host.texts(list.getAdapter().getView(position, null, list));
	}

	/** The first text (the title) of every row after the headers. */
	static List<String> titles(ListView list, int headers) {
		List<String> out = new ArrayList<String>();
		for (int i = headers; i < list.getAdapter().getCount(); i++) {
			out.add(row(list, i).get(0));
		}
		return out;
	}

	/** A finger drag on a pull-to-refresh list: up at its end (to load the next page) or down (to refresh). */
	static void pull(View view, boolean up) {
		ListView list = ((PullToRefreshListView) view).getRefreshableView();
		list.setSelection(up ? list.getCount() - 1 : 0);
		Host.idleFor(100);
		long t = SystemClock.uptimeMillis();
		int to = up ? 100 : 500;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, to, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, to, 0));
	}

	/** The popup shown last. */
	static PopupWindow popup() {
		return shadowOf(AppContext.getInstance()).getLatestPopupWindow();
	}

	/** Waits until the screen has started another one (after a server answer), then opens it. */
	static <T extends Activity> T opened(final Activity from) {
		Host.waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		return Host.next(from);
	}
}
