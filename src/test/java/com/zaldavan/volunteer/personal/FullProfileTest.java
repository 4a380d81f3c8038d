/*
 * Starts the full profile screen directly, with an intent that carries the volunteer's id, and
 * checks what it loads. For a volunteer with real-name and member authentication, it checks the
 * text fields and the authentication images, and that the member section is visible and the
 * women's section hidden. An id that matches no volunteer ends in an error toast instead. The
 * profile loads asynchronously, so each test waits on a visible sign before it asserts.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.mvp.UserFullInfoAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A volunteer's full profile, a screen the host starts with the volunteer's id. */
@RunWith(RobolectricTestRunner.class)
public class FullProfileTest {

	@Test
	public void theProfileShowsTheVolunteersDataAndAuthentications() {
		UserFullInfoAty info = start(5);
		// The user name field stays empty until the data arrives, so a non-empty name marks the
		// moment the profile has been filled.
		Host.waitFor("the profile", () -> Host.text(info, R.id.user_full_tv_user_name).length() > 0);
		assertEquals("sunqi", Host.text(info, R.id.user_full_tv_user_name));
		assertEquals("七七", Host.text(info, R.id.user_full_tv_nick_name));
		assertEquals("孙七", Host.text(info, R.id.user_full_tv_real_name));
		assertEquals("男", Host.text(info, R.id.user_full_tv_sex));
		assertEquals("汉族", Host.text(info, R.id.user_full_tv_nation));
		assertEquals("510108198509123314", Host.text(info, R.id.user_full_tv_idcard));
		assertEquals("13600136000", Host.text(info, R.id.user_full_tv_mobile_num));
		assertEquals("sunqi@mail.example", Host.text(info, R.id.user_full_tv_email_addr));
		assertEquals("成华区", Host.text(info, R.id.user_full_tv_ser_space));
		assertEquals(R.drawable.verify_real_name_ok, Me.image(info, R.id.user_full_iv_real_name));
		assertEquals(R.drawable.verify_ty_ok, Me.image(info, R.id.user_full_iv_member));
		// The member block is shown because this volunteer passed the member authentication; the
		// women's block, which this volunteer lacks, is GONE.
		assertEquals(View.VISIBLE, info.findViewById(R.id.user_full_info_il_member).getVisibility());
		assertEquals("本科", Host.text(info, R.id.user_full_tv_member_education));
		assertEquals("普通团员", Host.text(info, R.id.user_full_tv_member_identity));
		assertEquals("非公企业", Host.text(info, R.id.user_full_tv_member_uint_type));
		assertEquals("共青团成都市武侯区委员会", Host.text(info, R.id.user_full_tv_member_verify_team));
		assertEquals(View.GONE, info.findViewById(R.id.user_full_info_il_woman).getVisibility());
	}

	@Test
	public void anUnknownVolunteerIsAnError() {
		// Id 99 matches no volunteer in the test data; the test passes once the failure toast
		// appears.
		start(99);
		Host.waitFor("the error", () -> "用户信息加载失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	private static UserFullInfoAty start(int userId) {
		// The key is spelled user_Id, with a capital I, the same spelling the Me tab's QR card
		// intent carries.
		Intent intent = new Intent(AppContext.getInstance(), UserFullInfoAty.class).putExtra("user_Id", userId);
		// setup() runs the activity through create, start and resume, so the screen has begun
		// loading by the time it is returned.
		return Robolectric.buildActivity(UserFullInfoAty.class, intent).setup().get();
	}
}
