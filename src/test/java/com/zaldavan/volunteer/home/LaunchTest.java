/*
 * Launches the home screen with a saved name and password and checks what the silent login leaves
 * behind. A right password stores the key in AppContext and in the database, and adds a fifth page
 * that the me tab opens. A wrong one gives a refusal toast, a null key and four pages, and the me
 * tab stays on page 0 and shows a login prompt.
 */
package com.zaldavan.volunteer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash logs in silently with the saved name and password. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void savedLoginShowsTheMeTab() throws Exception {
		HomeAty home = Host.launchHome("zhangsan", "123456");
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		assertEquals(5, tabs.getAdapter().getCount());
		// The key held in AppContext must equal the one in the first stored UserLoginInfo row, so
		// the login is both kept in memory and saved.
		assertEquals(AppContext.UKEY, XDBHelper.getInstance(home).findFirst(UserLoginInfo.class).getuKey());

		Host.tap(home, "我的");
		assertEquals(4, tabs.getCurrentItem());
		assertTrue(Host.texts(tabs).contains("小张"));
	}

	@Test
	public void wrongSavedPasswordGivesNoLogin() {
		HomeAty home = Host.launchHome("zhangsan", "654321");
		// The refusal toast comes only after the login answer, so it is waited for before it is
		// read.
		Host.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(AppContext.UKEY);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		assertEquals(4, tabs.getAdapter().getCount());

		Host.tap(home, "我的");
		assertEquals(0, tabs.getCurrentItem());
		assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有登录，是否现在登录？"));
	}
}
