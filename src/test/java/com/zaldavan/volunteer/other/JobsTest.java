/*
 * Walks the job post list and the dream plan list, each reached from a home tile without login,
 * through to a post's details screen. Each list is waited on until it shows its full row count,
 * and rows are then opened with open, which returns the screen the list started. A details screen
 * switches between a post view and a company view with a button, so each set of texts is checked
 * present in one view and absent in the other. submit checks the two-dialog submit flow that both
 * details screens share.
 */
package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.T_DreamDetailsAty;
import com.zaldavan.volunteer.user.T_DreamPlanAty;
import com.zaldavan.volunteer.user.T_RecruitAty;
import com.zaldavan.volunteer.user.T_RecruitDetailsAty;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job posts (职通车) and the dream plan (逐梦计划): the lists, a post's details, collect and submit. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Test
	public void jobPostOpensWithItsPostAndCompanyTabsAndWelfare() {
		T_RecruitAty list = Host.openTile(null, null, R.id.home_ll_recruit);
		ListView lv = listOf(list, R.id.recruit_lv_pulltorefresh);
		// Four job posts; the last, at position 3, is the part-time post without welfare that is
		// opened at the end.
		Host.waitFor("the job posts", () -> Host.rows(lv).getCount() == 4);
		List<String> rows = Host.rowTexts(lv, 0);
		// rowTexts gives the row's texts in view order: title, pay, pay unit, kind, company, city.
		assertEquals(Arrays.asList("Android开发工程师", "8000", "元/月", "全职", "成都蓉信科技有限公司", "成都市"), rows);
		assertEquals("绵阳市", Host.rowTexts(lv, 3).get(5));

		T_RecruitDetailsAty post = open(list, lv, 0);
		List<String> texts = Host.texts(post.getWindow().getDecorView());
		assertTrue(texts.containsAll(Arrays.asList("Android开发工程师", "2026-12-01", "薪资待遇：8k", "工作性质：全职",
				"学历要求：本科", "工作经验：1-3年", "五险一金", "周末双休", "年底双薪", "交通补助")));
		// Company fields stay hidden while the post view shows, until the company button is
		// pressed.
		assertFalse(texts.contains("公司规模：100-499人"));
		post.findViewById(R.id.recruit_btn_company_details).performClick();
		texts = Host.texts(post.getWindow().getDecorView());
		assertTrue(texts.containsAll(Arrays.asList("公司性质：民营企业", "公司规模：100-499人",
				"所属行业：IT|通信|电子|互联网", "公司地址：成都市高新区天府大道中段1268号")));
		assertFalse(texts.contains("薪资待遇：8k"));

		post.findViewById(R.id.recruit_btn_collect).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// After a collect the button takes no more clicks, so a second collect cannot be sent from
		// this screen.
		assertFalse(post.findViewById(R.id.recruit_btn_collect).isClickable());
		submit(post, R.id.recruit_btn_submit);

		// a part-time post without welfare
		post = open(list, lv, 3);
		GridView welfare = (GridView) post.findViewById(R.id.post_details_gv_welfare);
		// With no welfare the grid still holds one entry, the placeholder text, rather than none.
		assertEquals(1, welfare.getAdapter().getCount());
		assertEquals("暂无福利", welfare.getAdapter().getItem(0));
		assertTrue(Host.texts(post.getWindow().getDecorView()).contains("工作性质：兼职"));
	}

	@Test
	public void dreamPlanPostOpensWithItsDetails() {
		T_DreamPlanAty list = Host.openTile(null, null, R.id.home_ll_dreamplan);
		ListView lv = listOf(list, R.id.dream_lv_pulltorefresh);
		Host.waitFor("the dream plan posts", () -> Host.rows(lv).getCount() == 3);
		// A dream plan row has five texts, one fewer than a job row, because pay and its unit come
		// as one text.
		assertEquals(Arrays.asList("物流运营实习生", "1800元/月", "实习", "四川锦城物流有限公司", "成都市"), Host.rowTexts(lv, 1));

		T_DreamDetailsAty post = open(list, lv, 1);
		List<String> texts = Host.texts(post.getWindow().getDecorView());
		assertTrue(texts.containsAll(Arrays.asList("物流运营实习生", "四川锦城物流有限公司", "薪资待遇：1800元/月",
				"工作性质：实习", "专业要求：物流管理、交通运输", "联系方式：刘经理 028-87602233")));
		post.findViewById(R.id.dream_btn_company_details).performClick();
		assertTrue(Host.texts(post.getWindow().getDecorView()).containsAll(Arrays.asList("公司性质：国有企业",
				"公司规模：500-999人", "所属行业：交通|贸易|物流", "暂无公司详情")));
		submit(post, R.id.dream_btn_submit);
	}

	private static ListView listOf(Activity screen, int id) {
		return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
	}

	/** Taps a row; the list screen fetches the post and then opens its details. */
	private static <T extends Activity> T open(Activity list, ListView lv, int position) {
		Host.tapRow(lv, position);
		// T is fixed by the caller's assignment, so a screen of the wrong class fails with a
		// ClassCastException at the call site.
		return Host.opened(list);
	}

	/** Submit asks first, then tells of success; only after both the button reads 已投递. */
	private static void submit(Activity post, int buttonId) {
		Button submit = (Button) post.findViewById(buttonId);
		submit.performClick();
		// getLatestDialog returns the confirm dialog here only because the click opened it
		// synchronously.
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(Host.texts(ask.getWindow().getDecorView()).contains("你确认要投递简历吗？"));
		ask.findViewById(R.id.dialog_confirm).performClick();
		// Confirming makes the success dialog the latest one.
		Dialog done = ShadowDialog.getLatestDialog();
		assertTrue(done.isShowing());
		assertTrue(Host.texts(done.getWindow().getDecorView()).contains("你已成功投递了简历"));
		// The button text is unchanged while the success dialog shows; it changes only once that
		// dialog is confirmed.
		assertEquals("投递简历", submit.getText().toString());
		done.findViewById(R.id.dialog_confirm).performClick();
		assertEquals("已投递", submit.getText().toString());
		assertFalse(submit.isClickable());
	}
}
