/*
 * Checks both launch routes. A first launch lands on GuideAty, whose two-page pager and start
 * button lead to HomeAty with four named tabs while the guide finishes. A launch through
 * Host.launchHome goes straight to HomeAty.
 */
package com.zaldavan.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.zaldavan.volunteer.user.GuideAty;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstLaunchShowsTheGuideWhoseStartButtonOpensHome() {
		Activity guide = Host.launch();
		assertTrue(guide instanceof GuideAty);
		ViewPager pages = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		assertEquals(2, pages.getAdapter().getCount());

		guide.findViewById(R.id.guide_btn_start).performClick();
		Activity home = Host.next(guide);
		assertTrue(home instanceof HomeAty);
		// The guide must be finishing once home opens, so it does not stay on the back stack
		// behind home.
		assertTrue(guide.isFinishing());
		ViewPager tabs = (ViewPager) home.findViewById(R.id.mViewPager);
		assertEquals(4, tabs.getAdapter().getCount());
		assertTrue(Host.texts(home.getWindow().getDecorView()).containsAll(
				java.util.Arrays.asList("首页", "活动", "团队", "资讯")));
	}

	@Test
	public void laterLaunchGoesFromTheSplashStraightHome() {
		assertTrue(Host.launchHome(null, null) instanceof HomeAty);
	}
}
