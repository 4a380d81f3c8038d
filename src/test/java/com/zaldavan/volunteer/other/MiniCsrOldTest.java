/*
 * Covers the older micro-charity list and detail screens, built directly with Robolectric rather
 * than reached through a tile. The first test logs in through launchHome, leaves a message, and
 * checks that a newly opened screen for the same item still lists it. The second runs with no
 * launch and so no login; sending a message there opens a login prompt and adds nothing. The
 * header comes from adapter position 0, and messages are read back as LavMsg items of the adapter
 * that Host.rows returns.
 */
package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.T_MiniCsrAty;
import com.zaldavan.volunteer.user.T_MiniCsrDetailsAty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older micro-charity screens (T_MiniCsrAty, started by the host): the items, one item and the messages left on it. */
@RunWith(RobolectricTestRunner.class)
public class MiniCsrOldTest {

	@Test
	public void loggedInVolunteerLeavesAMessageThatStays() {
		// Home is launched only for its login; the returned screen is not used.
		Host.launchHome("zhangsan", "123456");

		// setup carries the activity through to resumed, so its list request is already under way
		// when waitFor starts.
		T_MiniCsrAty list = Robolectric.buildActivity(T_MiniCsrAty.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.mini_csr_lv_pulltorefresh)).getRefreshableView();
		Host.waitFor("the items", () -> Host.rows(lv).getCount() > 0);
		assertEquals(4, Host.rows(lv).getCount());
		assertEquals("留守儿童营养早餐", Host.rowTexts(lv, 0).get(0));
		assertEquals("流浪猫绝育计划", Host.rowTexts(lv, 3).get(0));

		T_MiniCsrDetailsAty item = open(list, lv);
		List<String> header = Host.texts(list(item).getAdapter().getView(0, null, list(item)));
		// This older header shows amounts with one decimal and progress with two, unlike the newer
		// screen.
		assertTrue(header.toString(), header.containsAll(Arrays.asList("留守儿童营养早餐", "9900.0", "15000.0", "66.00%",
				"287", "2027-02-08", "青羊区邻里互助小组")));
		Host.waitFor("the messages", () -> messages(item).contains("孩子们吃好早饭，好好读书！"));
		assertTrue(messages(item).contains("已捐，转给了同事一起帮忙。"));
		// Replies and messages still under review are left out of this screen's message list.
		assertFalse(messages(item).contains("谢谢你的转发！")); // a reply
		assertFalse(messages(item).contains("这条留言还在审核中"));

		item.findViewById(R.id.mini_details_btn_lav_msg).performClick();
		// An empty box is refused with a toast.
		assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
		EditText input = (EditText) item.findViewById(R.id.mini_details_et_msg);
		input.setText("一份早餐，一份希望");
		item.findViewById(R.id.mini_details_btn_lav_msg).performClick();
		// The new message is at position 0 with no wait, and it carries the logged-in user's full
		// name.
		LavMsg left = (LavMsg) adapter(item).getItem(0);
		assertEquals("一份早餐，一份希望", left.getMsg());
		assertEquals("张三", left.getFromName());
		assertEquals("", input.getText().toString());

		T_MiniCsrDetailsAty again = open(list, lv);
		Host.waitFor("the messages", () -> messages(again).contains("孩子们吃好早饭，好好读书！"));
		// A new screen loads its messages afresh, so finding the message there shows it was kept
		// and not only added on the old screen.
		assertTrue(messages(again).contains("一份早餐，一份希望"));
	}

	@Test
	public void withoutLoginAMessageAsksToLogIn() {
		T_MiniCsrAty list = Robolectric.buildActivity(T_MiniCsrAty.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.mini_csr_lv_pulltorefresh)).getRefreshableView();
		Host.waitFor("the items", () -> Host.rows(lv).getCount() > 0);
		T_MiniCsrDetailsAty item = open(list, lv);
		// The count is taken first, so an unchanged count after the refused send shows nothing was
		// added.
		int before = adapter(item).getCount();
		((EditText) item.findViewById(R.id.mini_details_et_msg)).setText("加油");
		item.findViewById(R.id.mini_details_btn_lav_msg).performClick();
		Dialog login = ShadowDialog.getLatestDialog();
		assertTrue(login.isShowing());
		assertEquals("您还没有登录，是否现在登录？", Host.text(login, R.id.dialog_content));
		assertEquals(before, adapter(item).getCount());
	}

	private static T_MiniCsrDetailsAty open(T_MiniCsrAty list, ListView lv) {
		Host.tapRow(lv, 0);
		return Host.next(list);
	}

	private static ListView list(T_MiniCsrDetailsAty item) {
		return (ListView) item.findViewById(R.id.mini_details_lv_content);
	}

	private static ListAdapter adapter(T_MiniCsrDetailsAty item) {
		return Host.rows(list(item));
	}

	private static List<String> messages(T_MiniCsrDetailsAty item) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < adapter(item).getCount(); i++) {
			out.add(((LavMsg) adapter(item).getItem(i)).getMsg());
		}
		return out;
	}
}
