/*
 * Tests the home screen's frame around its tabs. The bottom menu and swiping move the ViewPager
 * and recolour the current menu label. Back must be pressed twice within two seconds to exit,
 * starting offline asks to open the network, and logging in adds a Me page that logging out
 * removes. Helpers drive input directly: menu clicks a label's parent, swipeRight sends a
 * synthetic drag, back sends a key press, and logIn goes through Host to the login screen and
 * waits for it to finish.
 */
package com.zaldavan.volunteer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's shell: its menu and pages, back, the network, log in and out. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

	@Test
	public void menuAndSwipeSwitchTheTabsAndMeAsksToLogIn() {
		HomeAty home = Host.launchHome(null, null);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		menu(home, R.id.menu_tv_news);
		// The news entry is page 3 of the pager.
		assertEquals(3, tabs.getCurrentItem());
		assertTrue(marked(home, R.id.menu_tv_news));

		// A drag to the right goes back one page, so the team page (2) shows and its label takes
		// the marked colour instead.
		swipeRight(tabs);
		assertEquals(2, tabs.getCurrentItem());
		assertTrue(marked(home, R.id.menu_tv_team));
		assertFalse(marked(home, R.id.menu_tv_news));

		Host.tap(home, "我的");
		// Logged out, Me does not change the page; it only shows the login dialog.
		assertEquals(2, tabs.getCurrentItem());
		assertTrue(dialogTexts().contains("您还没有登录，是否现在登录？"));
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		HomeAty home = Host.launchHome(null, null);
		back(home);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// Idling 2100 ms lets the two-second window lapse, so the next back counts as a first
		// press again and only shows the toast.
		Host.idleFor(2100);
		back(home);
		assertFalse(home.isFinishing());
		// This back falls within two seconds of the one before, so the screen finishes.
		back(home);
		assertTrue(home.isFinishing());
	}

	@Test
	public void offlineTheStartAsksToOpenTheNetwork() {
		ConnectivityManager net = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline before the home screen starts.
		shadowOf(net).setActiveNetworkInfo(null);
		HomeAty home = Host.launchHome(null, null);
		Dialog asked = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (Host.texts(d.getWindow().getDecorView()).contains("是否开启数据网络连接")) {
				asked = d;
			}
		}
		// If no shown dialog held that text, asked stays null and the test fails here.
		asked.findViewById(R.id.dialog_confirm).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
	}

	@Test
	public void logInAddsTheMeTabOnceAndExitRemovesIt() {
		HomeAty home = Host.launchHome(null, null);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		logIn(home, "lisi", "abc12345");
		// Logging in adds the Me page as the fifth page and shows it.
		assertEquals(5, tabs.getAdapter().getCount());
		assertEquals(4, tabs.getCurrentItem());
		assertTrue(Host.texts(tabs).contains("思思"));

		home.findViewById(R.id.user_iv_setting).performClick();
		Activity setting = Host.next(home);
		setting.findViewById(R.id.set_btn_exit_login).performClick();
		Host.idle();
		assertEquals(4, tabs.getAdapter().getCount());
		// Logging out drops that page and returns to the first one.
		assertEquals(0, tabs.getCurrentItem());
		assertFalse(AppContext.isLogin());

		logIn(home, "zhangsan", "123456");
		// A second login still gives five pages, so the Me page is added only once. It shows the
		// new user's name and not the old one.
		assertEquals(5, tabs.getAdapter().getCount());
		List<String> shown = Host.texts(tabs);
		assertTrue(shown.contains("小张"));
		assertFalse(shown.contains("思思"));
	}

	/** Me while logged out: the login dialog, its button, the login screen, and back home. */
	private static void logIn(HomeAty home, String name, String password) {
		Activity login = Host.openLogin(home);
		Host.logIn(login, name, password);
		Host.waitFor("the login", login::isFinishing);
	}

	private static void menu(HomeAty home, int textId) {
		((View) home.findViewById(textId).getParent()).performClick();
		Host.idle();
	}

	private static boolean marked(HomeAty home, int textId) {
		// A menu label counts as marked when its text colour equals the news_color resource.
		return ((TextView) home.findViewById(textId)).getCurrentTextColor() == home.getResources().getColor(R.color.news_color);
	}

	private static void swipeRight(ViewPager pager) {
		long t = SystemClock.uptimeMillis();
		float w = pager.getWidth();
		float y = pager.getHeight() / 2f;
		// The drag runs from 10% to 90% of the width in eight 10% steps 20 ms apart, 200 ms in
		// all. The final idle lets the page settle.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.1f, y, 0));
		for (int i = 1; i <= 8; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.1f + i * 0.1f), y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.9f, y, 0));
		Host.idleFor(1000);
	}

	private static void back(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Both down and up are sent, as a real key press does.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Host.idle();
	}

	private static List<String> dialogTexts() {
		return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}
}
