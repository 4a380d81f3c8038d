package com.zaldavan.volunteer.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.SplashActivity;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.utils.SPUtils;

/** The user's steps the home tests share: start past the guide, tap a text, pull a list. */
final class Ui {
	private Ui() {
	}

	/** Launches the app as a returning user; with a name, that user's login is saved. */
	static HomeAty start(String name, String password) {
		// the app keeps its login in statics and a database that outlive one test
		AppContext.UKEY = null;
		AppContext.TID = 0;
		try {
			XDBHelper.getInstance(AppContext.getInstance()).deleteAll(UserLoginInfo.class);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		if (name == null) {
			return (HomeAty) Host.launch();
		}
		Host.saveCredentials(name, password);
		// as Host.launch, but the splash's 2 s pass only once the silent login has its answer, as
		// on a device where the login takes less than that
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		Host.waitFor("the silent login", () -> AppContext.UKEY != null || ShadowToast.getTextOfLatestToast() != null);
		Host.idleFor(SplashActivity.SPLASH_TIME);
		return Host.next(splash);
	}

	/** Taps the shown view with this text (or the clickable view around it). */
	static void tap(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (((TextView) v).getText().toString().equals(text) && v.isShown()) {
				while (!v.isClickable()) {
					v = (View) v.getParent();
				}
				v.performClick();
				Host.idle();
				return;
			}
		}
		throw new AssertionError("nothing shows " + text);
	}

	static void tap(Activity screen, String text) {
		tap(screen.getWindow().getDecorView(), text);
	}

	/** Shows the list's row at this position (headers counted) at the top and returns its view. */
	static View row(ListView list, int position) {
		list.setSelection(position);
		Host.idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Scrolls the list back up to its first row, as a finger does (setSelection skips a header). */
	static void scrollToTop(ListView list) {
		for (int i = 0; i < 20 && (list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < 0); i++) {
			list.scrollListBy(-list.getHeight() / 2);
			Host.idle();
		}
	}

	/** Drags a finger 200 px down (dy > 0: pull down) or up (dy < 0: pull up) over the list. */
	static void pull(PullToRefreshListView list, float dy) {
		long t = SystemClock.uptimeMillis();
		float y = dy > 0 ? 50 : 250;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, y + dy, 0));
		Host.idle();
	}
}
