/*
 * Drives the points mall through Robolectric. It opens the shop tile from home, waits for the
 * pull-to-refresh list of goods to load, and checks the three rows and their texts. It then opens
 * a good's details screen and presses the redeem button, once for a good still valid and once for
 * one whose period has ended. The details screens are reached through open, which taps a row and
 * takes the screen that tap started from the shop.
 */
package com.zaldavan.volunteer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.T_ShopAty;
import com.zaldavan.volunteer.user.T_ShopDetailsAty;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points mall (积分商城): the goods on sale, newest first; a good's details and its redeem button. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Test
	public void goodsOnSaleOpenAndRedeemChecksTheEndDate() {
		T_ShopAty shop = Host.openTile(null, null, R.id.home_ll_shop);
		ListView lv = ((PullToRefreshListView) shop.findViewById(R.id.shop_lv_pulltorefresh)).getRefreshableView();
		// The goods arrive asynchronously, so the count is asserted only after the wait has seen
		// at least one row; asserting at once would read an empty list.
		Host.waitFor("the goods", () -> Host.rows(lv).getCount() > 0);
		assertEquals(3, Host.rows(lv).getCount());
		assertEquals(Arrays.asList("公交卡充值50元", "300", "市场价：￥50", "兑换"), Host.rowTexts(lv, 0));
		assertEquals("志愿者定制保温杯", Host.rowTexts(lv, 1).get(0));
		assertEquals("电影票一张", Host.rowTexts(lv, 2).get(0));

		// Row 0 is a good inside its validity period, so redeeming it gives the positive hint; row
		// 2, opened below, is one whose period is over.
		T_ShopDetailsAty good = open(shop, lv, 0);
		List<String> texts = Host.texts(good.getWindow().getDecorView());
		// The row shows the price as a whole number, while the details show it as a decimal, so
		// each form is asserted as it appears.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("公交卡充值50元", "300.0", "(库存100件)", "市场价：50.0", "商品类别：出行",
				"商家：成都天府通服务网点", "有效期至：2099-12-31")));
		WebView desc = (WebView) good.findViewById(R.id.shop_details_webview_goods_desc);
		assertEquals("<p>为绑定的天府通卡充值50元。</p>", shadowOf(desc).getLastLoadDataWithBaseURL().data);
		good.findViewById(R.id.shop_details_btn_buy).performClick();
		assertEquals("可以兑换", ShadowToast.getTextOfLatestToast());

		T_ShopDetailsAty ended = open(shop, lv, 2);
		ended.findViewById(R.id.shop_details_btn_buy).performClick();
		assertEquals("活动已过期", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The tap must come first, since Host.next takes the screen that the shop started after it.
	 */
	private static T_ShopDetailsAty open(T_ShopAty shop, ListView lv, int position) {
		Host.tapRow(lv, position);
		return Host.next(shop);
	}
}
