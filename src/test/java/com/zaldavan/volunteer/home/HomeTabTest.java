/*
 * Tests the home tab: the top block the tabs sit below, the counts, the news strip and banner, the
 * recruiting activities paged in the pull-to-refresh list, opening news and activities, applying
 * from a row, and the four tiles. firstPage waits for the first 10 rows, and rows counts them
 * through Host.rows. row scrolls a row to the top and returns its view so its apply button can be
 * clicked. Logged out, applying asks to log in; logged in, it confirms and joins only once.
 */
package com.zaldavan.volunteer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.mvp.MiniCsrListAty;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.NewsShowTrendsAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.T_DreamPlanAty;
import com.zaldavan.volunteer.user.T_RecruitAty;
import com.zaldavan.volunteer.user.T_ShopAty;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab, what opens from it, its four tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

	@Test
	public void homeTabShowsCountsNewsAndPagesTheRecruitingActivities() {
		HomeAty home = Host.launchHome(null, null);
		ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
		// The status block is the decor's last child. Its bottom is compared with the top of the
		// content's first child, in window coordinates.
		View statusBlock = decor.getChildAt(decor.getChildCount() - 1);
		int[] contentTop = new int[2];
		((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).getLocationInWindow(contentTop);
		assertTrue(statusBlock.getHeight() > 0 && contentTop[1] >= statusBlock.getBottom()); // every tab starts below the block
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.home_lv);
		ListView list = firstPage(home);
		TextView volunteers = (TextView) home.findViewById(R.id.home_tv_vol_num);
		// The count must be a positive whole number without leading zeros, which shows it has
		// loaded.
		Host.waitFor("the counts", () -> volunteers.getText().toString().matches("[1-9][0-9]*"));
		ListView news = (ListView) home.findViewById(R.id.home_lv_news);
		assertEquals(5, news.getAdapter().getCount());
		assertEquals(5, news.getChildCount()); // the strip shows all five
		// The news title, its short date and the first activity must all appear among the list's
		// texts.
		assertTrue(Host.texts(list).containsAll(List.of("全市志愿服务表彰大会召开", "12-12", "社区敬老院陪伴")));
		ViewPager banner = (ViewPager) home.findViewById(R.id.vp_banner1);
		Host.idleFor(4000);
		// After 4 s the banner has turned once by itself, from page 0 to page 1.
		assertEquals(1, banner.getCurrentItem());

		Host.pullUp(pull);
		// There are 15 activities in all: the second page adds 5, and a third pull only shows the
		// no-more-data toast.
		Host.waitFor("the second page", () -> rows(list) == 15);
		Host.pullUp(pull);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		assertEquals(15, rows(list));

		Host.pullDown(pull);
		// Pulling down reloads from the first page, so 10 rows remain, not 15.
		Host.waitFor("the first page again", () -> rows(list) == 10);
		// The list scrolls up half a screen at a time, idling after each step, and the banner is
		// checked only once the top is reached.
		while (list.canScrollList(-1)) { // back at the top the banner turns again
			list.scrollListBy(-list.getHeight() / 2);
			Host.idle();
		}
		Host.idleFor(5000);
		int page = banner.getCurrentItem();
		// After 5 more seconds at the top, the banner must have moved past page 1.
		assertTrue(page > 1);
		// The page reached is kept so it can be compared after NewsTabTest.leave and 8 s of
		// idling.
		NewsTabTest.leave(home);
		Host.idleFor(8000);
		assertEquals(page, banner.getCurrentItem()); // a closed screen's banner stands still
	}

	@Test
	public void newsAndActivitiesOpenTheirPagesAndApplyingAsksToLogIn() {
		HomeAty home = Host.launchHome(null, null);
		ListView list = firstPage(home);
		ListView news = (ListView) home.findViewById(R.id.home_lv_news);
		Host.waitFor("the news", () -> news.getChildCount() > 0);
		// The first child view is passed along with position 0, so the click carries a laid-out
		// row.
		news.performItemClick(news.getChildAt(0), 0, 0);
		Activity article = Host.opened(home);
		assertEquals(NewsShowTrendsAty.class, article.getClass());
		assertTrue(Host.texts(article.getWindow().getDecorView()).containsAll(List.of("新闻动态", "全市志愿服务表彰大会召开", "2026-12-12 10:30:00")));

		Host.tapRow(list, 1);
		Activity details = Host.opened(home);
		assertEquals(ActiveShowInfoAty.class, details.getClass());
		assertTrue(Host.texts(details.getWindow().getDecorView()).containsAll(List.of("地铁站文明引导", "成都市金牛区第2号志愿服务点")));

		// The apply button is clicked on the row's own view rather than by tapping the row, which
		// would open the details.
		row(list, 1).findViewById(R.id.item_home_active_btn_apply).performClick();
		assertTrue(texts(ShadowDialog.getLatestDialog()).contains("您还没有登录，是否现在登录？"));
	}

	@Test
	public void applyingConfirmsAndJoinsOnce() {
		HomeAty home = Host.launchHome("lisi", "abc12345");
		ListView list = firstPage(home);
		row(list, 2).findViewById(R.id.item_home_active_btn_apply).performClick();
		assertTrue(texts(ShadowDialog.getLatestDialog()).contains("确认申请加入活动？"));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		// The join answers asynchronously, so the test waits for the success dialog.
		Host.waitFor("the join", () -> texts(ShadowDialog.getLatestDialog()).contains("申请成功"));

		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		// Applying to the same row again must be refused with a toast instead of a success dialog.
		row(list, 2).findViewById(R.id.item_home_active_btn_apply).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		Host.waitFor("the refusal", () -> "您已申请过该活动".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theFourTilesOpenTheirScreens() {
		HomeAty home = Host.launchHome(null, null);
		Object[][] tiles = {{"招聘", T_RecruitAty.class}, {"梦想计划", T_DreamPlanAty.class},
				{"积分商城", T_ShopAty.class}, {"微公益", MiniCsrListAty.class}};
		// getNextStartedActivity takes each started intent off Robolectric's queue, so each pass
		// sees only its own tile's screen.
		for (Object[] tile : tiles) {
			Host.tap(home, (String) tile[0]);
			assertEquals(((Class<?>) tile[1]).getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Waits for the first page of activities and returns the list. */
	private static ListView firstPage(HomeAty home) {
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.home_lv)).getRefreshableView();
		Host.waitFor("the first page", () -> rows(list) == 10);
		return list;
	}

	private static int rows(ListView list) {
		return Host.rows(list).getCount();
	}

	/** Shows the list's own row (counted as in Host.rows) at the top and returns its view. */
	private static View row(ListView list, int row) {
		// Host.rows counts without the headers, so the header count is added to get the list
		// position. With one header, row 2 is position 3.
		int position = row + list.getHeaderViewsCount();
		list.setSelection(position);
		Host.idle();
		// Once setSelection has put that position at the top, the row is the child at position
		// minus the first visible position, which is 0 unless the list cannot scroll that far.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static List<String> texts(Dialog dialog) {
		return Host.texts(dialog.getWindow().getDecorView());
	}
}
