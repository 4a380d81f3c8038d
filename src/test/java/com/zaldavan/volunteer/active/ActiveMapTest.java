/*
 * Exercises the activities map screen. openMap reaches it from the home screen's activities tab,
 * withinRange picks a radius in the range popup and waits for the drawer list to change, and
 * titles reads each drawer row's name. The one test starts at the user's own marker, then moves
 * through a range query, a tapped marker and the sliding drawer, a new centre found by keyword,
 * and a district and status search. NavigationTest reuses openMap and withinRange, so both are
 * package-visible.
 */
package com.zaldavan.volunteer.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.ActiveMapPage;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wu.han.wheel.WheelView;

/** The activities map, its position, range and search tabs and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class ActiveMapTest {

	@Test
	public void theMapMarksTheUserAndListsActivitiesByRangePlaceAndSearch() {
		Activity map = openMap();
		// The same overlay list is asserted again after each query, so the test needs it to
		// reflect markers added later. Before any query it holds only the user's position.
		List<Marker> markers = ((MapView) map.findViewById(R.id.actmap_bmapView)).getMap().getOverlays();
		assertEquals(1, markers.size());
		assertEquals(30.679943, markers.get(0).getPosition().latitude, 1e-9);
		assertEquals(104.067923, markers.get(0).getPosition().longitude, 1e-9);

		// 范围 1 千米: 抽屉里编号、名称、距离和地址
		ListView drawer = withinRange(map, 0);
		assertEquals(Arrays.asList("社区敬老院陪伴", "关爱空巢老人", "社区防诈骗宣传"), titles(drawer));
		// Drawer rows read number, name, distance, address and the go-there button text.
		assertEquals(Arrays.asList("1", "社区敬老院陪伴", "0.39km", "| 成都市青羊区文殊院街", "去这里"), Host.rowTexts(drawer, 0));
		assertEquals(Arrays.asList("3", "社区防诈骗宣传", "0.39km", "| 成都市青羊区文殊院街", "去这里"), Host.rowTexts(drawer, 2));
		// Three markers match the three drawer rows.
		assertEquals(3, markers.size());
		((MapView) map.findViewById(R.id.actmap_bmapView)).getMap().tap(markers.get(1)); // 点第二个标记
		SlidingDrawer sliding = (SlidingDrawer) map.findViewById(R.id.active_map_slidingdrawer);
		sliding.open();
		// With the drawer open, its handle text switches to the slide-down label.
		assertEquals("下滑", Host.text(map, R.id.active_drawer_handler_tv));
		sliding.close();

		// 定位: 按关键字找到地点, 以它为中心查范围
		map.findViewById(R.id.map_rl_position).performClick();
		View position = Screens.popup().getContentView();
		EditText place = (EditText) position.findViewById(R.id.pop_map_et_position);
		assertEquals("四川省成都市金牛区人民北路", place.getText().toString());
		// Typing a keyword fills the suggestion list; Host.idle lets that pending work run before
		// the adapter is read.
		place.setText("天府");
		Host.idle();
		ListView places = (ListView) position.findViewById(R.id.pop_map_lv_position);
		assertEquals(1, places.getAdapter().getCount());
		assertEquals("天府广场 - 青羊区人民南路一段", places.getAdapter().getItem(0));
		// Picking the suggestion copies it into the field, and the popup's button then makes it
		// the centre of the next range query.
		places.performItemClick(null, 0, 0);
		assertEquals("天府广场 - 青羊区人民南路一段", place.getText().toString());
		position.findViewById(R.id.pop_map_btn_position).performClick();
		withinRange(map, 0);
		assertEquals(Arrays.asList("留守儿童课业辅导", "马拉松赛事服务", "夏令营助教"), titles(drawer));

		// 筛选: 金牛区、招募中
		map.findViewById(R.id.map_rl_search).performClick();
		View search = Screens.popup().getContentView();
		search.findViewById(R.id.pop_map_rl_space).performClick();
		((WheelView) search.findViewById(R.id.pop_wheel_district)).setCurrentItem(3);
		// District wheel item 3 and status entry 1 are the same choices ActiveTabTest makes, and
		// they yield the same three activities.
		search.findViewById(R.id.pop_map_rl_status).performClick();
		((ListView) search.findViewById(R.id.pop_map_more_status)).performItemClick(null, 1, 0);
		search.findViewById(R.id.pop_map_btn_confir).performClick();
		// The search answers asynchronously. The wait ends once a title from the search result
		// appears, and the exact list is checked after that.
		Host.waitFor("the search's activities", () -> titles(drawer).contains("地铁站文明引导"));
		assertEquals(Arrays.asList("地铁站文明引导", "无偿献血宣传", "残障人士助行"), titles(drawer));
		assertEquals(3, markers.size());
	}

	/** From the app's start: the activities tab's map icon. */
	static Activity openMap() {
		Activity home = Host.launchHome(null, null);
		Screens.activitiesTab(home);
		home.findViewById(R.id.active_iv_map).performClick();
		Activity map = Host.next(home);
		assertTrue(map instanceof ActiveMapPage);
		return map;
	}

	/** Picks a range (0: 1 km ... 7: 8 km) in the range tab and waits for the drawer's list. */
	static ListView withinRange(Activity map, int position) {
		map.findViewById(R.id.map_rl_range).performClick();
		GridView ranges = (GridView) Screens.popup().getContentView().findViewById(R.id.pop_map_range_gv);
		// The expected label is (position + 1) followed by the kilometre word. The int sum is
		// computed first, so position 3 gives "4千米", not "31千米".
		assertEquals(position + 1 + "千米", ranges.getAdapter().getItem(position));
		final ListView drawer = (ListView) map.findViewById(R.id.active_drawer_content);
		// The first item before the tap is kept so the wait can tell a new answer from the old
		// list. The check compares object identity; if the drawer was empty, before is null and
		// any non-empty list ends the wait.
		final Object before = drawer.getAdapter().getCount() > 0 ? drawer.getAdapter().getItem(0) : null;
		ranges.performItemClick(null, position, 0);
		Host.waitFor("the range's activities", () -> drawer.getAdapter().getCount() > 0 && drawer.getAdapter().getItem(0) != before);
		return drawer;
	}

	private static List<String> titles(ListView drawer) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			// Index 1 of a drawer row is the name, because index 0 is its number.
			out.add(Host.rowTexts(drawer, i).get(1));
		}
		return out;
	}
}
