/*
 * Robolectric helper that launches the splash with a launcher intent and opens each started
 * activity by building it from its recorded intent. It taps views by their text, drags
 * pull-to-refresh lists, and waits for network answers. A request-finished listener added at
 * launch notes each finished URL in ANSWERED, and awaitAnswer consumes those entries. waitFor
 * alternates running the main looper with short sleeps, because answers come from other threads.
 * Calls follow the app's order: launch or launchHome first, then tap, next or opened on the screen
 * that started the following one.
 */
package com.zaldavan.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.net.volley.VolleyQueueController;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.SplashActivity;
import com.zaldavan.volunteer.user.UserLoginAty;
import com.zaldavan.volunteer.utils.Base64Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.utils.SPUtils;

/** Drives the app as a user and the system do: the launcher, the screens it starts, the answers it waits for. */
public final class Host {
	/** The requests the app has taken its answers for (their URLs), since the launch. */
	private static final List<String> ANSWERED = Collections.synchronizedList(new ArrayList<String>());

	private Host() {
	}

	/** Keeps a user's name and password as UserLoginAty saves them after a login: the next launch logs in silently. */
	public static void saveCredentials(String name, String password) {
		// The password is stored Base64-encoded under "user_pw". launch checks that key to decide
		// whether to wait for the silent login.
		SPUtils.put(AppContext.getInstance(), "user_name", name);
		SPUtils.put(AppContext.getInstance(), "user_pw", Base64Utils.encode(password.getBytes()));
	}

