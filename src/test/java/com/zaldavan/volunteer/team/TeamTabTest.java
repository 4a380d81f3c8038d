/*
 * Robolectric tests for the teams tab and the screens it opens: paging, sorting and filtering the
 * team list, searching, a team's details with its map position, and joining with and without a
 * login. openTeamTab launches the home screen, logged in when a name is given, and switches to the
 * tab; TeamMapTest reuses it. Lists load asynchronously, so each step waits on the item count or
 * the first name read through Host.rows. openRow checks that a tapped row opens
 * ShowTeamDetailsAty.
 */
package com.zaldavan.volunteer.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.user.PositionMapAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.ShowTeamDetailsAty;
import com.zaldavan.volunteer.user.VolTeamSearchAty;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The teams tab: its list, sorts and type filter, the search, a team's details and joining it. */
@RunWith(RobolectricTestRunner.class)
public class TeamTabTest {

	@Test
	public void teamsTabListsPagesAndOpensDetails() {
		Activity home = openTeamTab(null, null);
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.team_pull_lv);
		ListView list = pull.getRefreshableView();
		waitForCount(list, 10);
		assertEquals("青羊区青年志愿者服务队", name(list, 0));
		// A pull-up loads the next page and appends it, so ten rows become fourteen and position
		// 13 is the last team.
		Host.pullUp(pull);
		waitForCount(list, 14);
		assertEquals("成都市大型赛会志愿者服务队", name(list, 13));

