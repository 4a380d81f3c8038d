/*
 * Opens my activities for a login that has joined activities and reads the pager's three tabs:
 * awaiting review, passed and refused. page fetches a tab's list from the pager's children after
 * idling, and each tab's count label and rows are checked once its list has loaded. The last step
 * taps a passed row and checks the details screen it opens. A second login with nothing joined
 * sees an empty-data toast, no rows and a zero count.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserActiveAty;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My activities in three tabs by review state, each row opening its activity. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

	@Test
	public void theTabsCountAndListWhatIJoinedAndARowOpensItsActivity() {
		UserActiveAty mine = Me.open(Host.meTab("zhangsan", "123456"), R.id.user_btn_active);
		// The first tab's list loads as the screen opens, so it is read at once.
		ListView await = page(mine, 0);
		Me.waitForRows(await);
		assertEquals("2", Host.text(mine, R.id.person_active_tv_await_check_num));
		assertEquals(Arrays.asList("图书馆整理图书", "2026-12-04 09:00", "7.0h", "招募中"), Host.rowTexts(await, 0));
		assertEquals("社区义诊协助", Host.rowTexts(await, 1).get(0));

		// Tapping the passed header moves the pager to tab 1, which loads its own list.
		mine.findViewById(R.id.person_active_pass).performClick();
		ListView pass = page(mine, 1);
		Me.waitForRows(pass);
		assertEquals("6", Host.text(mine, R.id.person_active_tv_pass_num));
		assertEquals(Arrays.asList("社区消防安全宣传", "2026-11-18 09:00", "6.0h", "进行中"), Host.rowTexts(pass, 1));
		assertEquals(Arrays.asList("大熊猫基地志愿讲解", "2026-11-23 09:00", "6.0h", "已完成"), Host.rowTexts(pass, 2));

		// The refused list is taken before switching: once tab 2 is current, page 0 may be
		// dropped, and the pager's children would then no longer match tab indices.
		ListView disagree = page(mine, 2);
		mine.findViewById(R.id.person_active_disagree).performClick();
		Me.waitForRows(disagree);
		assertEquals("1", Host.text(mine, R.id.person_active_tv_disagree_num));
		// A refused row's texts are two times, the later one listed first.
		assertEquals(Arrays.asList("2026-12-07 17:00", "2026-12-07 09:00"), Host.rowTexts(disagree, 0));

		Host.tapRow(pass, 2);
		// Row 2 of the passed tab opens that activity's details, where the bottom bar is GONE.
		ActiveShowInfoAty details = Host.opened(mine);
		assertEquals("大熊猫基地志愿讲解", Host.text(details, R.id.verify_active_tv_title));
		assertEquals("2026-11-23 09:00 至 2026-11-23 17:00", Host.text(details, R.id.verify_active_tv_date));
		assertEquals(View.GONE, details.findViewById(R.id.ll_bottom).getVisibility());
	}

	@Test
	public void aVolunteerWhoJoinedNothingSeesNoRows() {
		UserActiveAty mine = Me.open(Host.meTab("zhaoliu", "zhaoliu66"), R.id.user_btn_active);
		// The empty answer shows only as a toast, so waiting for it is the sign that loading has
		// finished.
		Host.waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, Host.rows(page(mine, 0)).getCount());
		assertEquals("0", Host.text(mine, R.id.person_active_tv_await_check_num));
	}

	/**
	 * The list of a tab. The pager holds the views of the pages next to the current one, added in
	 * their order as they first come near: read a tab's list before any page is dropped.
	 */
	private static ListView page(UserActiveAty mine, int tab) {
		ViewPager pager = (ViewPager) mine.findViewById(R.id.mViewPager);
		// Idling first lets the pager add the views of pending pages before getChildAt looks them
		// up.
		Host.idle();
		return ((PullToRefreshListView) pager.getChildAt(tab).findViewById(R.id.lv_pulltorefresh)).getRefreshableView();
	}
}
