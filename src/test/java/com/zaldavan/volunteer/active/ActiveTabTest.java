/*
 * Covers the activities tab: its pages loaded by pulling up, the place, status and type popups
 * that narrow the list, and opening a row's details. The filters stack, each one narrowing what
 * the earlier ones left. Every change reloads the list from its first page, which is why each one
 * is followed by waitForRows(list, 0). pick clicks an entry of whichever popup was shown last, so
 * it must follow the button click that opens that popup.
 */
package com.zaldavan.volunteer.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import wu.han.wheel.WheelView;

/** The activities tab, its pages, its place, status and type filters, a row's details. */
@RunWith(RobolectricTestRunner.class)
public class ActiveTabTest {

	@Test
	public void theTabPagesNarrowsByPlaceStatusAndTypeAndOpensARow() {
		Activity home = Host.launchHome(null, null);
		ListView list = Screens.activitiesTab(home);
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.active_pull_lv);
		// The first page holds 10 rows. Each row reads name, team, time, the places label and
		// number, and the distance from the located position.
		assertEquals(10, Host.rows(list).getCount());
		// 第一行: 名称, 团队, 时间, 名额, 与定位点的距离
		assertEquals(Arrays.asList("社区敬老院陪伴", "武侯区社区志愿者协会", "2026-12-02 09:00 至 2026-12-02 17:00", "名额：", "17",
				"0.39km"), Host.rowTexts(list, 0));
		// There are 25 activities at 10 a page. The first pull waits for more than 10 rows and
		// gets 20; the second waits for more than 20 and gets 25.
		Host.pullUp(pull);
		Screens.waitForRows(list, 10);
		Host.pullUp(pull);
		Screens.waitForRows(list, 20);
		assertEquals(25, Host.rows(list).getCount());

		// 区域: 成都市 - 金牛区
		home.findViewById(R.id.fgt_active_btn_space).performClick();
		View cities = Screens.popup().getContentView();
		((WheelView) cities.findViewById(R.id.pop_wheel_district)).setCurrentItem(3);
		// Wheel item 3 is the district named in the comment above, and confirm applies it.
		cities.findViewById(R.id.pop_btn_confirm).performClick();
		Screens.waitForRows(list, 0);
		assertEquals(Arrays.asList("地铁站文明引导", "无偿献血宣传", "残障人士助行", "社区消防安全宣传", "大熊猫基地志愿讲解"),
				Screens.titles(list));

		// 状态: 招募中
		home.findViewById(R.id.fgt_active_btn_status).performClick();
		pick(1);
		Screens.waitForRows(list, 0);
		assertEquals(Arrays.asList("地铁站文明引导", "无偿献血宣传", "残障人士助行"), Screens.titles(list));
		// The status button takes the chosen entry's text as its label.
		assertEquals("招募中", ((Button) home.findViewById(R.id.fgt_active_btn_status)).getText().toString());

		// 类型: 残运会
		home.findViewById(R.id.fgt_active_btn_type).performClick();
		pick(8);
		Screens.waitForRows(list, 0);
		// The type filter narrows that district's three recruiting activities to one.
		assertEquals(Arrays.asList("无偿献血宣传"), Screens.titles(list));

		Host.tapRow(list, 0);
		Activity details = Host.opened(home);
		assertTrue(details instanceof ActiveShowInfoAty);
		assertTrue(Host.texts(details.getWindow().getDecorView()).contains("无偿献血宣传"));
	}

	@Test
	public void theLastPageAndAnEmptyFilterSaySo() {
		Activity home = Host.launchHome(null, null);
		ListView list = Screens.activitiesTab(home);
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.active_pull_lv);
		Host.pullUp(pull);
		Screens.waitForRows(list, 10);
		Host.pullUp(pull);
		Screens.waitForRows(list, 20);
		Host.pullUp(pull);
		// With all 25 rows loaded, a third pull adds nothing and only shows the no-more-data
		// toast, which is checked at once without a wait.
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		assertEquals(25, Host.rows(list).getCount());

		// 已完成 + 社会公益 + 金牛区: 没有这样的活动
		home.findViewById(R.id.fgt_active_btn_status).performClick();
		pick(3);
		Screens.waitForRows(list, 0);
		// Status entry 3 leaves 4 completed activities before the district is added.
		assertEquals(4, Host.rows(list).getCount());
		home.findViewById(R.id.fgt_active_btn_space).performClick();
		View cities = Screens.popup().getContentView();
		((WheelView) cities.findViewById(R.id.pop_wheel_district)).setCurrentItem(3);
		cities.findViewById(R.id.pop_btn_confirm).performClick();
		Screens.waitForRows(list, 0);
		home.findViewById(R.id.fgt_active_btn_type).performClick();
		pick(1);
		// No row matches all three filters, so the list only empties and a toast says so.
		// waitForRows cannot be used here because it waits for rows to appear.
		Host.waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, Host.rows(list).getCount());
	}

	/** Picks an entry of the status or type popup list. */
	private static void pick(int position) {
		ListView entries = (ListView) Screens.popup().getContentView().findViewById(R.id.pop_listview);
		entries.performItemClick(null, position, 0);
	}
}
