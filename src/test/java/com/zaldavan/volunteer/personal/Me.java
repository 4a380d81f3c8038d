package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.net.volley.VolleyQueueController;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import wu.han.wheel.WheelView;
import wu.han.wheel.utils.SPUtils;

/** The steps the personal centre's tests share: the app's start with a stored login, the Me tab, its screens. */
final class Me {
	/** The requests the app has taken its answers for (their URLs), since meTab. */
	private static final List<String> ANSWERED = Collections.synchronizedList(new ArrayList<String>());

	private Me() {
	}

	/** Waits until the app has taken the server's answer to a request for the path. */
	static void awaitAnswer(String path) {
		Host.waitFor("the answer of " + path, () -> ANSWERED.removeIf(url -> url.contains(path)));
	}

	/**
	 * Starts the app with the user's stored login and opens the Me tab. The splash logs in silently
	 * during its two seconds; as those pass at once on the host's clock, its login is awaited first.
	 */
	static HomeAty meTab(String name, String password) {
		ANSWERED.clear();
		VolleyQueueController.getInstance().addRequestFinishedListener(request -> ANSWERED.add(request.getUrl()));
		try {
			XDBHelper.getInstance(AppContext.getInstance()).deleteAll(UserLoginInfo.class);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		Host.saveCredentials(name, password);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(AppContext.getInstance(), SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		Host.waitFor("the silent login", () -> AppContext.UKEY != null);
		Host.idleFor(SplashActivity.SPLASH_TIME);
		HomeAty home = Host.next(splash);
		byText(home.getWindow().getDecorView(), "我的").performClick();
		Host.idle();
		assertEquals(4, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
		return home;
	}

	/** The first shown view under root whose text is the given one. */
	static View byText(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (((TextView) v).getText().toString().equals(text) && v.isShown()) {
				return v;
			}
		}
		throw new AssertionError("nothing shows " + text);
	}

	/** Taps the view and opens the screen it starts. */
	static <T extends Activity> T open(Activity from, int id) {
		from.findViewById(id).performClick();
		return Host.next(from);
	}

	/** Waits until the screen has started another one (after a server answer), then opens it. */
	static <T extends Activity> T opened(Activity from) {
		Host.waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		return Host.next(from);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** The drawable resource an image view shows. */
	static int image(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Waits until a list shows rows. */
	static void waitForRows(ListView list) {
		Host.waitFor("the list's rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Turns the wheel of the popup shown last to the item. */
	static void wheel(int item) {
		PopupWindow pop = shadowOf(AppContext.getInstance()).getLatestPopupWindow();
		((WheelView) pop.getContentView().findViewById(R.id.pop_wheel_view)).setCurrentItem(item);
	}
}
