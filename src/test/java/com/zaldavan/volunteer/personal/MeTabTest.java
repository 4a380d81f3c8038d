/*
 * Logs in as the first volunteer and checks the Me tab's texts, avatar and city. It then taps each
 * button and checks which screen the tap starts and with what extras. started taps a view and
 * takes the next started intent from home's shadow; taking it consumes it, so every tap is checked
 * on its own.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserActiveAty;
import com.zaldavan.volunteer.user.UserQRCreate;
import com.zaldavan.volunteer.user.UserScoreAty;
import com.zaldavan.volunteer.user.UserSerTimeAty;
import com.zaldavan.volunteer.user.UserSetting;
import com.zaldavan.volunteer.user.UserUpStatus;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.CaptureActivity;

/** The Me tab shows the login's data and its buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

	@Test
	public void theMeTabShowsTheLoginAndOpensItsScreens() {
		HomeAty home = Host.meTab("zhangsan", "123456");
		// The texts are gathered from the whole window root and checked with containsAll, so only
		// their presence counts, not their order.
		assertTrue(Host.texts(home.findViewById(R.id.user_tv_nickName).getRootView())
				.containsAll(Arrays.asList("小张", "36.5", "120")));
		assertEquals(R.drawable.icon_boy, Me.image(home, R.id.user_iv_icon));
		// The city comes from LocationService's static location_city field, so the expected value
		// is whatever that field holds during the run.
		assertEquals(LocationService.location_city, Host.text(home, R.id.user_tv_user_city));

		Intent active = started(home, R.id.user_btn_active, UserActiveAty.class);
		// This login's user id is 1; it travels as vid here, as user_info and user_Id below, each
		// read with a default of 0 so that a missing extra fails.
		assertEquals(1, active.getIntExtra("vid", 0));
		started(home, R.id.user_btn_integral, UserScoreAty.class);
		started(home, R.id.person_ll_ser_time, UserSerTimeAty.class);
		Intent status = started(home, R.id.user_btn_up_status, UserUpStatus.class);
		assertEquals(1, ((UserLoginInfo) status.getSerializableExtra("user_info")).getUserId());
		Intent card = started(home, R.id.user_page_btn_verify_code, UserQRCreate.class);
		assertEquals(1, card.getIntExtra("user_Id", 0));
		// The settings icon and the avatar both open UserSetting, each carrying the nickname.
		assertEquals("小张", started(home, R.id.user_iv_setting, UserSetting.class).getStringExtra("nickname"));
		assertEquals("小张", started(home, R.id.user_iv_icon, UserSetting.class).getStringExtra("nickname"));
		started(home, R.id.user_btn_qr_code, CaptureActivity.class);
	}

	/** Taps the view; returns what it started, which must be the given screen. */
	private static Intent started(HomeAty home, int id, Class<?> screen) {
		home.findViewById(id).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// The target is compared by class name, which the started intent's component carries.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