	/** Starts the app from the launcher and returns the screen the splash hands on to; from then on the answers the app takes are noted (awaitAnswer). */
	public static Activity launch() {
		// Clearing first drops URLs noted before this launch, so an earlier answer cannot satisfy
		// awaitAnswer.
		ANSWERED.clear();
		VolleyQueueController.getInstance().addRequestFinishedListener(request -> ANSWERED.add(request.getUrl()));
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(AppContext.getInstance(), SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		if (!"".equals(SPUtils.get(splash, "user_pw", ""))) {
			// the silent login's answer comes within the splash's time on a device: a session or a refusal shown
			waitFor("the silent login's answer", () -> AppContext.UKEY != null || ShadowToast.getLatestToast() != null);
		}
		// Advancing the looper clock by SPLASH_TIME runs the splash's delayed work. After that,
		// next can find the intent of the screen it started.
		idleFor(SplashActivity.SPLASH_TIME);
		return next(splash);
	}

	/** Launches as a returning user (the guide seen before) and returns the home screen; with a name, that user's login is saved first. */
	public static HomeAty launchHome(String name, String password) {
		// Marking the guide as seen sends the splash to the home screen; the assertion below fails
		// if another screen opens.
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		// With a null name nothing is saved, so the app starts as a guest unless a login was saved
		// earlier in the same test.
		if (name != null) {
			saveCredentials(name, password);
		}
		Activity home = launch();
		assertTrue("the splash opened " + home.getClass().getSimpleName(), home instanceof HomeAty);
		return (HomeAty) home;
	}

	/** Launches with the user's saved login and opens the Me tab. */
	public static HomeAty meTab(String name, String password) {
		HomeAty home = launchHome(name, password);
		tap(home, "我的");
		// Page index 4 is where the Me tab must leave the pager. A change in tab text or page
		// order fails here.
		assertEquals(4, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
		return home;
	}

	/**
	 * Launches as a returning user (logged in when a name is given) and, once the home tab has its
	 * answers (else they would close the next screen's loading window, which all screens share), taps
	 * a tile of the home tab and opens its screen.
	 */
	public static <T extends Activity> T openTile(String name, String password, int tile) {
		HomeAty home = launchHome(name, password);
		awaitAllAnswers();
		home.findViewById(tile).performClick();
		return next(home);
	}

	/** A guest's Me opens the login dialog; its confirm button opens the login screen. */
	public static UserLoginAty openLogin(Activity home) {
		tap(home, "我的");
		// getLatestDialog returns the last dialog shown. This relies on the tap having just shown
		// the login prompt.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		return next(home);
	}

	/** Types the name and password into the login screen and taps its login button. */
	public static void logIn(Activity login, String name, String password) {
		((EditText) login.findViewById(R.id.login_et_username)).setText(name);
		((EditText) login.findViewById(R.id.login_et_userpass)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		// Idling runs the main-thread work of the click. The login answer arrives later and is
		// awaited separately, for example with awaitAnswer or opened.
		idle();
	}

	/** Taps the shown view with this text (or the clickable view around it). */
	public static void tap(Activity screen, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches a case-insensitive substring, so the loop keeps only exact,
		// shown matches.
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (((TextView) v).getText().toString().equals(text) && v.isShown()) {
				// The loop climbs to the nearest clickable ancestor, as a finger on a label
				// triggers its container.
				while (!v.isClickable()) {
					v = (View) v.getParent();
				}
				v.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("nothing shows " + text);
	}

	/** Scrolls the list to its end as a finger does, then drags it up: the next page. */
	public static void pullUp(PullToRefreshListView pull) {
		drag(pull, 1);
	}

	/** Scrolls the list to its top as a finger does, then drags it down: a refresh. */
	public static void pullDown(PullToRefreshListView pull) {
		drag(pull, -1);
	}

	/**
	 * towards is 1 for the list's end and -1 for its top. It sets both the scroll direction and
	 * the sign of the finger's motion.
	 */
	private static void drag(PullToRefreshListView pull, int towards) {
		ListView list = pull.getRefreshableView();
		idleFor(100);
		// Scrolling stops when the list can go no further or after 100 steps. Math.max keeps each
		// step at least 1 px when the list has no height yet.
		for (int i = 0; i < 100 && list.canScrollList(towards); i++) {
			list.scrollListBy(towards * Math.max(1, list.getHeight() / 2));
			idle();
		}
		// Small steps, so that the library passes through "pull" before "release to refresh".
		long t = SystemClock.uptimeMillis();
		float x = pull.getWidth() / 2f;
		float y = pull.getHeight() / 2f;
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Sixty moves of 20 px, 10 ms apart, carry the finger 1200 px: upward for a pull-up and
		// downward for a pull-down.
		for (int step = 1; step <= 60; step++) {
			y -= towards * 20;
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		// The up event comes 700 ms after the down event, 100 ms after the last move.
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y, 0));
		// The list scrolls to its refreshing place, then calls its listener.
		idleFor(1000);
	}

	/** The list's own rows: its adapter without the headers and footers that the screen or the pull-to-refresh adds. */
	public static ListAdapter rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Headers, footers and the pull-to-refresh wrap the adapter in a HeaderViewListAdapter.
		// Unwrapping it makes row 0 the first data row.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** Taps one of the list's own rows (counted as in rows()). */
	public static void tapRow(ListView list, int row) {
		// Headers come first in the list's positions, so with one header, row 0 is position 1. A
		// null view still reaches the item click listener.
		int position = row + list.getHeaderViewsCount();
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
	}

	/** The texts of one of the list's own rows as its adapter draws it (once what the row asks for has come back). */
	public static List<String> rowTexts(ListView list, int row) {
		// With no convertView the row is drawn from scratch. idle then runs what the adapter
		// posted, but it does not wait for network threads.
		View view = rows(list).getView(row, null, list);
		idle();
		return texts(view);
	}

	/** The text of the view with the id on a screen. */
	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The text of the view with the id in a dialog. */
	public static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Waits until the app has taken the server's answer to a request for the path (one not awaited before). */
	public static void awaitAnswer(String path) {
		// removeIf both tests and consumes, removing every noted URL that contains the path. A
		// later call for the same path therefore waits for a new answer. Because matching is by
		// substring, a short path can also match other requests.
		waitFor("the answer of " + path, () -> ANSWERED.removeIf(url -> url.contains(path)));
	}

	/** Waits until no request of the app is still on its way (each answer has been stored in the disk cache and handed on). */
	public static void awaitAllAnswers() {
		waitFor("all answers", () -> {
			int[] pending = { 0 };
			// cancelAll is used only because it visits every request the queue still holds. The
			// one-element array lets the lambda change the count.
			VolleyQueueController.getInstance().cancelAll(request -> {
				pending[0]++;
				return false; // counts the requests in flight, cancels none
			});
			return pending[0] == 0;
		});
	}

	/** Waits until the screen has started another one (after a server answer), then opens it. */
	public static <T extends Activity> T opened(Activity from) {
		// peekNextStartedActivity leaves the intent in place, so next can still take it.
		waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from);
	}

	/** Opens the screen that the given one started last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each started
		// screen opens once. The class is loaded by the name in the intent's component.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// setup drives the activity through create, start, post-create, resume and visible.
			// idle then runs what those callbacks posted.
			T activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs what is due on the main looper. */
	public static void idle() {
		// Runs everything due at the current looper time without advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given time pass on the main looper. */
	public static void idleFor(long millis) {
		// Moves the looper clock forward by millis and runs every task that comes due, such as
		// delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits (10 s at most) for answers from the network threads, running the main looper meanwhile. */
	public static void waitFor(String what, BooleanSupplier done) {
		// The limit is wall-clock time because network threads run in real time. Each round idles
		// the looper to deliver what they posted, checks the condition, then sleeps 20 ms.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws, so a timeout ends the loop here.
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the shown TextViews (buttons too) under a view, in layout order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// An invisible or gone view is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// The walk is depth-first with each parent before its children, and empty texts are left
		// out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
