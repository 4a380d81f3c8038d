/*
 * Takes one login through the member authentication form. It opens the form from the status
 * screen, checks the real-name data it arrives with, and checks that this data is locked. It then
 * moves to the member part and taps next before each field, to see that field's hint in order
 * before filling it. After the review team is chosen, next opens the service intention dialog.
 * Ticking one intention and registering sends the form, and Me.inReview checks the success dialog
 * and the in-review state.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.RegistSerIntentHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserAuthAty;
import com.zaldavan.volunteer.user.UserUpStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** League member authentication: the real-name data, then education, identity, unit, review team, intentions. */
@RunWith(RobolectricTestRunner.class)
public class MemberAuthTest {

	@Test
	public void theMembersFormIsSentAndPutInReview() {
		HomeAty home = Host.meTab("zhangsan", "123456");
		UserUpStatus status = Me.open(home, R.id.user_btn_up_status);
		Host.awaitAnswer("volLabelsApp");
		UserAuthAty auth = Me.open(status, R.id.auth_btn_team);
		assertEquals("团员认证", Host.text(auth, R.id.title_text));
		assertEquals("张三", Host.text(auth, R.id.auth_et_real_name));
		assertEquals("汉族", Host.text(auth, R.id.auth_tv_nation));
		assertEquals("510104199001011230", Host.text(auth, R.id.auth_et_idcard));
		// The real name comes prefilled from the earlier real-name authentication and cannot be
		// edited here.
		assertFalse(auth.findViewById(R.id.auth_et_real_name).isEnabled());
		// Next on the base data hides that block and shows the member part in the same screen.
		auth.findViewById(R.id.auth_btn_next).performClick();
		assertEquals(View.GONE, auth.findViewById(R.id.auth_ll_base_info).getVisibility());
		assertTrue(auth.findViewById(R.id.auth_member_btn_next).isShown());

		// The hints come in the order education, identity, unit category, review team, and the
		// form stays after each; every field is filled only after its own hint has been seen.
		next(auth, "请选择学历");
		auth.findViewById(R.id.auth_member_tv_education).performClick();
		// Index 6 of the education wheel gives the asserted value; the next two wheels are left on
		// index 0, their first item.
		Me.wheel(6);
		assertEquals("硕士", Host.text(auth, R.id.auth_member_tv_education));
		next(auth, "请选择团内身份");
		auth.findViewById(R.id.auth_member_tv_mem_identity).performClick();
		Me.wheel(0);
		assertEquals("普通团员", Host.text(auth, R.id.auth_member_tv_mem_identity));
		next(auth, "请选择单位类别");
		auth.findViewById(R.id.auth_member_tv_unit_category).performClick();
		Me.wheel(0);
		assertEquals("高校", Host.text(auth, R.id.auth_member_tv_unit_category));
		next(auth, "请选择审核团队");
		// The member part offers four review teams and the first one is picked.
		Me.pickTeam(auth, R.id.auth_member_tv_auth_team, 4, 0, "共青团成都市锦江区委员会");

		auth.findViewById(R.id.auth_member_btn_next).performClick();
		Dialog intents = Me.dialog();
		assertTrue(intents instanceof RegistSerIntentHelper);
		GridView grid = (GridView) intents.findViewById(R.id.pop_gv_service_intent);
		// Idling lets the grid lay out its children; getChildAt returns only views that have been
		// laid out.
		Host.idle();
		grid.getChildAt(3).findViewById(R.id.pop_item_cb_ser_intent).performClick();
		intents.findViewById(R.id.pop_btn_regist).performClick();
		// intents is passed as the sent dialog, so inReview waits for the different dialog that
		// confirms success.
		Me.inReview(home, auth, status, intents, R.id.auth_btn_team);
	}

	/** Taps next of the member's part; the message shows and the form stays. */
	private static void next(UserAuthAty auth, String message) {
		// The member part reports a missing field with a toast, not with the base data's hint
		// view.
		auth.findViewById(R.id.auth_member_btn_next).performClick();
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}
}
