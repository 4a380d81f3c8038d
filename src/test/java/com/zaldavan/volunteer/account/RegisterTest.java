/*
 * Drives registration from the login screen's register link through its two pages. Page one takes
 * a phone number or e-mail, sends a code and checks the ID card; page two takes a user name and
 * password and leads to a success screen. The full path goes on into the member and real-name
 * authentication screens, which must receive the new account's id and ID card, and then logs in as
 * the new account. The other tests check refusals on each page and the rules page. Codes are read
 * back from AccountRoutes.lastSent.
 */
package com.zaldavan.volunteer.account;

import static com.zaldavan.volunteer.Host.awaitAnswer;
import static com.zaldavan.volunteer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.ForgetPwHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserAuthAty;
import com.zaldavan.volunteer.user.UserAuthRealName;
import com.zaldavan.volunteer.user.UserLoginAty;
import com.zaldavan.volunteer.user.UserRegistAty;
import com.zaldavan.volunteer.user.UserRegistSuccessAty;
import com.zaldavan.volunteer.user.User_Regist_Rules;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	/**
	 * Set fresh before each test; openRegist starts from it, and the full path checks its tabs
	 * after the login.
	 */
	private HomeAty home;

	@Before
	public void setUp() {
		home = Host.launchHome(null, null);
	}

	@Test
	public void registeringByPhoneCreatesAnAccountWhoseAuthenticationsOpenAndThatLogsIn() {
		UserRegistSuccessAty success = register("13500135000", "510107199603045613", "xiaoming", "xm123456");
		assertEquals("恭喜 xiaoming,", text(success, R.id.regist_suc_tv_name));

		// 选的认证带着新帐号的 id 和身份证号打开
		success.findViewById(R.id.regist_suc_rb_member).performClick();
		assertEquals("团员志愿者权利", text(success, R.id.regist_suc_tv_auth_type));
		success.findViewById(R.id.regist_suc_btn_auth).performClick();
		UserAuthAty member = Host.next(success);
		assertEquals("团员认证", text(member, R.id.title_text));
		assertEquals("510107199603045613", text(member, R.id.auth_et_idcard));
		// The id is read here and compared with the real-name screen's string extra below. 0 is
		// the default for a missing extra, so the vid > 0 check also catches an absent id.
		int vid = member.getIntent().getIntExtra(UserAuthAty.INTENT_AUTH_ID, 0);
		success.findViewById(R.id.regist_suc_rb_real_name).performClick();
		success.findViewById(R.id.regist_suc_btn_auth).performClick();
		UserAuthRealName realName = Host.next(success);
		assertEquals("510107199603045613", text(realName, R.id.auth_et_idcard));
		assertTrue(vid > 0);
		assertEquals(String.valueOf(vid), realName.getIntent().getStringExtra(UserAuthRealName.INTENT_DATA_VID));

		success.findViewById(R.id.regist_suc_btn_login).performClick();
		UserLoginAty login = Host.next(success);
		assertEquals("xiaoming", text(login, R.id.login_et_username));
		Host.logIn(login, "xiaoming", "xm123456");
		Host.waitFor("the login", login::isFinishing);
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		Host.waitFor("the Me tab", () -> tabs.getAdapter().getCount() == 5);
		assertTrue(Host.texts(home.getWindow().getDecorView()).contains("xiaoming"));
	}

	@Test
	public void pageOneRefusesATakenNumberABadOrTakenIdCardAndAWrongCode() {
		UserRegistAty regist = openRegist();
		type(regist, R.id.regist_et_phone, "13900139000");
		regist.findViewById(R.id.regist_btn_get_verify_code).performClick();
		Host.waitFor("the refusal", () -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
		// A taken number is refused before any code goes out, so nothing was sent to it.
		assertEquals(null, AccountRoutes.lastSent("13900139000"));

		// This card differs from the accepted one only in its last character, and its format hint
		// is shown at once, without waiting for any answer.
		type(regist, R.id.regist_et_id_card, "510104199001011231");
		assertEquals("身份证格式不正确", text(regist, R.id.regist_tv_hint_msg));
		type(regist, R.id.regist_et_id_card, "510104199001011230");
		awaitAnswer("idcardIsNews");
		assertEquals("身份证已经被注册", text(regist, R.id.regist_tv_hint_msg));
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("该身份证已被注册，注册帐号为：zhangsan", text(offer, R.id.dialog_content));
		// Confirming the offer opens the forgot-password dialog with the owning account's name
		// filled in.
		offer.findViewById(R.id.dialog_confirm).performClick();
		Dialog recovery = ShadowDialog.getLatestDialog();
		assertTrue(recovery instanceof ForgetPwHelper && recovery.isShowing());
		assertEquals("zhangsan", text(recovery, R.id.fgt_pw_dialog_et_username));
		recovery.findViewById(R.id.iv_back).performClick();

		pageOne(regist, "13200132000", "510104198712123453");
		type(regist, R.id.regist_et_verify_code, "0000");
		regist.findViewById(R.id.regist_btn_next).performClick();
		assertEquals("验证码不正确", text(regist, R.id.regist_tv_hint_msg));
		assertEquals(View.VISIBLE, regist.findViewById(R.id.regist_page1).getVisibility());
	}

	@Test
	public void anEmailCodeLeadsToPageTwoWhereATakenNameIsRefused() throws IOException {
		UserRegistAty regist = openRegist();
		pageOne(regist, "xiaogang@mail.example", "51010819941120003X");
		// The e-mail route works like the phone route: the code sent to the address is typed back.
		type(regist, R.id.regist_et_verify_code, AccountRoutes.lastSent("xiaogang@mail.example"));
		regist.findViewById(R.id.regist_btn_next).performClick();
		assertEquals(View.VISIBLE, regist.findViewById(R.id.regist_page2).getVisibility());
		assertEquals("资料完善", text(regist, R.id.title_text));

		userName(regist, "lisi");
		assertEquals("该用户名已被使用", text(regist, R.id.regist_tv_hint_msg));
		type(regist, R.id.regist_et_password, "xg123456");
		// With the name refused, the register button stays unclickable even after a password is
		// typed.
		assertFalse(regist.findViewById(R.id.regist_btn_registed).isClickable());

		regist.findViewById(R.id.regist_tv_rules).performClick();
		User_Regist_Rules rules = Host.next(regist);
		WebView page = (WebView) rules.findViewById(R.id.regist_rules_webView);
		assertEquals("file:///android_asset/xieyi.html", shadowOf(page).getLastLoadedUrl());
		// Opening the asset throws IOException if xieyi.html is missing, so the test also checks
		// that the page the WebView loads exists.
		rules.getAssets().open("xieyi.html").close();
	}

	/** From the app's start to the login screen's register link. */
	private UserRegistAty openRegist() {
		UserLoginAty login = Host.openLogin(home);
		login.findViewById(R.id.login_btn_regist).performClick();
		return Host.next(login);
	}

	/** Both pages of the register screen, up to the success screen. */
	private UserRegistSuccessAty register(String phone, String idCard, String name, String password) {
		UserRegistAty regist = openRegist();
		pageOne(regist, phone, idCard);
		// The code is whatever the last send to this number or address carried.
		type(regist, R.id.regist_et_verify_code, AccountRoutes.lastSent(phone));
		regist.findViewById(R.id.regist_btn_next).performClick();
		userName(regist, name);
		type(regist, R.id.regist_et_password, password);
		// Checked before the click, so a refused page two fails here and not in the wait for the
		// new account.
		assertTrue(regist.findViewById(R.id.regist_btn_registed).isClickable());
		regist.findViewById(R.id.regist_btn_registed).performClick();
		// Registering finishes the register screen, and the success screen is the activity it
		// started.
		Host.waitFor("the new account", regist::isFinishing);
		return Host.next(regist);
	}

	/** Page one: the number or e-mail, its code sent, and the ID card checked, filled top to bottom. */
	private static void pageOne(UserRegistAty regist, String phone, String idCard) {
		// The fields must stand top to bottom as phone, ID card, code, the order in which they are
		// filled in below.
		assertTrue(y(regist, R.id.regist_et_phone) < y(regist, R.id.regist_et_id_card)
				&& y(regist, R.id.regist_et_id_card) < y(regist, R.id.regist_et_verify_code));
		type(regist, R.id.regist_et_phone, phone);
		regist.findViewById(R.id.regist_btn_get_verify_code).performClick();
		awaitAnswer(phone.contains("@") ? "getEmailYZMapp" : "appPhoneYZM");
		type(regist, R.id.regist_et_id_card, idCard);
		// idcardIsNews is awaited so the card's hint is set before the caller reads it or moves
		// on.
		awaitAnswer("idcardIsNews");
	}

	/** Types a user name and leaves the field, which has it checked. */
	private static void userName(UserRegistAty regist, String name) {
		// The name is checked when its field loses focus, so focus goes to the name field first,
		// then moves to the password field, and isLoginUsed is awaited.
		regist.findViewById(R.id.regist_et_user_name).requestFocus();
		type(regist, R.id.regist_et_user_name, name);
		regist.findViewById(R.id.regist_et_password).requestFocus();
		awaitAnswer("isLoginUsed");
	}

	/** How far down the window a view stands. */
	private static int y(Activity screen, int id) {
		// getLocationInWindow fills x at index 0 and y at index 1; only y is returned.
		int[] at = new int[2];
		screen.findViewById(id).getLocationInWindow(at);
		return at[1];
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
		// idle runs the work queued by the text change before the caller reads hints or clicks.
		Host.idle();
	}
}
