/*
 * Checks keyword search reached from the activities tab's search field. It covers a button search
 * paged by pulling up, opening a result, and a search started by typing alone that empties the
 * list when nothing matches. The list is the refreshable view inside the PullToRefreshListView,
 * and rows are counted through Host.rows.
 */
package com.zaldavan.volunteer.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.ActiveSearchAty;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching activities by a keyword from the activities tab. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSearchTest {

	@Test
	public void aKeywordFindsMatchingActivitiesPagedAndNoMatchSaysSo() {
		Activity home = Host.launchHome(null, null);
		Screens.activitiesTab(home);
		home.findViewById(R.id.acitve_et_serarch).performClick();
		Activity search = Host.next(home);
		assertTrue(search instanceof ActiveSearchAty);
		PullToRefreshListView pull = (PullToRefreshListView) search.findViewById(R.id.actsearch_pull_lv);
		ListView list = pull.getRefreshableView();

		// "社区": 名称或发布团队含该词的 13 个活动, 每页 10 个
		((EditText) search.findViewById(R.id.actsearch_et_key)).setText("社区");
		search.findViewById(R.id.actsearch_btn_search).performClick();
		// The keyword matches 13 activities at 10 a page. The first wait ends on the first page,
		// the pull-up loads the other 3, and waitForRows(list, 10) requires more than 10 rows.
		Screens.waitForRows(list, 0);
		assertEquals(10, Host.rows(list).getCount());
		Host.pullUp(pull);
		Screens.waitForRows(list, 10);
		assertEquals(13, Host.rows(list).getCount());
		for (int i = 0; i < 13; i++) {
			List<String> row = Host.rowTexts(list, i);
			// A row matches when its name (index 0) or its team (index 1) holds the keyword.
			assertTrue(row.toString(), row.get(0).contains("社区") || row.get(1).contains("社区"));
		}
		assertEquals("社区敬老院陪伴", Host.rowTexts(list, 0).get(0));

		Host.tapRow(list, 0);
		Activity details = Host.opened(search);
		assertTrue(details instanceof ActiveShowInfoAty);
		assertTrue(Host.texts(details.getWindow().getDecorView()).contains("社区敬老院陪伴"));

		// 输入即搜索; 没有匹配时提示
		((EditText) search.findViewById(R.id.actsearch_et_key)).setText("潜水");
		// No search button was clicked; setting the text alone must start the search, whose empty
		// answer shows a toast and clears the list.
		Host.waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, Host.rows(list).getCount());
	}
}
