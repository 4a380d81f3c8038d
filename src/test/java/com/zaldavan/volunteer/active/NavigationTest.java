/*
 * Follows the go-there path from a drawer row on the activities map to the route screen, then into
 * a bus plan's steps and the driving guide, and finally swaps start and destination. It builds on
 * ActiveMapTest.openMap and withinRange, so it depends on the same map data. Each next screen is
 * taken from the intent the screen before it just started.
 */
package com.zaldavan.volunteer.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.NaviBusDetailsAty;
import com.zaldavan.volunteer.user.NaviGuideAty;
import com.zaldavan.volunteer.user.NavigationAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The routes from the own position to an activity of the map, a bus plan's steps, driving navigation. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void goThereShowsBusWalkingAndDrivingRoutesSwapsAndNavigates() {
		Activity map = ActiveMapTest.openMap();
		// 4 千米内的第二个: 地铁站文明引导
		ListView drawer = ActiveMapTest.withinRange(map, 3);
		assertEquals("地铁站文明引导", Host.rowTexts(drawer, 1).get(1));
		// The row view is made straight from the adapter rather than found among the list's
		// children, so its button works only through what the adapter sets up in getView.
		View row = drawer.getAdapter().getView(1, null, drawer);
		Host.idle();
		row.findViewById(R.id.lv_item_active_map_btn_go_there).performClick();
		Activity routes = Host.next(map);
		assertTrue(routes instanceof NavigationAty);
		Host.idle();
		assertEquals("我的位置", Host.text(routes, R.id.navigation_tv_my_position));
		assertEquals("成都市青羊区长顺上街", Host.text(routes, R.id.navigation_tv_destination));
		ListView bus = (ListView) routes.findViewById(R.id.navigation_lv_bus);
		// Bus rows read plan name, duration, distance, then the walking part and its length.
		assertEquals(Arrays.asList("直达公交", "12分钟", "3.18km", "步行", "0米"), Host.rowTexts(bus, 0));
		ListView walking = (ListView) routes.findViewById(R.id.navigation_lv_walking);
		assertEquals(Arrays.asList("我的位置  步行3177米，约44分钟"), Host.rowTexts(walking, 0));

		// 公交方案的步骤
		bus.performItemClick(null, 0, 0);
		Activity steps = Host.next(routes);
		assertTrue(steps instanceof NaviBusDetailsAty);
		assertTrue(Host.texts(steps.getWindow().getDecorView()).contains("直达公交"));
		ListView all = (ListView) steps.findViewById(R.id.bus_details_lv_allstep);
		assertEquals(Arrays.asList("文殊院站上车", "经过3站", "宽窄巷子站下车"), Host.rowTexts(all, 0));

		// 驾车: 导航打开导航界面, 从自己的位置出发
		routes.findViewById(R.id.navigation_rb_driving).performClick();
		ListView driving = (ListView) routes.findViewById(R.id.navigation_lv_driving);
		// Driving is a radio button with its own list. The distance matches the walking route;
		// only the time differs.
		assertEquals(Arrays.asList("我的位置  驾车3177米，约6分钟"), Host.rowTexts(driving, 0));
		routes.findViewById(R.id.navigation_btn_navigation).performClick();
		Host.idle();
		Activity guide = Host.next(routes);
		assertTrue(guide instanceof NaviGuideAty);
		// The guide starts from the user's own position, longitude first, which is the same place
		// as the user's marker in ActiveMapTest.
		assertEquals("经度: 104.067923  纬度: 30.679943", Host.text(guide, R.id.navi_guide_tv_location));

		// 交换起点和终点
		routes.findViewById(R.id.navigation_iv_change).performClick();
		Host.idle();
		assertEquals("成都市青羊区长顺上街", Host.text(routes, R.id.navigation_tv_my_position));
		assertEquals("我的位置", Host.text(routes, R.id.navigation_tv_destination));
		// Swapping changes the two labels, but the first bus plan stays the same.
		assertEquals(Arrays.asList("直达公交", "12分钟", "3.18km", "步行", "0米"), Host.rowTexts(bus, 0));
		// 再次导航: 按交换后的起点出发
		routes.findViewById(R.id.navigation_btn_navigation).performClick();
		Host.idle();
		// After the swap, the guide starts from the activity's place instead of the user's
		// position.
		assertEquals("经度: 104.039  纬度: 30.694", Host.text(Host.next(routes), R.id.navi_guide_tv_location));
	}
}