		Activity details = openRow(home, list, 1);
		assertTrue(Host.texts(details.getWindow().getDecorView()).contains("武侯区社区志愿者协会"));
	}

	@Test
	public void sortsGoEitherWayAndTheTypeMenuNarrowsTheList() {
		Activity home = openTeamTab(null, null);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.team_pull_lv)).getRefreshableView();
		waitForCount(list, 10);
		View byTime = home.findViewById(R.id.team_title_select_time);
		View byActive = home.findViewById(R.id.team_title_select_active_num);
		byTime.performClick();
		waitForFirst(list, "金牛区阳光助残服务队"); // 312.0h
		// A second tap on the same sort title reverses the order, which moves the first row from
		// the smallest value to the largest.
		byTime.performClick();
		waitForFirst(list, "成都市大型赛会志愿者服务队"); // 3650.0h
		byActive.performClick();
		waitForFirst(list, "金牛区阳光助残服务队"); // 3 个
		byActive.performClick();
		waitForFirst(list, "武侯区大学生扶贫志愿队"); // 20 个

		chooseType(home, 4); // 环境保护
		waitForCount(list, 2);
		assertEquals("成华区熊猫基地环保志愿队", name(list, 1));
		// The expected first row is the unsorted one again, so choosing a type reloads the list
		// without the sort picked earlier.
		chooseType(home, 0); // 全部
		waitForCount(list, 10);
		assertEquals("青羊区青年志愿者服务队", name(list, 0));
	}

	@Test
	public void searchFindsTeamsByNamePagedAndOpensDetails() {
		Activity home = openTeamTab(null, null);
		home.findViewById(R.id.vol_team_et_serarch).performClick();
		Activity search = Host.next(home);
		assertTrue(search instanceof VolTeamSearchAty);
		PullToRefreshListView pull = (PullToRefreshListView) search.findViewById(R.id.actsearch_pull_lv);
		ListView list = pull.getRefreshableView();
		search(search, "志愿");
		waitForCount(list, 10);
		// Search results page the same way: ten rows, then twelve after a pull-up.
		Host.pullUp(pull);
		waitForCount(list, 12);

		// A new search replaces the earlier rows rather than appending to them.
		search(search, "青羊");
		waitForCount(list, 3);
		assertEquals("青羊区关爱留守儿童志愿队", name(list, 1));
		Activity details = openRow(search, list, 1);
		assertTrue(Host.texts(details.getWindow().getDecorView()).contains("青羊区关爱留守儿童志愿队"));

		search(search, "不存在的团队");
		Host.waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		// On the team map an empty answer keeps the old list, but an empty search leaves no rows.
		assertEquals(0, Host.rows(list).getCount());
	}

	@Test
	public void detailsShowTheTeamAndAJoinIsAppliedForOnce() {
		Activity home = openTeamTab("zhangsan", "123456");
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.team_pull_lv)).getRefreshableView();
		waitForCount(list, 10);
		Activity details = openRow(home, list, 4);
		List<String> texts = Host.texts(details.getWindow().getDecorView());
		assertTrue(texts.containsAll(Arrays.asList("金牛区火车站应急服务队", "应急救援", "2011-01-20",
				"48", "6", "1120.0", "孙立", "028-83332005", "金牛区应急管理局", "成都市金牛区二环路北二段3号")));

		details.findViewById(R.id.team_iv_map_position).performClick();
		Activity map = Host.next(details);
		assertTrue(map instanceof PositionMapAty);
		BaiduMap baiduMap = ((MapView) map.findViewById(R.id.mbdmap)).getMap();
		// The first marker on the position map carries the team's own coordinates, checked to
		// within 1e-6 degrees.
		Marker marker = baiduMap.getOverlays().get(0);
		assertEquals(30.6960, marker.getPosition().latitude, 1e-6);
		assertEquals(104.0730, marker.getPosition().longitude, 1e-6);

		details.findViewById(R.id.vol_team_btn_join_team).performClick();
		// Joining is asynchronous, so the test waits for a dialog whose text contains 申请成功 rather
		// than checking right after the tap.
		Host.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
				&& Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请成功"));

		// When the same team is opened again from the list, a second join must be refused with a
		// toast, because the first application is still pending.
		Activity again = openRow(home, list, 4);
		again.findViewById(R.id.vol_team_btn_join_team).performClick();
		Host.waitFor("the refusal", () -> "您已申请加入该团队，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void joiningWithoutLoginOpensTheLoginDialog() {
		Activity home = openTeamTab(null, null);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.team_pull_lv)).getRefreshableView();
		waitForCount(list, 10);
		Activity details = openRow(home, list, 2);
		details.findViewById(R.id.vol_team_btn_join_team).performClick();
		// Without a login the dialog is already showing, with no wait, and the details screen has
		// not started any activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("您还没有登录，是否现在登录？"));
		assertNull(shadowOf(details).getNextStartedActivity());
	}

	/** Launches as a returning user (logged in when a name is given) and taps the teams tab. */
	static Activity openTeamTab(String name, String password) {
		Activity home = Host.launchHome(name, password);
		((View) home.findViewById(R.id.menu_iv_team).getParent()).performClick();
		Host.idle();
		return home;
	}

	private static Activity openRow(Activity from, ListView list, int position) {
		Host.tapRow(list, position);
		Activity details = Host.opened(from);
		assertTrue(details instanceof ShowTeamDetailsAty);
		return details;
	}

	private static void search(Activity search, String key) {
		((EditText) search.findViewById(R.id.actsearch_et_key)).setText(key);
		search.findViewById(R.id.actsearch_btn_search).performClick();
	}

	/** Opens the 服务领域 menu and taps one of its rows. */
	private static void chooseType(Activity home, int position) {
		home.findViewById(R.id.team_title_select_server_space).performClick();
		// Because it is read straight after the tap, the latest popup is the menu that was just
		// shown.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView rows = (ListView) pop.getContentView().findViewById(R.id.pop_listview);
		// The row click passes a null view, with position and id both set to the index, so the
		// menu must act on the position alone.
		rows.performItemClick(null, position, position);
	}

	private static void waitForCount(ListView list, int count) {
		Host.waitFor(count + " rows", () -> Host.rows(list).getCount() == count);
	}

	private static void waitForFirst(ListView list, String name) {
		// The count is checked first so that getItem(0) never runs on an empty list while a reload
		// is under way.
		Host.waitFor(name + " first", () -> Host.rows(list).getCount() > 0 && name.equals(name(list, 0)));
	}

	private static String name(ListView list, int position) {
		// Rows are VolTeamItem beans, so the test compares their names and not the text shown on
		// screen.
		return ((VolTeamItem) Host.rows(list).getItem(position)).getName();
	}
}
