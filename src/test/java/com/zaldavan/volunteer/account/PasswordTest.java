/*
 * Covers the password flows: resetting a forgotten one through the forget dialog, the reset
 * screen, a sent code and an ID card number, and changing one from settings while logged in. Each
 * success is proved by logging in, where the old password is refused and the new one accepted.
 * Codes and new passwords are read back with AccountRoutes.lastSent for the number or address they
 * went to. The helpers click through the screens in the order the app opens them, each taking the
 * next activity from Host.next.
 */
package com.zaldavan.volunteer.account;

import static com.zaldavan.volunteer.Host.awaitAnswer;
import static com.zaldavan.volunteer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.ForgetPwHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserForgetPW;
import com.zaldavan.volunteer.user.UserLoginAty;
import com.zaldavan.volunteer.user.UserSetting;
import com.zaldavan.volunteer.user.User_Update_pw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Test
	public void aForgottenPasswordIsResetWithTheCodeAndIdCard() {
		HomeAty home = Host.launchHome(null, null);
		UserForgetPW reset = openReset(home, "sunqi");
		// The bound number is shown masked, keeping the first three and last four digits:
		// 13600136000 becomes 136****6000.
		assertEquals("136****6000", text(reset, R.id.forget_tv_moblie_num));
		assertEquals("通过邮箱找回", text(reset, R.id.forget_tv_change_type));
		String code = sendCode(reset, "13600136000");
		confirm(reset, code, "510108198509123314");
		awaitAnswer("findPassWord");
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("新密码已发送到您的手机", text(done, R.id.dialog_content));
		done.findViewById(R.id.dialog_confirm).performClick();
		assertTrue(reset.isFinishing());

		// The reset sends the new password to the same number as the code, so lastSent now holds
		// the password; assertNotEquals shows it is not the earlier code.
		String password = AccountRoutes.lastSent("13600136000");
		assertNotEquals(code, password);
		UserLoginAty login = Host.openLogin(home);
		// The account's previous password must be refused after the reset, then the sent one
		// accepted.
		Host.logIn(login, "sunqi", "sunqi520");
		Host.waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		Host.logIn(login, "sunqi", password);
		Host.waitFor("the login", login::isFinishing);
	}

	@Test
	public void theResetRefusesAnUnknownNameAWrongCodeAndAWrongIdCard() {
		HomeAty home = Host.launchHome(null, null);
		UserLoginAty login = Host.openLogin(home);
		login.findViewById(R.id.login_btn_forget).performClick();
		ForgetPwHelper ask = (ForgetPwHelper) ShadowDialog.getLatestDialog();
		((EditText) ask.findViewById(R.id.fgt_pw_dialog_et_username)).setText("nobody");
		ask.findViewById(R.id.fgt_pw_dialog_btn_next).performClick();
		// An unknown name only gets a toast; no reset screen is opened for it.
		awaitAnswer("getEmailMobile");
		assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());

		UserForgetPW reset = openReset(home, "lisi");
		// Clicking the change-type label switches the reset to the e-mail route, which the
		// description text then reflects.
		reset.findViewById(R.id.forget_tv_change_type).performClick();
		assertEquals("验证码将发送到您绑定的邮箱", text(reset, R.id.forget_tv_type_desc));
		String code = sendCode(reset, "lisi@mail.example");
		// An empty code, a wrong code and a malformed ID card are refused by toasts without any
		// wait. Only the well-formed card of another account goes to findPassWord and is refused
		// there.
		confirm(reset, "", "510105199203152345");
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		confirm(reset, "0000", "510105199203152345");
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		confirm(reset, code, "510105199203152346");
		assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
		confirm(reset, code, "510104199001011230");
		awaitAnswer("findPassWord");
		assertEquals("身份证号码与帐号不符", ShadowToast.getTextOfLatestToast());
		assertFalse(reset.isFinishing());
		// None of the refused attempts sent anything new, so the code sent earlier is still the
		// last one for that address.
		assertEquals(code, AccountRoutes.lastSent("lisi@mail.example"));
	}

	@Test
	public void aChangedPasswordIsTheOneThatLogsIn() {
		HomeAty home = Host.meTab("wangwu", "wangwu88");
		UserSetting setting = openSettings(home);
		User_Update_pw update = openUpdate(setting);
		// The new password holds a space and an ampersand; the later login with it shows they are
		// kept as typed.
		change(update, "wangwu88", "wang wu&99", "wang wu&99");
		awaitAnswer("updatePass");
		Dialog done = ShadowDialog.getLatestDialog();
		done.findViewById(R.id.dialog_confir).performClick();
		assertTrue(update.isFinishing());

		setting.findViewById(R.id.set_btn_exit_login).performClick();
		Host.idle();
		UserLoginAty login = Host.openLogin(home);
		Host.logIn(login, "wangwu", "wangwu88");
		Host.waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		Host.logIn(login, "wangwu", "wang wu&99");
		Host.waitFor("the login", login::isFinishing);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		Host.waitFor("the Me tab", () -> tabs.getAdapter().getCount() == 5);
	}

	@Test
	public void theChangeChecksItsFieldsAndTheOldPassword() {
		User_Update_pw update = openUpdate(openSettings(Host.meTab("zhangsan", "123456")));
		change(update, "", "abcdef", "abcdef");
		assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
		change(update, "123456", "", "");
		assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
		// The length rule is 6 to 20: abcde has five characters and abcdefghij0123456789x
		// twenty-one, and both get the range toast.
		change(update, "123456", "abcde", "abcde");
		assertEquals("请输入6-20位的密码", ShadowToast.getTextOfLatestToast());
		change(update, "123456", "abcdefghij0123456789x", "abcdefghij0123456789x");
		assertEquals("请输入6-20位的密码", ShadowToast.getTextOfLatestToast());
		change(update, "123456", "abcdef", "abcdeg");
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		// A wrong old password passes every local check, so only the updatePass answer can refuse
		// it.
		change(update, "1234567", "abcdef", "abcdef");
		awaitAnswer("updatePass");
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(update.isFinishing());
	}

	/** 忘记密码 on the login screen, the account's name, then the reset screen. */
	private static UserForgetPW openReset(HomeAty home, String name) {
		UserLoginAty login = Host.openLogin(home);
		login.findViewById(R.id.login_btn_forget).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof ForgetPwHelper && ask.isShowing());
		((EditText) ask.findViewById(R.id.fgt_pw_dialog_et_username)).setText(name);
		ask.findViewById(R.id.fgt_pw_dialog_btn_next).performClick();
		awaitAnswer("getEmailMobile");
		// The login screen finishes once the name is known, and the reset screen is the activity
		// it started.
		assertTrue(login.isFinishing());
		return Host.next(login);
	}

	/** Asks for a code and reads it where it was sent. */
	private static String sendCode(UserForgetPW reset, String to) {
		reset.findViewById(R.id.regist_btn_get_verify_code).performClick();
		awaitAnswer(to.contains("@") ? "getEmailYZMapp" : "appPhoneYZM");
		return AccountRoutes.lastSent(to);
	}

	private static void confirm(UserForgetPW reset, String code, String idCard) {
		((EditText) reset.findViewById(R.id.fgt_et_verify_code)).setText(code);
		((EditText) reset.findViewById(R.id.forget_et_idcard)).setText(idCard);
		reset.findViewById(R.id.forget_btn_confirm).performClick();
	}

	/**
	 * Package-private so SettingsTest reaches the settings screen the same way. Callers pass a
	 * home already logged in through Host.meTab.
	 */
	static UserSetting openSettings(HomeAty home) {
		home.findViewById(R.id.user_iv_setting).performClick();
		return Host.next(home);
	}

	private static User_Update_pw openUpdate(Activity setting) {
		setting.findViewById(R.id.set_rl_updatepwd).performClick();
		return Host.next(setting);
	}

	/**
	 * All three fields are set on every call, so each check runs on exactly the given values, not
	 * on leftovers from an earlier attempt.
	 */
	private static void change(User_Update_pw update, String old, String new1, String new2) {
		((EditText) update.findViewById(R.id.upd_pw_et_oldpw)).setText(old);
		((EditText) update.findViewById(R.id.upd_pw_et_newpw1)).setText(new1);
		((EditText) update.findViewById(R.id.upd_pw_et_newpw2)).setText(new2);
		update.findViewById(R.id.upd_pw_btn_confirm).performClick();
	}
}
