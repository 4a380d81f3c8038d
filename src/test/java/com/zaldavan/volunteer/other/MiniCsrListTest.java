/*
 * Checks the micro-charity list screen's paging, filters and sorts against known data. The screen
 * and its list are kept in fields so that name, sort and choose all read the current rows. Every
 * filter or sort tap goes through tapAndWait, which expects a loading popup to open and waits for
 * it to close before the rows are read. Filters combine, each choice narrowing what the others let
 * through, and clearing them all brings back the first page of 10.
 */
package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.mvp.MiniCsrDetailsAty;
import com.zaldavan.volunteer.mvp.MiniCsrListAty;
import com.zaldavan.volunteer.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The micro-charity list (mvp/MiniCsrListAty): paging, the area, status and type filters, the four sorts. */
@RunWith(RobolectricTestRunner.class)
public class MiniCsrListTest {
	private MiniCsrListAty mScreen;
	private PullToRefreshListView mPull;
	private ListView mList;

	@Test
	public void itemsPageFilterSortAndOpen() {
		mScreen = Host.openTile(null, null, R.id.home_ll_minicsr);
		mPull = (PullToRefreshListView) mScreen.findViewById(R.id.mini_csr_lv_pulltorefresh);
		mList = mPull.getRefreshableView();
		Host.waitFor("the first page", () -> Host.rows(mList).getCount() > 0);
		// 10 rows on the first page, 12 after one pull up, and a third pull only toasts and adds
		// nothing.
		assertEquals(10, Host.rows(mList).getCount());
		assertEquals("高原学校净水设备", name(0));
		assertEquals("乡村小学图书角", name(9));
		assertEquals("http://www.volunteer-portal.example/upload/coitems/12.jpg", ((MiniCsrDetails) Host.rows(mList).getItem(0)).getImglog());
		Host.pullUp(mPull);
		Host.waitFor("the second page", () -> Host.rows(mList).getCount() == 12);
		assertEquals("为白血病患儿小雨筹集治疗费", name(11));
		Host.pullUp(mPull);
		assertEquals("已经是全部公益了", ShadowToast.getTextOfLatestToast());
		assertEquals(12, Host.rows(mList).getCount());

		// Statuses, areas and types are chosen by popup position; position 0 clears a filter, as
		// the reset at the end shows.
		choose(R.id.mini_btn_p_status, 1);
		assertEquals("募捐中", ((Button) mScreen.findViewById(R.id.mini_btn_p_status)).getText().toString());
		assertEquals(7, Host.rows(mList).getCount());
		choose(R.id.mini_btn_p_area, 1);
		assertEquals(2, Host.rows(mList).getCount());
		assertEquals("尘肺病农民呼吸机", name(0));
		assertEquals("为白血病患儿小雨筹集治疗费", name(1));
		choose(R.id.mini_btn_p_type, 4);
		assertEquals(1, Host.rows(mList).getCount());
		assertEquals("尘肺病农民呼吸机", name(0));
		choose(R.id.mini_btn_p_status, 3);
		// With status 3 no item matches, and the list shows zero rows rather than keeping the old
		// ones.
		assertEquals(0, Host.rows(mList).getCount());
		choose(R.id.mini_btn_p_type, 0);
		// Clearing the type while status 3 and area 1 stay set leaves one item, so all set filters
		// apply together on each choice.
		assertEquals(1, Host.rows(mList).getCount());
		assertEquals("先心病儿童手术援助", name(0));
		choose(R.id.mini_btn_p_area, 0);
		choose(R.id.mini_btn_p_status, 0);
		// With every filter cleared the list holds one page of 10 again, not the 12 that paging
		// loaded earlier.
		assertEquals(10, Host.rows(mList).getCount());

		sort(R.id.mini_title_btn_money, "社区独居老人午餐", "先心病儿童手术援助");
		sort(R.id.mini_title_btn_peonum, "社区独居老人午餐", "先心病儿童手术援助");
		sort(R.id.mini_title_btn_time, "先心病儿童手术援助", "尘肺病农民呼吸机");
		sort(R.id.mini_title_btn_default, "为白血病患儿小雨筹集治疗费", "高原学校净水设备");

		Host.tapRow(mList, 3);
		Intent opened = shadowOf(mScreen).getNextStartedActivity();
		assertEquals(MiniCsrDetailsAty.class.getName(), opened.getComponent().getClassName());
		// The tapped row's id reaches the detail screen as the int extra mini_id.
		assertEquals(((MiniCsrDetails) Host.rows(mList).getItem(3)).getId(), opened.getIntExtra("mini_id", 0));
	}

	private String name(int position) {
		return ((MiniCsrDetails) Host.rows(mList).getItem(position)).getName();
	}

	/** A sort button's first tap sorts up, the second down; each shows the first item expected. */
	private void sort(int button, String firstUp, String firstDown) {
		tapAndWait(() -> mScreen.findViewById(button).performClick());
		// Each sort is checked only by its first row in each direction.
		assertEquals(firstUp, name(0));
		tapAndWait(() -> mScreen.findViewById(button).performClick());
		assertEquals(firstDown, name(0));
	}

	/** Opens a filter's popup list and taps an entry. */
	private void choose(int button, int position) {
		mScreen.findViewById(button).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView entries = (ListView) popup.getContentView().findViewById(R.id.pop_listview);
		tapAndWait(() -> entries.performItemClick(null, position, position));
	}

	/** Taps and scrolls the list before the answer comes, then waits until the loading window the tap opened has closed: the answer is shown. */
	private void tapAndWait(Runnable tap) {
		tap.run();
		// Scrolling down one list height and back happens while the request is still pending, so
		// the loading popup must outlast a redraw of the rows.
		mList.scrollListBy(mList.getHeight());
		mList.scrollListBy(-mList.getHeight());
		// The latest popup is taken to be the loading window, since it opens after any filter
		// popup.
		PopupWindow loading = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("a loading window", loading.isShowing());
		// The wait ends when the loading window closes, which the test takes as the rows having
		// been replaced.
		Host.waitFor("the items", () -> !loading.isShowing());
	}
}
