/*
 * Drives the home screen's news tab, whose two pull-to-refresh lists share one place while a tab
 * button decides which one is visible. pages checks the paging both lists share: 10 rows first, 12
 * after one pull up, then an end-of-data toast on a further pull. tapThenLeave taps a row, tears
 * the home screen down with leave, and only then lets the row's request answer. It then checks
 * that no screen was started from the screen that is gone.
 */
package com.zaldavan.volunteer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.NewsShowNotifyAty;
import com.zaldavan.volunteer.user.NewsShowTrendsAty;
import com.zaldavan.volunteer.user.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The news tab: news and notices, each paged, each opening its article. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

	@Test
	public void newsAndNoticesArePagedAndOpenTheirArticles() {
		HomeAty home = Host.launchHome(null, null);
		((View) home.findViewById(R.id.menu_tv_news).getParent()).performClick();
		PullToRefreshListView news = (PullToRefreshListView) home.findViewById(R.id.trends_pull_lv);
		PullToRefreshListView notices = (PullToRefreshListView) home.findViewById(R.id.notify_pull_lv);
		pages(news, "全市志愿服务表彰大会召开");

		Host.tap(home, "通知");
		assertEquals(View.GONE, news.getVisibility());
		pages(notices, "关于开展2027年度志愿者注册信息核查的通知");
		// Position 11 lies past the first page of 10, so it can be tapped only because pages
		// already pulled in the second page.
		Host.tapRow(notices.getRefreshableView(), 11);
		Activity notice = Host.opened(home);
		assertEquals(NewsShowNotifyAty.class, notice.getClass());
		assertTrue(texts(notice).containsAll(List.of("通知公告", "关于征集志愿服务项目的通知", "2026-12-01 09:00:00")));

		// Tapping the tab that is already shown must not toggle its list away.
		Host.tap(home, "通知"); // the list that shows stays
		assertEquals(View.VISIBLE, notices.getVisibility());
		Host.tap(home, "动态");
		assertEquals(View.GONE, notices.getVisibility());
		Host.tapRow(news.getRefreshableView(), 1);
		Activity article = Host.opened(home);
		assertEquals(NewsShowTrendsAty.class, article.getClass());
		assertTrue(texts(article).containsAll(List.of("新闻动态", "青年志愿者走进社区开展义诊")));
	}

	@Test
	public void anArticleOrANoticeTappedJustBeforeLeavingOpensNothing() {
		// The second argument is the request path that awaitAnswer waits for after the screen has
		// gone.
		tapThenLeave(R.id.trends_pull_lv, "getNewsShortInfo");
		tapThenLeave(R.id.notify_pull_lv, "getNewsNotifyInfo");
	}

	/** From a new start, taps the list's first row and leaves the home screen before the answer comes. */
	private static void tapThenLeave(int listId, String path) {
		HomeAty home = Host.launchHome(null, null);
		((View) home.findViewById(R.id.menu_tv_news).getParent()).performClick();
		if (listId == R.id.notify_pull_lv) {
			Host.tap(home, "通知");
		}
		ListView list = ((PullToRefreshListView) home.findViewById(listId)).getRefreshableView();
		// The row is tapped only once the first page is in, so there is a row for the request to
		// start from.
		Host.waitFor("the first page", () -> Host.rows(list).getCount() == 10);
		Host.tapRow(list, 0);
		// leave runs before the answer arrives, so whatever the answer triggers meets a finished,
		// destroyed screen.
		leave(home);
		Host.awaitAnswer(path);
		// peekNextStartedActivity gives null only if nothing was started from home, which is what
		// this test requires.
		assertNull(shadowOf(home).peekNextStartedActivity());
	}

	/** The user leaves the screen: it finishes, and the system destroys it and takes its window away. */
	static void leave(Activity screen) {
		screen.finish();
		// A bare Instrumentation drives the lifecycle calls directly, in the order pause, stop,
		// destroy.
		Instrumentation system = new Instrumentation();
		system.callActivityOnPause(screen);
		system.callActivityOnStop(screen);
		system.callActivityOnDestroy(screen);
		// removeViewImmediate detaches the window at once, so the screen has no window when the
		// answer comes.
		screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
	}

	/** The list shows its first page of 10, a pull up at the end adds the last 2, then says there is no more. */
	private static void pages(PullToRefreshListView pull, String first) {
		ListView list = pull.getRefreshableView();
		Host.waitFor("the first page", () -> Host.rows(list).getCount() == 10);
		assertTrue(Host.texts(list).contains(first));
		Host.pullUp(pull);
		Host.waitFor("the second page", () -> Host.rows(list).getCount() == 12);
		Host.pullUp(pull);
		// The toast is read with no waitFor, unlike the page loads above.
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
	}

	private static List<String> texts(Activity screen) {
		return Host.texts(screen.getWindow().getDecorView());
	}
}
