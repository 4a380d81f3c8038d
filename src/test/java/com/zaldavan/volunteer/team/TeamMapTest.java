/*
 * Robolectric tests for the team map opened from the teams tab, which lists teams (group title
 * menu) or service stations (position title menu) of a chosen district and type. Each test calls
 * openMap, then pick to choose a district and type, then drawerList to get the drawer's ListView.
 * Answers arrive asynchronously, so every check follows a Host.waitFor on a row count or a text.
 * The drawer list and the BaiduMap persist across picks, so later picks are checked against what
 * earlier ones left.
 */
package com.zaldavan.volunteer.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.ShowTeamDetailsAty;
import com.zaldavan.volunteer.user.Vol_team_map;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.WheelView;

/** The teams map: teams or service stations of a city or district and type, listed and marked. */
@RunWith(RobolectricTestRunner.class)
public class TeamMapTest {

	@Test
	public void teamsOfADistrictAreListedAndMarkedWithDistanceAddressAndDetails() {
		Activity map = openMap();
		pick(map, R.id.team_map_title_group, 4, 0); // 武侯区, 全部类型
		ListView rows = drawerList(map);
		Host.waitFor("the district's teams", () -> rows.getChildCount() == 3);
		// The map keeps every marker that addOverlay added, so three overlays means one marker per
		// listed team.
		assertEquals(3, baiduMap(map).getOverlays().size());
		Host.idle();
		List<String> first = Host.texts(rows.getChildAt(0));
		// The distance comes from the fix that LocationClient reports, which it reads from the
		// location.* system properties with a default point, so changing those properties changes
		// 4.18km.
		assertEquals(Arrays.asList("1", "武侯区社区志愿者协会", "4.18km", "| 成都市武侯区武侯祠大街", "查看详情"), first);

		// For a team this button opens ShowTeamDetailsAty; for a station, in the next test, the
		// same button expands the row in place.
		rows.getChildAt(0).findViewById(R.id.lv_item_team_map_zd_btn_details).performClick();
		Activity details = Host.opened(map);
		assertTrue(details instanceof ShowTeamDetailsAty);
		assertTrue(Host.texts(details.getWindow().getDecorView()).contains("武侯区社区志愿者协会"));
	}

	@Test
	public void stationsOfACityAndTypeAreListedAndShowTheirDetailsOnDemand() {
		Activity map = openMap();
		pick(map, R.id.team_map_title_position, 0, 1); // 成都市全部, 留守学生之家
		ListView rows = drawerList(map);
		Host.waitFor("the stations", () -> rows.getChildCount() == 3);
		assertEquals(3, baiduMap(map).getOverlays().size());
		Host.idle();
		assertEquals(Arrays.asList("1", "留守学生之家", "4.19km", "| 成都市青羊区青华路", "查看详情"),
				Host.texts(rows.getChildAt(0)));

		rows.getChildAt(0).findViewById(R.id.lv_item_team_map_zd_btn_details).performClick();
		// Station details load into the row asynchronously, so the test waits for the contact name
		// before it checks the other fields and the 收起详情 label.
		Host.waitFor("the station's details", () -> Host.texts(rows.getChildAt(0)).contains("周静"));
		assertTrue(Host.texts(rows.getChildAt(0)).containsAll(Arrays.asList("收起详情", "青羊区草堂留守学生之家",
				"120㎡", "028-87342101", "成都市青羊区青华路25号")));
	}

	@Test
	public void eachTabShowsItsOwnListAfterTheOther() {
		Activity map = openMap();
		pick(map, R.id.team_map_title_position, 4, 0); // 武侯区的站点
		ListView rows = drawerList(map);
		Host.waitFor("the stations", () -> rows.getChildCount() == 2);
		pick(map, R.id.team_map_title_position, 3, 1); // 金牛区没有留守学生之家: 列表不变
		// Waiting for the toast first makes sure the empty answer was handled before the unchanged
		// count of two is checked.
		Host.waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, rows.getChildCount());
		pick(map, R.id.team_map_title_group, 0, 4); // 成都市的环保团队
		Host.waitFor("the teams", () -> rows.getChildCount() == 2
				&& Host.texts(rows.getChildAt(1)).contains("成华区熊猫基地环保志愿队"));
		assertEquals(2, baiduMap(map).getOverlays().size());
		// Checking the returned label pins position 11 of the type list to 大型赛会, so a reordered
		// list fails here rather than in the wait below.
		assertEquals("大型赛会", pick(map, R.id.team_map_title_group, 0, 11)); // the type ShowTeamDetailsAty reads as 11
		Host.waitFor("the games team", () -> rows.getChildCount() == 1
				&& Host.texts(rows.getChildAt(0)).contains("成都市大型赛会志愿者服务队"));
	}

	private static Activity openMap() {
		Activity home = TeamTabTest.openTeamTab(null, null);
		home.findViewById(R.id.vol_team_iv_map).performClick();
		Activity map = Host.next(home);
		assertTrue(map instanceof Vol_team_map);
		return map;
	}

	/** Taps a title menu, turns the district wheel (Chengdu's rows), taps a type row and confirms; returns the row's text. */
	private static String pick(Activity map, int menu, int district, int type) {
		map.findViewById(menu).performClick();
		View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		pop.findViewById(R.id.pop_map_rl_space).performClick();
		((WheelView) pop.findViewById(R.id.pop_wheel_district)).setCurrentItem(district);
		pop.findViewById(R.id.pop_map_rl_status).performClick();
		ListView types = (ListView) pop.findViewById(R.id.pop_team_map_select_lv);
		// A null view is passed, with position and id both set to the row index, so the type list
		// must act on the position alone.
		types.performItemClick(null, type, type);
		pop.findViewById(R.id.pop_map_btn_confir).performClick();
		return ((StatusType) types.getAdapter().getItem(type)).getStstpe();
	}

	/** Opens the drawer under the map and returns its list. */
	private static ListView drawerList(Activity map) {
		SlidingDrawer drawer = (SlidingDrawer) map.findViewById(R.id.active_map_slidingdrawer);
		// The drawer is opened and idled before its content is returned; later picks refill this
		// same ListView.
		drawer.open();
		Host.idle();
		return (ListView) drawer.getContent();
	}

	private static BaiduMap baiduMap(Activity map) {
		return ((MapView) map.findViewById(R.id.teamap_bmapView)).getMap();
	}
}
