/*
 * Opens my points and my service hours from the Me tab and checks their lists and totals. The
 * lists load asynchronously and are awaited first. The totals count up to their values over time,
 * so the tests idle for 1100 ms before reading them. A login with no records gets an empty-data
 * toast and no rows, while the totals still show.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserScoreAty;
import com.zaldavan.volunteer.user.UserSerTimeAty;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My points and my service hours, each a total counted up and a list. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndHoursTest {

	@Test
	public void myPointsAndHoursShowTheirTotalsAndRecords() {
		HomeAty home = Host.meTab("zhangsan", "123456");
		UserScoreAty points = Me.open(home, R.id.user_btn_integral);
		ListView list = list(points, R.id.score_pull_lv);
		Me.waitForRows(list);
		assertEquals(7, Host.rows(list).getCount());
		assertEquals(Arrays.asList("2026-10-08", "注册奖励", "10"), Host.rowTexts(list, 0));
		// Row 4 shows a reward for taking part in an activity, listed by date with its points.
		assertEquals(Arrays.asList("2026-11-23", "参加活动：大熊猫基地志愿讲解", "20"), Host.rowTexts(list, 4));
		// The total counts up, so 1100 ms of idling lets it reach its final value; reading it
		// earlier could see a partial number.
		Host.idleFor(1100);
		assertEquals("120", Host.text(points, R.id.score_tv_count));

		UserSerTimeAty hours = Me.open(home, R.id.person_ll_ser_time);
		list = list(hours, R.id.ser_time_pull_lv);
		Me.waitForRows(list);
		assertEquals(6, Host.rows(list).getCount());
		assertEquals(Arrays.asList("2026-11-17", "关爱空巢老人", "5.0小时"), Host.rowTexts(list, 0));
		assertEquals(Arrays.asList("2026-11-26", "夏令营助教", "4.5小时"), Host.rowTexts(list, 5));
		Host.idleFor(1100);
		assertEquals("36.5", Host.text(hours, R.id.ser_time_tv_count));
	}

	@Test
	public void withoutRecordsOnlyTheTotalsShow() {
		HomeAty home = Host.meTab("zhaoliu", "zhaoliu66");
		UserScoreAty points = Me.open(home, R.id.user_btn_integral);
		Host.waitFor("the empty list", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		Host.idleFor(1100);
		// The points total reads 10 even though the points list has no rows.
		assertEquals("10", Host.text(points, R.id.score_tv_count));
		assertEquals(0, Host.rows(list(points, R.id.score_pull_lv)).getCount());

		// The reset lets the wait below see the hours screen's own toast; otherwise the points
		// screen's identical toast would still be the latest.
		ShadowToast.reset();
		UserSerTimeAty hours = Me.open(home, R.id.person_ll_ser_time);
		Host.waitFor("the empty list", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		// The hours total is read without idling and is expected to be 0 already.
		assertEquals("0", Host.text(hours, R.id.ser_time_tv_count));
	}

	private static ListView list(android.app.Activity screen, int id) {
		// Both screens hold their records in a PullToRefreshListView, and rows are counted on its
		// inner ListView.
		return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
	}
}
