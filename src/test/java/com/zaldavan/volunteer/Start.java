/*
 * Walks the launch path once and prints each screen it passes. Host.launch gives the first screen
 * after the splash. A guide screen is passed by clicking its start button and taking the screen
 * Host.next returns. The run must then stand on HomeAty, whose texts are printed once its list has
 * rows.
 */
package com.zaldavan.volunteer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.user.GuideAty;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as a device starts it: the launcher's SplashActivity, on a first run the guide
 * and its start button, then the home screen filled from the server stand-in. Prints the screens it
 * passes and the texts the home screen shows. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		System.out.println("screen: SplashActivity");
		Activity screen = Host.launch();
		System.out.println("screen: " + screen.getClass().getSimpleName());
		// The guide appears only on a first launch, so its click is conditional; a later launch
		// lands on HomeAty directly, and the assert below holds either way.
		if (screen instanceof GuideAty) {
			screen.findViewById(R.id.guide_btn_start).performClick();
			screen = Host.next(screen);
			System.out.println("screen: " + screen.getClass().getSimpleName());
		}
		assertTrue(screen instanceof HomeAty);
		final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.home_lv)).getRefreshableView();
		// Texts are dumped only after the home list's adapter has at least one row; the wait is
		// needed because an earlier dump would miss the activity rows.
		Host.waitFor("the home tab's activities", () -> Host.rows(list).getCount() > 0);
		for (String text : Host.texts(screen.getWindow().getDecorView())) {
			System.out.println("  " + text);
		}
	}
}
