/*
 * Fills the real-name authentication form for a login that has none yet. It checks that the ID
 * card number is prefilled and locked, then taps next before each step to see that step's hint. It
 * fills the name, sex and nation, both ID card photos, and a review team found by search. Finally
 * it ticks service intentions and registers. The photos come from a faked gallery: pick stores PNG
 * bytes under a content URI with the content resolver's shadow, taps the photo, checks the picker
 * intent and answers it with that URI. Me.inReview then checks the success dialog and the status
 * screen.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.uiutils.RegistSerIntentHelper;
import com.zaldavan.volunteer.uiutils.VerifyTeamSelectHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserAuthRealName;
import com.zaldavan.volunteer.user.UserUpStatus;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name authentication with both ID card photos from the gallery, a review team and intentions. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {

	@Test
	public void theFilledFormIsUploadedAndPutsTheAuthenticationInReview() throws IOException {
		HomeAty home = Host.meTab("zhaoliu", "zhaoliu66");
		UserUpStatus status = Me.open(home, R.id.user_btn_up_status);
		Host.awaitAnswer("volLabelsApp");
		UserAuthRealName form = Me.open(status, R.id.auth_btn_real_name);
		EditText idcard = (EditText) form.findViewById(R.id.auth_et_idcard);
		assertEquals("510107199307182824", idcard.getText().toString());
		assertTrue(!idcard.isEnabled());

		next(form, "请输入真实姓名");
		((EditText) form.findViewById(R.id.auth_et_real_name)).setText("赵柳");
		// Sex has no hint of its own: after the name is filled, the next hint already asks for the
		// nation.
		form.findViewById(R.id.auth_rb_sex_girl).performClick();
		next(form, "请选择民族");
		form.findViewById(R.id.auth_tv_nation).performClick();
		// Index 1 of the nation wheel gives the asserted nation.
		Me.wheel(1);
		assertEquals("彝族", Host.text(form, R.id.auth_tv_nation));
		next(form, "请上传身份证正面");
		// Each photo gets its own content URI, so the two registered images stay apart.
		pick(form, R.id.auth_real_name_idcard_0, "content://media/external/images/media/31");
		next(form, "请上传身份证反面");
		pick(form, R.id.auth_real_name_idcard_1, "content://media/external/images/media/32");
		next(form, "请选择审核团队");

		form.findViewById(R.id.auth_tv_select_team).performClick();
		Dialog teams = Me.dialog();
		assertTrue(teams instanceof VerifyTeamSelectHelper);
		ListView list = ((PullToRefreshListView) teams.findViewById(R.id.dialog_verify_team_lv)).getRefreshableView();
		((EditText) teams.findViewById(R.id.dialog_verify_team_et_teamname)).setText("武侯");
		Host.waitFor("the found team", () -> Host.rows(list).getCount() == 1);
		Host.tapRow(list, 0);
		assertEquals("共青团成都市武侯区委员会", Host.text(form, R.id.auth_tv_select_team));

		form.findViewById(R.id.auth_btn_next).performClick();
		// With every field filled, next hides the hint and opens the intentions dialog instead.
		assertEquals(View.GONE, form.findViewById(R.id.auth_tv_hint_msg).getVisibility());
		Dialog intents = Me.dialog();
		assertTrue(intents instanceof RegistSerIntentHelper);
		// Two intentions are ticked, at grid positions 1 and 10.
		check(intents, 1);
		check(intents, 10);
		intents.findViewById(R.id.pop_btn_regist).performClick();
		Me.inReview(home, form, status, intents, R.id.auth_btn_real_name);
	}

	/** Taps next; the form must show the message and stay. */
	private static void next(UserAuthRealName form, String message) {
		form.findViewById(R.id.auth_btn_next).performClick();
		// This form shows a missing field in its hint view, which must be visible, rather than in
		// a toast.
		assertEquals(message, Host.text(form, R.id.auth_tv_hint_msg));
		assertEquals(View.VISIBLE, form.findViewById(R.id.auth_tv_hint_msg).getVisibility());
	}

	/** Taps a photo; the gallery answers with an image at the content address, as the system does. */
	private static void pick(Activity form, int id, String address) throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 640 x 400 RGB image is encoded as PNG in memory; its size drives the width check
		// at the end.
		ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "png", png);
		Uri uri = Uri.parse(address);
		// The supplier makes a new stream on every open, so the screen can read the image more
		// than once.
		shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(png.toByteArray()));
		form.findViewById(id).performClick();
		Intent picker = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("image/*", picker.getType());
		// The result is delivered as the gallery would deliver it: RESULT_OK with the URI as the
		// intent's data.
		shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
		// Idling lets the screen load the picked image and show it before it is measured.
		Host.idle();
		// 缩小到不超过 200 像素: 640 x 400 的四分之一
		ImageView photo = (ImageView) ((ViewGroup) form.findViewById(id)).getChildAt(0);
		// The picked image appears as the first child of the tapped photo view; 640 / 4 = 160 wide
		// and 400 / 4 = 100 high.
		assertEquals(160, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}

	/** Ticks an intention of the dialog's grid. */
	private static void check(Dialog intents, int position) {
		GridView grid = (GridView) intents.findViewById(R.id.pop_gv_service_intent);
		// Idling lets the grid lay out its children, since getChildAt sees only laid-out views.
		Host.idle();
		grid.getChildAt(position).findViewById(R.id.pop_item_cb_ser_intent).performClick();
	}
}
