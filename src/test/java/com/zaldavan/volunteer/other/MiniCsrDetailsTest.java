/*
 * Exercises the newer micro-charity detail screen, opened from the list that a home tile reaches.
 * The screen's header holds the money figures, four content tabs and the message entry, and is
 * taken from the adapter of its pull-to-refresh list. Messages are read back as LavMsg rows of
 * that same list, with new ones put first. The first test goes through reading, messaging,
 * replying, liking, donating and a finished item while logged in. The second shows each action
 * asking a logged-out user to log in, and the third stops the request queue so donate is tapped
 * before the item has arrived.
 */
package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.mvp.DonateAty;
import com.zaldavan.volunteer.mvp.MiniCsrDetailsAty;
import com.zaldavan.volunteer.mvp.MiniCsrListAty;
import com.zaldavan.volunteer.net.volley.VolleyQueueController;
import com.zaldavan.volunteer.uiutils.DonateHelper;
import com.zaldavan.volunteer.uiutils.ReplyHelper;
import com.zaldavan.volunteer.user.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A micro-charity item (mvp/MiniCsrDetailsAty, from the home tab's tile): its tabs, messages and replies, a like, a donation, a finished item. */
@RunWith(RobolectricTestRunner.class)
public class MiniCsrDetailsTest {

	@Test
	public void volunteerReadsAnItemLeavesAndRepliesLikesAndDonates() throws Exception {
		MiniCsrListAty list = Host.openTile("zhangsan", "123456", R.id.home_ll_minicsr);
		MiniCsrDetailsAty item = open(list, 5, "留守儿童营养早餐");
		View header = header(item);
		// Progress is the raised amount over the target: 9900 / 15000 = 0.66, shown as 66.0%.
		assertEquals(Arrays.asList("9900", "15000", "66.0%", "287", "2027-02-08", "青羊区邻里互助小组"),
				Arrays.asList(text(header, R.id.mini_details_tv_already_money), text(header, R.id.mini_details_tv_count_money),
						text(header, R.id.mini_details_tv_progress), text(header, R.id.mini_details_tv_peo_num),
						text(header, R.id.mini_details_tv_end_date), text(header, R.id.mini_details_tv_initiator)));
		ViewGroup tab = (ViewGroup) header.findViewById(R.id.fl_container);
		// The first tab is a WebView whose HTML is loaded with loadDataWithBaseURL, so the test
		// reads that data through the shadow rather than from a text view.
		assertTrue(shadowOf((WebView) shown(tab)).getLastLoadDataWithBaseURL().data.contains("项目地点：广元市旺苍县"));
		header.findViewById(R.id.mini_details_rb_progress).performClick();
		assertTrue(Host.texts(tab).containsAll(Arrays.asList("第一批物资已送达", "2026-12-10", "项目启动", "项目已通过审核，开始募款。")));
		header.findViewById(R.id.mini_details_rb_report).performClick();
		// Before the end date the report tab shows only an image and no report text.
		assertTrue(shown(tab) instanceof ImageView); // no report before the end
		header.findViewById(R.id.mini_details_rb_initiator).performClick();
		assertEquals(Arrays.asList("青羊区邻里互助小组长期在四川开展公益项目，项目款项接受公开审计。"), Host.texts(tab));

		// Only the first three messages are checked; any later rows are not asserted.
		Host.waitFor("the messages", () -> messages(item).size() >= 3);
		assertEquals(Arrays.asList("谢谢你的转发！", "已捐，转给了同事一起帮忙。", "孩子们吃好早饭，好好读书！"),
				messages(item).subList(0, 3));
		header.findViewById(R.id.mini_details_ll_reply_msg).performClick();
		// An empty message is refused with a toast and the dialog stays open, so the next write
		// finds it as the latest dialog.
		write("");
		assertEquals("请输入您的爱心留言", ShadowToast.getTextOfLatestToast());
		write("一起加油，孩子们！");
		// The new message lands at position 0, and its sender is the logged-in user's display
		// name.
		Host.waitFor("the message left", () -> messages(item).get(0).equals("一起加油，孩子们！"));
		assertEquals("小张", msg(item, 0).getFromName());

		// The position is looked up by text rather than fixed, since the message just left moved
		// every older row down by one.
		int position = messages(item).indexOf("孩子们吃好早饭，好好读书！");
		Host.tapRow(list(item), position);
		// Tapping a message opens the reply dialog; idle lets it show before write looks it up.
		Host.idle();
		write("谢谢你的祝福");
		Host.waitFor("the reply", () -> messages(item).get(0).equals("谢谢你的祝福"));
		assertEquals(1, msg(item, 0).getPerId());

		item.findViewById(R.id.mini_details_btn_dz).performClick();
		Button like = (Button) item.findViewById(R.id.mini_details_btn_dz);
		// The like is confirmed from the button text once the answer is in, and the button then
		// takes no clicks.
		Host.waitFor("the like", () -> like.getText().toString().equals("已赞"));
		assertFalse(like.isClickable());
		MiniCsrDetailsAty again = open(list, 5, "留守儿童营养早餐");
		again.findViewById(R.id.mini_details_btn_dz).performClick();
		// A fresh screen for the same item accepts the tap, and the refusal comes back as a toast,
		// waited on like any other answer.
		Host.waitFor("the refusal", () -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));

		item.findViewById(R.id.mini_details_btn_donate).performClick();
		// The donate dialog appears only after the order answer, so the test waits until a
		// DonateHelper is the latest dialog.
		Host.waitFor("the order", () -> ShadowDialog.getLatestDialog() instanceof DonateHelper);
		Dialog donate = ShadowDialog.getLatestDialog();
		donate.findViewById(R.id.helper_donate_btn_commit).performClick();
		// Committing with no amount is refused with a toast and starts nothing.
		assertEquals("请输入捐赠金额", ShadowToast.getTextOfLatestToast());
		((EditText) donate.findViewById(R.id.helper_donate_et_money)).setText("20");
		donate.findViewById(R.id.helper_donate_btn_commit).performClick();
		// A valid amount starts DonateAty, whose WebView loads a pay URL carrying the order
		// number, the amount, the user id and the item id.
		DonateAty pay = Host.next(item);
		String url = shadowOf((WebView) pay.findViewById(R.id.donate_webview)).getLastLoadedUrl();
		assertTrue(url, url.contains("/alipay/alipayFormApp?out_trade_no=WGY") && url.contains("&total_fee=20&")
				&& url.contains("&vid=1&") && url.contains("&iid=7"));
		// The test opens the URL itself to check the form it returns: the amount as 20.0 and a
		// waiting-to-pay status.
		try (InputStream page = new URL(url).openStream()) { // what the page's WebView loads
			String form = new String(page.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(form, form.contains("\"total_fee\":20.0") && form.contains("\"trade_status\":\"WAIT_BUYER_PAY\""));
		}

		// a finished item shows its report and takes no donation
		MiniCsrDetailsAty done = open(list, 0, "高原学校净水设备");
		// Position 0 is a finished item, so its donate button reads that fundraising has ended and
		// cannot be clicked.
		Button closed = (Button) done.findViewById(R.id.mini_details_btn_donate);
		assertEquals("募款结束", closed.getText().toString());
		assertFalse(closed.isClickable());
		header(done).findViewById(R.id.mini_details_rb_report).performClick();
		List<String> report = Host.texts(header(done).findViewById(R.id.fl_container));
		// The report tab lists the five report section headings in this order.
		assertEquals(Arrays.asList("项目基本情况", "项目实施情况", "项目反馈情况", "项目评价及展望", "其他补充数据"), report);
	}

	@Test
	public void withoutLoginLikeDonateAndMessageAskToLogIn() {
		MiniCsrListAty list = Host.openTile(null, null, R.id.home_ll_minicsr);
		MiniCsrDetailsAty item = open(list, 5, "留守儿童营养早餐");
		// The three actions are tried in turn, and each login prompt is dismissed before the next,
		// so getLatestDialog returns the new one.
		for (View action : new View[] { item.findViewById(R.id.mini_details_btn_dz),
				item.findViewById(R.id.mini_details_btn_donate), header(item).findViewById(R.id.mini_details_ll_reply_msg) }) {
			action.performClick();
			Dialog login = ShadowDialog.getLatestDialog();
			assertEquals("您还没有登录，是否现在登录？", Host.text(login, R.id.dialog_content));
			login.dismiss();
		}
		// The like button text is unchanged, so no like went through.
		assertEquals("点赞", ((Button) item.findViewById(R.id.mini_details_btn_dz)).getText().toString());
	}

	@Test
	public void donatingBeforeTheItemHasComeTakesNoOrder() {
		MiniCsrListAty list = Host.openTile("zhangsan", "123456", R.id.home_ll_minicsr);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.mini_csr_lv_pulltorefresh)).getRefreshableView();
		Host.waitFor("the items", () -> Host.rows(rows).getCount() > 5);
		// a slow network: the item's answer has not come when the user taps donate
		RequestQueue network = VolleyQueueController.getInstance();
		// Stopping the queue holds every request, including the item fetch that the details screen
		// starts.
		network.stop();
		Host.tapRow(rows, 5);
		MiniCsrDetailsAty item = Host.next(list);
		// The item request is cancelled while the queue is stopped, so it never answers and the
		// screen has no item.
		network.cancelAll(request -> request.getUrl().contains("getCoItemsInfo"));
		// Restarting lets the order request from the donate tap go out and be answered.
		network.start();
		item.findViewById(R.id.mini_details_btn_donate).performClick();
		Host.awaitAnswer("alipay/createOrderIdAPP");
		assertFalse(ShadowDialog.getLatestDialog() instanceof DonateHelper);
		// Without the item no donate dialog is shown, and a toast tells the user instead.
		assertEquals("暂时无法捐赠", ShadowToast.getTextOfLatestToast());
	}

	/** Taps a row of the list and waits until the item's screen shows the item. */
	private static MiniCsrDetailsAty open(MiniCsrListAty list, int position, String name) {
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.mini_csr_lv_pulltorefresh)).getRefreshableView();
		// Waits until the list has more rows than position, so tapRow never aims past the end.
		Host.waitFor("the items", () -> Host.rows(rows).getCount() > position);
		Host.tapRow(rows, position);
		MiniCsrDetailsAty item = Host.next(list);
		// The header title is filled only when the item answer comes, so its text marks the screen
		// as ready.
		Host.waitFor("the item", () -> name.equals(text(header(item), R.id.mini_details_tv_title)));
		return item;
	}

	/** Types into the open reply dialog and commits. */
	private static void write(String words) {
		Dialog reply = ShadowDialog.getLatestDialog();
		// The reply dialog must already be open; write does not open it.
		assertTrue(reply instanceof ReplyHelper && reply.isShowing());
		((EditText) reply.findViewById(R.id.helper_reply_msg_et_content)).setText(words);
		reply.findViewById(R.id.helper_reply_msg_btn_commit).performClick();
	}

	private static ListView list(MiniCsrDetailsAty item) {
		return ((PullToRefreshListView) item.findViewById(R.id.mini_details_lv)).getRefreshableView();
	}

	private static View header(MiniCsrDetailsAty item) {
		// getView on a header index returns the header view itself, built with no convert view.
		return list(item).getAdapter().getView(list(item).getHeaderViewsCount() - 1, null, list(item)); // the screen's own header
	}

	private static LavMsg msg(MiniCsrDetailsAty item, int i) {
		// Indices count message rows only, since messages casts every one of them to LavMsg.
		return (LavMsg) Host.rows(list(item)).getItem(i);
	}

	private static List<String> messages(MiniCsrDetailsAty item) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < Host.rows(list(item)).getCount(); i++) {
			out.add(msg(item, i).getMsg());
		}
		return out;
	}

	private static View shown(ViewGroup tab) {
		// Returns the first visible child, or null when no child is visible.
		for (int i = 0; i < tab.getChildCount(); i++) {
			if (tab.getChildAt(i).getVisibility() == View.VISIBLE) {
				return tab.getChildAt(i);
			}
		}
		return null;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
