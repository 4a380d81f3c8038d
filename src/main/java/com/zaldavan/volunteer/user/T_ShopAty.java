/*
 * Shows a pull-to-refresh list of shop goods loaded by one GET request and opens T_ShopDetailsAty
 * for a tapped item. initView creates the list and adapter, and initData's callback appends into
 * them. The tapped item is passed as an extra under the key "shop_info".
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zaldavan.volunteer.adapter.ShopAdapter;
import com.zaldavan.volunteer.bean.ShopDetails;
import com.zaldavan.volunteer.net.networkhelper.shop.ShopListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class T_ShopAty extends BaseActivity implements AdapterView.OnItemClickListener {
  private PullToRefreshListView mLvShopItem;
  private ShopListNetHelper mShopListNetHelper;
  /**
   * Shared between the adapter and the request callback, and filled in place so the adapter keeps
   * the same list.
   */
  private List<ShopDetails> mListShopItems;
  private ShopAdapter mShopAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.aty_shop);
  }

  @Override
  protected void initData() {
    // 请求商品列表
    mShopListNetHelper = new ShopListNetHelper(this);
    mShopListNetHelper.setDataListener(new UIDataListener<List<ShopDetails>>() {
      @Override
      public void onDataChanged(List<ShopDetails> data) {
        // Appends the response after any existing rows and tells the adapter to redraw.
        mListShopItems.addAll(data);
        mShopAdapter.notifyDataSetChanged();
      }
    });

    // Requests the first page of 15 goods ordered by pubTime descending. The name and price
    // filters are empty, industry is -1 and status is 2.
    String reqUrl = "http://www.volunteer.example/MallGoods/getMallGoodsListV?goodsName=&industry=-1&maxPrice=&minPrice=&orderBy=pubTime%20desc&pageNumber=1&pageSize=15&status=2";
    mShopListNetHelper.doHttpGet(reqUrl);
  }

  @Override
  protected void initView() {
    this.setTitleText("积分商城");
    this.mGetViewSetOnClick(R.id.iv_back);

    mLvShopItem = (PullToRefreshListView) mGetView(R.id.shop_lv_pulltorefresh);
    initListView();
  }

  private void initListView() {
    mListShopItems = new ArrayList<ShopDetails>();
    mShopAdapter = new ShopAdapter(this, mListShopItems, R.layout.lv_item_shop);
    mLvShopItem.setAdapter(mShopAdapter);

    mLvShopItem.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Takes the item from the list view's adapter, so the position is resolved by whatever adapter
    // the list view holds rather than by indexing mListShopItems.
    ShopDetails item = (ShopDetails) parent.getAdapter().getItem(position);
    Intent intent = new Intent(this, T_ShopDetailsAty.class);
    intent.putExtra("shop_info", item);
    startActivity(intent);
  }

}
