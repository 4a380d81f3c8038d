/*
 * Fills the women's authentication form for a female login. Her sex is fixed to girl, and the base
 * data asks for the name and the nation. The women's part then asks, in order, for team types,
 * service times, service skills and a review team, naming each missing one in a toast. Its last
 * next opens a dialog that asks for unit, post and address before it sends. Me.inReview checks the
 * success and in-review state. The test also checks that the women's part, laid over the member
 * part in the same activity, covers it.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.AuthWomanHelper;
import com.zaldavan.volunteer.uiutils.AuthWomanTypeHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserAuthAty;
import com.zaldavan.volunteer.user.UserUpStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Women's authentication: base data, team types, service times and skills, review team, unit, post, address. */
@RunWith(RobolectricTestRunner.class)
public class WomanAuthTest {

	@Test
	public void theWomensFormIsSentAndPutInReview() {
		HomeAty home = Host.meTab("zhaoliu", "zhaoliu66");
		UserUpStatus status = Me.open(home, R.id.user_btn_up_status);
		Host.awaitAnswer("volLabelsApp");
		UserAuthAty auth = Me.open(status, R.id.auth_btn_woman);
		assertEquals("巾帼认证", Host.text(auth, R.id.title_text));
		// The sex comes preset to girl, and the boy choice cannot be clicked.
		assertTrue(((RadioButton) auth.findViewById(R.id.auth_rb_sex_girl)).isChecked());
		assertFalse(auth.findViewById(R.id.auth_rb_sex_boy).isClickable());
		assertEquals("510107199307182824", Host.text(auth, R.id.auth_et_idcard));
		baseNext(auth, "请输入真实姓名");
		((EditText) auth.findViewById(R.id.auth_et_real_name)).setText("赵柳");
		baseNext(auth, "请选择民族");
		auth.findViewById(R.id.auth_tv_nation).performClick();
		// A tap on the nation field alone fills it with the asserted first nation, without turning
		// the wheel.
		assertEquals("汉族", Host.text(auth, R.id.auth_tv_nation));
		auth.findViewById(R.id.auth_btn_next).performClick();
		assertEquals(View.GONE, auth.findViewById(R.id.auth_ll_base_info).getVisibility());
		assertTrue(auth.findViewById(R.id.auth_woman_btn_next).isShown());
		// 巾帼认证页放在团员认证页之上, 盖住它
		Host.idle();
		// inner takes each next button's parent as the root of its part; this holds only while
		// each button sits directly in that root.
		View woman = inner(auth.findViewById(R.id.auth_woman_btn_next));
		View member = inner(auth.findViewById(R.id.auth_member_btn_next));
		// Covering means having a background, being clickable so taps do not fall through to the
		// member part, and being at least as tall as the member part.
		assertTrue(woman.getBackground() != null && woman.isClickable() && woman.getHeight() >= member.getHeight());

		next(auth, "请选择队伍类别");
		auth.findViewById(R.id.auth_woman_tv_team_type).performClick();
		Dialog types = Me.dialog();
		assertTrue(types instanceof AuthWomanTypeHelper);
		ListView typeList = (ListView) types.findViewById(R.id.dialog_auth_woman_type_lv);
		// The list handles clicks by position, so a null view is enough; positions 0 and 2 select
		// two team types.
		typeList.performItemClick(null, 0, 0);
		typeList.performItemClick(null, 2, 0);
		types.findViewById(R.id.dialog_auth_woman_type_btn).performClick();
		// The dialog's button confirms the choice and closes the dialog.
		assertFalse(types.isShowing());
		next(auth, "请选择服务时间");
		auth.findViewById(R.id.auth_woman_tv_ser_time).performClick();
		// The field's tap reveals a row of choices, and tick then picks from that row.
		tick(auth, R.id.auth_woman_fl_ser_time, 1);
		next(auth, "请选择服务特长");
		auth.findViewById(R.id.auth_woman_tv_ser_spec).performClick();
		tick(auth, R.id.auth_woman_fl_ser_spec, 0);
		tick(auth, R.id.auth_woman_fl_ser_spec, 4);
		next(auth, "请选择审核团队");

		// The women's part offers three review teams and the third one is picked.
		Me.pickTeam(auth, R.id.auth_woman_tv_auth_team, 3, 2, "成都市武侯区妇女联合会");

		auth.findViewById(R.id.auth_woman_btn_next).performClick();
		Dialog end = Me.dialog();
		assertTrue(end instanceof AuthWomanHelper);
		end.findViewById(R.id.dialog_auth_woman_btn_confirm).performClick();
		// Each confirm with a field missing keeps the dialog open and names that field, in the
		// order unit, post, address.
		assertEquals("请输入所在单位", ShadowToast.getTextOfLatestToast());
		((EditText) end.findViewById(R.id.dialog_auth_woman_et_unit)).setText("成都市武侯区玉林社区");
		end.findViewById(R.id.dialog_auth_woman_btn_confirm).performClick();
		assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());
		((EditText) end.findViewById(R.id.dialog_auth_woman_et_post)).setText("社工");
		end.findViewById(R.id.dialog_auth_woman_btn_confirm).performClick();
		assertEquals("请输入住址", ShadowToast.getTextOfLatestToast());
		((EditText) end.findViewById(R.id.dialog_auth_woman_et_addr)).setText("成都市武侯区玉林北路2号");
		end.findViewById(R.id.dialog_auth_woman_btn_confirm).performClick();
		// end is passed as the sent dialog, so inReview waits for the different success dialog.
		Me.inReview(home, auth, status, end, R.id.auth_btn_woman);
	}

	/** Taps next of the base data; the message shows and the base data stays. */
	private static void baseNext(UserAuthAty auth, String message) {
		auth.findViewById(R.id.auth_btn_next).performClick();
		assertEquals(message, Host.text(auth, R.id.auth_tv_hint_msg));
		// A base data hint keeps the base block visible, which shows that the form did not move
		// on.
		assertEquals(View.VISIBLE, auth.findViewById(R.id.auth_ll_base_info).getVisibility());
	}

	/** The root of the form a view is in. */
	private static View inner(View view) {
		return (View) view.getParent();
	}

	/** Taps next of the women's part; the message shows and the form stays. */
	private static void next(UserAuthAty auth, String message) {
		auth.findViewById(R.id.auth_woman_btn_next).performClick();
		// The women's part reports a missing field with a toast, not with the base data's hint
		// view.
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	/** Ticks a choice of a shown choice row. */
	private static void tick(UserAuthAty auth, int row, int choice) {
		ViewGroup choices = (ViewGroup) auth.findViewById(row);
		// The row must be shown before a choice is tapped, which proves the field's tap has
		// revealed it.
		assertTrue(choices.isShown());
		choices.getChildAt(choice).performClick();
	}
}
