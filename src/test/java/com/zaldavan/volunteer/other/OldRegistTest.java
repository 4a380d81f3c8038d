package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.User_Regist_Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old registration screen (User_Regist_Activity, started by the host): it shows its layout and nothing more. */
@RunWith(RobolectricTestRunner.class)
public class OldRegistTest {

	@Test
	public void opensWithItsLayoutAndDoesNothingMore() {
		User_Regist_Activity screen = Robolectric.buildActivity(User_Regist_Activity.class).setup().get();
		assertTrue(Host.texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("返回", "注册", "获取验证码", "下一步")));
		screen.findViewById(R.id.iv_back).performClick();
		screen.findViewById(R.id.regist_btn_get_verify_code).performClick();
		Host.idle();
		assertFalse(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
