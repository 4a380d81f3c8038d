/*
 * Holds the steps the activities tests share: opening the tab, waiting for its rows, reading row
 * titles and getting the last popup. Row counts and texts go through Host, so they cover the
 * list's own rows as Host.rows counts them.
 */
package com.zaldavan.volunteer.active;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.List;

/** The steps the activities tests share: the activities tab, its list, popups. */
final class Screens {
	private Screens() {
	}

	/** Opens the activities tab and waits for its first page; returns its list. */
	static ListView activitiesTab(Activity home) {
		((View) home.findViewById(R.id.menu_iv_active).getParent()).performClick();
		// The tab was opened by clicking the menu icon's parent, not the icon itself. Its list is
		// the refreshable view inside the PullToRefreshListView.
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.active_pull_lv)).getRefreshableView();
		waitForRows(list, 0);
		return list;
	}

	/** Waits until the list shows more of its own rows than the given count. */
	static void waitForRows(final ListView list, final int count) {
		// The count is exclusive: 0 waits for at least one row, and 10 waits for an eleventh.
		Host.waitFor("the list's rows", () -> Host.rows(list).getCount() > count);
	}

	/** The first text (the title) of every row of the list's own. */
	static List<String> titles(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < Host.rows(list).getCount(); i++) {
			out.add(Host.rowTexts(list, i).get(0));
		}
		return out;
	}

	/** The popup shown last. */
	static PopupWindow popup() {
		// Popups are read from the application context's shadow, so this returns whichever popup
		// was shown most recently. Call it right after the click that opens one.
		return shadowOf(AppContext.getInstance()).getLatestPopupWindow();
	}
}
