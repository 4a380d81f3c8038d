/*
 * Checks the authentication status screen for logins in different states: all done, one in review,
 * and taps made before the status data has arrived. Each test logs in on the Me tab, opens the
 * status screen and waits for the volLabelsApp answer before reading images or tapping. A tap on a
 * done, barred or in-review authentication shows a toast and starts nothing. A tap on an open
 * authentication starts UserAuthAty with extras naming the type, the user and the ID card. The
 * third test shows that before the answer, a tap on an open authentication starts nothing at all.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserAuthAty;
import com.zaldavan.volunteer.user.UserUpStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The authentication state: what is done, what is in review, and the open ones' forms. */
@RunWith(RobolectricTestRunner.class)
public class AuthStatusTest {

	@Test
	public void doneAuthenticationsShowAsDoneAndStayClosed() {
		UserUpStatus status = Me.open(Host.meTab("sunqi", "sunqi520"), R.id.user_btn_up_status);
		// Every image below is read after the answer arrives; the third test shows that this is
		// the point from which the buttons act.
		Host.awaitAnswer("volLabelsApp");
		assertEquals("孙七", Host.text(status, R.id.user_tv_nickname));
		assertEquals(R.drawable.boyicon, Me.image(status, R.id.user_iv_sex));
		assertEquals(R.drawable.verify_realname_btn_ok, Me.image(status, R.id.auth_btn_real_name));
		assertEquals(R.drawable.verify_real_name_ok, Me.image(status, R.id.user_auth_iv_real_name));
		assertEquals(R.drawable.verify_ty_btn_ok, Me.image(status, R.id.auth_btn_team));
		assertEquals(R.drawable.verify_ty_ok, Me.image(status, R.id.user_auth_iv_member));

		assertEquals("您已通过实名认证", tap(status, R.id.auth_btn_real_name));
		assertEquals("您已通过团员认证", tap(status, R.id.auth_btn_team));
		// For a male volunteer, the women's authentication is refused with a hint rather than
		// shown as done or opened.
		assertEquals("该认证仅限女性志愿者", tap(status, R.id.auth_btn_woman));
		assertEquals("您已通过特长认证", tap(status, R.id.auth_btn_special));
		// None of the four taps may have started a screen; each of them only shows a hint.
		assertNull(shadowOf(status).getNextStartedActivity());
	}

	@Test
	public void inReviewStaysClosedAndTheOpenOnesLeadToTheirForms() {
		HomeAty home = Host.meTab("lisi", "abc12345");
		// the Me tab of a woman: her nickname and the girl's avatar
		assertEquals("思思", Host.text(home, R.id.user_tv_nickName));
		assertEquals(R.drawable.icon_girl, Me.image(home, R.id.user_iv_icon));
		UserUpStatus status = Me.open(home, R.id.user_btn_up_status);
		Host.awaitAnswer("volLabelsApp");
		assertEquals(R.drawable.girlicon, Me.image(status, R.id.user_iv_sex));
		assertEquals(R.drawable.auth_verifying, Me.image(status, R.id.auth_btn_real_name));
		assertEquals("认证审核中，请耐心等待", tap(status, R.id.auth_btn_real_name));
		// An authentication in review behaves like a done one: it shows a hint and starts no form.
		assertNull(shadowOf(status).getNextStartedActivity());

		status.findViewById(R.id.auth_btn_team).performClick();
		Intent member = shadowOf(status).getNextStartedActivity();
		assertEquals(UserAuthAty.class.getName(), member.getComponent().getClassName());
		// auth_type 0 selects the member form here and 1 selects the women's form below, both
		// served by UserAuthAty.
		assertEquals(0, member.getIntExtra("auth_type", -1));
		assertEquals(2, member.getIntExtra("user_id", 0));
		assertEquals("510105199203152345", member.getStringExtra("id_card"));
		// Each default is the opposite of the expected value (-1, 0, true), so a missing extra
		// fails the assertion instead of passing by chance.
		assertFalse(member.getBooleanExtra("data_is_authed", true));

		status.findViewById(R.id.auth_btn_woman).performClick();
		Intent woman = shadowOf(status).getNextStartedActivity();
		assertEquals(UserAuthAty.class.getName(), woman.getComponent().getClassName());
		assertEquals(1, woman.getIntExtra("auth_type", -1));
		assertEquals("510105199203152345", woman.getStringExtra("id_card"));
	}

	@Test
	public void theFormsWaitForTheAuthenticationInfo() {
		HomeAty home = Host.meTab("lisi", "abc12345");
		home.findViewById(R.id.user_btn_up_status).performClick();
		// The status screen is built by hand from the intent that home started, using create only,
		// and the answer is not awaited, so the first tap happens before the status data arrives.
		UserUpStatus status = Robolectric.buildActivity(UserUpStatus.class,
				shadowOf(home).getNextStartedActivity()).create().get();
		status.findViewById(R.id.auth_btn_team).performClick();
		// Before the answer the team button starts nothing; after awaiting it, the same tap opens
		// the form.
		assertNull(shadowOf(status).getNextStartedActivity());
		Host.awaitAnswer("volLabelsApp");
		status.findViewById(R.id.auth_btn_team).performClick();
		assertEquals(UserAuthAty.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
	}

	/** Taps an authentication; returns the hint it shows. */
	private static String tap(UserUpStatus status, int id) {
		// The reset comes first, so the text read back is the one this tap showed and not a toast
		// left by an earlier tap.
		ShadowToast.reset();
		status.findViewById(id).performClick();
		return ShadowToast.getTextOfLatestToast();
	}
}
