package com.zaldavan.volunteer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.exception.DbException;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.net.volley.VolleyQueueController;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.SplashActivity;
import com.zaldavan.volunteer.user.UserLoginAty;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/** The requests the app has taken its answers for (their URLs), since freshInstall. */
	private static final List<String> ANSWERED = new ArrayList<String>();

	@Before
	public void setUp() throws DbException {
		freshInstall();
	}

	@Test
	public void logInFromTheDialogStoresItAndShowsTheMeTab() {
		HomeAty home = launchHome();
		UserLoginAty login = openLogin(home);
		logIn(login, "zhangsan", "123456");
		Host.waitFor("the login", login::isFinishing);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		Host.waitFor("the Me tab", () -> tabs.getAdapter().getCount() == 5);
		assertEquals(4, tabs.getCurrentItem());
		assertTrue(Host.texts(home.getWindow().getDecorView()).contains("小张"));
		assertEquals("zhangsan", SPUtils.get(home, "user_name", ""));
		assertTrue(AppContext.isLogin());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		HomeAty home = launchHome();
		UserLoginAty login = openLogin(home);
		logIn(login, "", "123456");
		assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
		logIn(login, "zhangsan", "");
		assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
		logIn(login, "zhangsan", "654321");
		Host.waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertEquals(4, ((ViewPager) home.findViewById(R.id.mViewPager)).getAdapter().getCount());
	}

	/**
	 * Forgets a login that an earlier test in this JVM stored (the login table and the uKey outlive a
	 * test) and records from now on which requests the app has got its answers for.
	 */
	static void freshInstall() throws DbException {
		XDBHelper.getInstance(AppContext.getInstance()).deleteAll(UserLoginInfo.class);
		AppContext.UKEY = null;
		ANSWERED.clear();
		VolleyQueueController.getInstance().addRequestFinishedListener(request -> ANSWERED.add(request.getUrl()));
	}

	/** Waits until the app has taken the server's answer to a request for the path. */
	static void awaitAnswer(String path) {
		Host.waitFor("the answer of " + path, () -> ANSWERED.removeIf(url -> url.contains(path)));
	}

	/**
	 * Launches with a stored login and opens the Me tab. The splash logs in silently during its two
	 * seconds; as those pass at once on the host's clock, its login answer is awaited first.
	 */
	static HomeAty loggedIn(String name, String password) {
		Host.saveCredentials(name, password);
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(AppContext.getInstance(), SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		awaitAnswer("getLoginInfo");
		Host.idleFor(SplashActivity.SPLASH_TIME);
		HomeAty home = Host.next(splash);
		byText(home.getWindow().getDecorView(), "我的").performClick();
		Host.idle();
		assertEquals(4, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
		return home;
	}

	static HomeAty launchHome() {
		SPUtils.put(AppContext.getInstance(), "is_guide", true);
		return (HomeAty) Host.launch();
	}

	/** The Me tab of a guest opens the login dialog; its confirm button opens the login screen. */
	static UserLoginAty openLogin(Activity home) {
		byText(home.getWindow().getDecorView(), "我的").performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_confirm).performClick();
		return Host.next(home);
	}

	static void logIn(Activity login, String name, String password) {
		((EditText) login.findViewById(R.id.login_et_username)).setText(name);
		((EditText) login.findViewById(R.id.login_et_userpass)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		Host.idle();
	}

	/** The first shown view under root whose text is the given one. */
	static View byText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = byText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
