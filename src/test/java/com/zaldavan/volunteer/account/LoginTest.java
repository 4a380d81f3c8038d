/*
 * Drives the login screen opened from home. A correct name and password finish the login activity,
 * give home a fifth tab that it selects, show the account's nickname, store the name under
 * user_name in SPUtils and set AppContext.isLogin. Empty fields each get a toast, and a wrong
 * password leaves the screen open with home still at four tabs.
 */
package com.zaldavan.volunteer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserLoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void logInFromTheDialogStoresItAndShowsTheMeTab() {
		HomeAty home = Host.launchHome(null, null);
		UserLoginAty login = Host.openLogin(home);
		Host.logIn(login, "zhangsan", "123456");
		// The login answer comes later than the click, so the test waits for the screen to finish
		// before looking at home's tabs.
		Host.waitFor("the login", login::isFinishing);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		Host.waitFor("the Me tab", () -> tabs.getAdapter().getCount() == 5);
		// Index 4 is the fifth tab, the one the login added, so home has switched to it.
		assertEquals(4, tabs.getCurrentItem());
		assertTrue(Host.texts(home.getWindow().getDecorView()).contains("小张"));
		assertEquals("zhangsan", SPUtils.get(home, "user_name", ""));
		assertTrue(AppContext.isLogin());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		HomeAty home = Host.launchHome(null, null);
		UserLoginAty login = Host.openLogin(home);
		Host.logIn(login, "", "123456");
		assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
		Host.logIn(login, "zhangsan", "");
		assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
		Host.logIn(login, "zhangsan", "654321");
		// The empty-field toasts are checked at once with no wait, but the wrong-password refusal
		// needs the server's answer, hence the wait.
		Host.waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertEquals(4, ((ViewPager) home.findViewById(R.id.mViewPager)).getAdapter().getCount());
	}
}
