/*
 * Tests the settings screen of a logged-in account. It binds a phone where none was set, refuses a
 * wrong code or a number bound to another account, and shows the account's details. It also clears
 * the picture cache, checks for an update and logs out. The settings screen loads its details from
 * getUserInfo, which is awaited after it opens and again after it is resumed. The last test
 * launches again to show that a guest start has four tabs and a null UKEY.
 */
package com.zaldavan.volunteer.account;

import static com.zaldavan.volunteer.Host.awaitAnswer;
import static com.zaldavan.volunteer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserSetting;
import com.zaldavan.volunteer.user.UserUpdatePhone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void aBoundPhoneShowsInTheSettings() {
		UserSetting setting = PasswordTest.openSettings(Host.meTab("zhaoliu", "zhaoliu66"));
		awaitAnswer("getUserInfo");
		// zhaoliu has no phone yet, so settings shows 未填写 and the phone screen offers binding
		// instead of a change.
		assertEquals("未填写", text(setting, R.id.set_tv_phone));
		setting.findViewById(R.id.set_rl_phone).performClick();
		UserUpdatePhone phone = Host.next(setting);
		assertEquals("未绑定手机", text(phone, R.id.phone1_tv_showphone));
		assertEquals("绑定手机", text(phone, R.id.phone1_btn_update_phone));

		phone.findViewById(R.id.phone1_btn_update_phone).performClick();
		assertEquals(View.VISIBLE, phone.findViewById(R.id.il_page2).getVisibility());
		((EditText) phone.findViewById(R.id.page2_et_phone)).setText("13400134000");
		phone.findViewById(R.id.page2_btn_get_verify_code).performClick();
		awaitAnswer("appPhoneYZM");
		((EditText) phone.findViewById(R.id.page2_et_verify_code)).setText(AccountRoutes.lastSent("13400134000"));
		phone.findViewById(R.id.page2_btn_confirm).performClick();
		awaitAnswer("updateMobile");
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("13400134000", text(done, R.id.dialog_phone));
		done.findViewById(R.id.dialog_confir).performClick();
		assertTrue(phone.isFinishing());

		// back on the settings screen, as the system resumes it
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(setting);
		awaitAnswer("getUserInfo");
		assertEquals("13400134000", text(setting, R.id.set_tv_phone));
	}

	@Test
	public void aWrongCodeOrAnotherAccountsNumberIsNotBound() {
		UserSetting setting = PasswordTest.openSettings(Host.meTab("lisi", "abc12345"));
		awaitAnswer("getUserInfo");
		setting.findViewById(R.id.set_rl_phone).performClick();
		UserUpdatePhone phone = Host.next(setting);
		assertEquals("13900139000", text(phone, R.id.phone1_tv_showphone));
		phone.findViewById(R.id.phone1_btn_update_phone).performClick();
		phone.findViewById(R.id.page2_btn_get_verify_code).performClick();
		// With the number field empty, the code request is refused by a toast before any call is
		// made.
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

		((EditText) phone.findViewById(R.id.page2_et_phone)).setText("13800138000");
		phone.findViewById(R.id.page2_btn_get_verify_code).performClick();
		awaitAnswer("appPhoneYZM");
		((EditText) phone.findViewById(R.id.page2_et_verify_code)).setText("0000");
		phone.findViewById(R.id.page2_btn_confirm).performClick();
		// A wrong code is refused by a toast without waiting for any answer; only the right code
		// reaches updateMobile.
		assertEquals("验证码不正确！", ShadowToast.getTextOfLatestToast());
		((EditText) phone.findViewById(R.id.page2_et_verify_code)).setText(AccountRoutes.lastSent("13800138000"));
		phone.findViewById(R.id.page2_btn_confirm).performClick();
		awaitAnswer("updateMobile");
		assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
		assertFalse(phone.isFinishing());
	}

	@Test
	public void settingsShowTheAccountClearTheCacheFindNoUpdateAndLogOut() throws IOException {
		// A 4096-byte file in the disk cache makes the shown size differ from 0MB, so the clear
		// has something to empty.
		try (FileOutputStream out = new FileOutputStream(new File(AppContext.diskCachePath, "picture.cache"))) {
			out.write(new byte[4096]);
		}
		HomeAty home = Host.meTab("zhangsan", "123456");
		UserSetting setting = PasswordTest.openSettings(home);
		awaitAnswer("getUserInfo");
		assertEquals("小张", text(setting, R.id.set_tv_nickname));
		assertEquals("张三", text(setting, R.id.set_tv_realname));
		assertEquals("男", text(setting, R.id.set_tv_sex));
		assertEquals("三星级", text(setting, R.id.set_tv_permisson));
		assertEquals("已实名认证", text(setting, R.id.set_tv_type));
		assertEquals("13800138000", text(setting, R.id.set_tv_phone));

		assertNotEquals("0MB", text(setting, R.id.set_tv_cache_size));
		Host.awaitAllAnswers(); // an answer still on its way would be cached while the folder is emptied
		setting.findViewById(R.id.set_rl_clear_cache).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		assertEquals("0MB", text(setting, R.id.set_tv_cache_size));

		setting.findViewById(R.id.set_rl_version).performClick();
		// idle lets the update check run before the latest dialog is read.
		Host.idle();
		Dialog latest = ShadowDialog.getLatestDialog();
		assertTrue(latest instanceof DialogHelper && latest.isShowing());
		assertEquals("当前已经是最新版本了", text(latest, R.id.dialog_content));
		latest.findViewById(R.id.dialog_confirm).performClick();

		setting.findViewById(R.id.set_btn_exit_login).performClick();
		Host.idle();
		assertTrue(setting.isFinishing());
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		assertEquals(4, tabs.getAdapter().getCount());
		// After logout home is back to four tabs on the first one; tapping 我的 then asks whether to
		// log in instead of opening a Me tab.
		assertEquals(0, tabs.getCurrentItem());
		Host.tap(home, "我的");
		assertEquals("您还没有登录，是否现在登录？", text(ShadowDialog.getLatestDialog(), R.id.dialog_content));

		Activity next = Host.launch(); // the next start comes as a guest
		assertEquals(4, ((ViewPager) next.findViewById(R.id.mViewPager)).getAdapter().getCount());
		// UKEY is still null after the relaunch, so no account came back with the new start.
		assertNull(AppContext.UKEY);
	}
}
