/*
 * Drives the activity-details screen end to end under Robolectric. Each test starts the home
 * screen through Host, opens the activities tab through Screens, taps a row and checks the screen
 * that Host.opened returns. The first test follows a logged-in user from the details to the map
 * screen, then through a join that succeeds once and is refused the second time. The second test
 * covers a logged-out user and a completed activity. join and dialogText both read
 * ShadowDialog.getLatestDialog, so they must run right after the click that shows the dialog.
 */
package com.zaldavan.volunteer.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ListView;
import android.webkit.WebView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.PositionMapAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserLoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** An activity's details, applying to join it, its place on the map. */
@RunWith(RobolectricTestRunner.class)
public class ActiveInfoTest {

	@Test
	public void theDetailsShowTheActivityAndALoggedInUserJoinsOnce() {
		Activity home = Host.launchHome("lisi", "abc12345");
		ListView list = Screens.activitiesTab(home);
		Host.tapRow(list, 4);
		Activity details = Host.opened(home);
		assertTrue(details instanceof ActiveShowInfoAty);
		List<String> texts = Host.texts(details.getWindow().getDecorView());
		// The expected texts come from the fifth row's data. The assertion message prints every
		// text found, so a missing one shows in the failure.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("活动详情", "留守儿童课业辅导", "成华区环保志愿者服务队", "扶贫开发",
				"2026-12-06 09:00 至 2026-12-06 17:00", "4", "成都市锦江区第5号志愿服务点", "45", "5", "028-80056688", "申请加入")));
		WebView content = (WebView) details.findViewById(R.id.verify_active_info_webView);
		// The description reaches the web view as HTML and is checked through Robolectric's record
		// of the last loadDataWithBaseURL call.
		assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.startsWith("<p>留守儿童课业辅导："));

		// 活动位置
		details.findViewById(R.id.active_iv_map_position).performClick();
		// The map screen is built from the intent the details screen started. recreate() destroys
		// and rebuilds it, so the single-marker check below also proves that rebuilding does not
		// add a second marker.
		Activity map = Robolectric.buildActivity(PositionMapAty.class, shadowOf(details).getNextStartedActivity())
				.setup().recreate().get(); // the device turned while the map shows
		assertEquals("活动位置", Host.text(map, R.id.title_text));
		List<Marker> markers = ((MapView) map.findViewById(R.id.mbdmap)).getMap().getOverlays();
		assertEquals(1, markers.size());
		// A delta of 1e-9 means the coordinates must match as given, not only approximately.
		assertEquals(30.652, markers.get(0).getPosition().latitude, 1e-9);
		assertEquals(104.076, markers.get(0).getPosition().longitude, 1e-9);

		// 申请加入: 确认后成功, 确定关闭详情
		join(details);
		// Joining answers asynchronously, so the test waits for the success text instead of
		// asserting it at once.
		Host.waitFor("the success dialog", () -> "申请成功".equals(dialogText()));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		// Confirming the success dialog finishes the details screen.
		assertTrue(details.isFinishing());

		// 再次申请被拒
		Host.tapRow(list, 4);
		// The home list still holds the same row 4, so the same activity opens on a fresh details
		// screen, and the second join must end in the already-applied toast.
		Activity again = Host.opened(home);
		join(again);
		Host.waitFor("the refusal", () -> "您已申请过该活动".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void joiningNeedsALoginAndARecruitingActivity() {
		Activity home = Host.launchHome(null, null);
		ListView list = Screens.activitiesTab(home);
		Host.tapRow(list, 0);
		Activity details = Host.opened(home);
		details.findViewById(R.id.active_info_btn_vol_join_active).performClick();
		// Logged out, the join button asks to log in before any confirmation dialog appears.
		assertEquals("您还没有登录，是否现在登录？", dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		assertEquals(UserLoginAty.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		// 已完成的活动不能申请
		home.findViewById(R.id.fgt_active_btn_status).performClick();
		((ListView) Screens.popup().getContentView().findViewById(R.id.pop_listview)).performItemClick(null, 3, 0);
		// Entry 3 of the status popup picks completed activities; the list reloads, and the wait
		// needs at least one row.
		Screens.waitForRows(list, 0);
		Host.tapRow(list, 0);
		Activity done = Host.opened(home);
		assertTrue(Host.texts(done.getWindow().getDecorView()).contains("大熊猫基地志愿讲解"));
		Button join = (Button) done.findViewById(R.id.active_info_btn_vol_join_active);
		// A completed activity's button reads as full and cannot be clicked, so no join dialog can
		// open.
		assertEquals("已招满", join.getText().toString());
		assertFalse(join.isClickable());
	}

	/** Taps "apply to join" and confirms. */
	private static void join(Activity details) {
		details.findViewById(R.id.active_info_btn_vol_join_active).performClick();
		// The dialog is held before the text check; both refer to the latest dialog, which is the
		// one the click just showed.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确认申请加入活动？", dialogText());
		confirm.findViewById(R.id.dialog_confirm).performClick();
	}

	private static String dialogText() {
		return Host.text(ShadowDialog.getLatestDialog(), R.id.dialog_content);
	}
}
