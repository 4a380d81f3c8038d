package com.zaldavan.volunteer.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.adapter.TeamMapTmAdapter;
import com.zaldavan.volunteer.adapter.TeamMapZDAdapter;
import com.zaldavan.volunteer.bean.TeamPosition;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.manager.ReciverManager;
import com.zaldavan.volunteer.net.networkhelper.teamhelper.MapVolTeamListNetHelper;
import com.zaldavan.volunteer.net.networkhelper.teamhelper.Team_position_net_helper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.TeamGroupPopWindowUtils;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.MarketHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队地图
 */

public class Vol_team_map extends BaseActivity {
    /**
     * The MapView's lifecycle is forwarded by hand in onPause, onResume and onDestroy.
     */
    private MapView bmapView;
    private BaiduMap mBaiduMap;
    private ImageView iv_title_menu_group, iv_title_menu_position;
    private TextView tv_title_menu_group, tv_title_menu_position;
    private View ll_tag;
    /**
     * This icon is used only for the own-location marker in initMap and is recycled in onDestroy.
     * The local bdA variables in drawMarket and drawMarket2 shadow this field, so recycling them
     * leaves it untouched.
     */
    private BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.market);
    /**
     * This base image is decoded once in onCreate and then reused for every numbered marker icon
     * in drawMarket and drawMarket2.
     */
    private Bitmap bitmap;
    private List<TeamPosition> marketData;
    private SlidingDrawer slidingDrawer;
    private View drawerHandle;
    private ListView drawerLVContent;
    private TeamMapTmAdapter mMapTmAdapter;
    /**
     * Each popup is built lazily on its first tap, and its selection listener is attached only at
     * that point. Later taps reuse the same window and listener.
     */
    private TeamGroupPopWindowUtils groupPopWindowUtils, positionPopWindowUtils;
    /**
     * This list backs zdAdapter for the stations tab. The marker click listener also reads it by
     * the marker's zIndex. It stays null until the first non-empty station reply arrives.
     */
    private List<TeamPosition> listTeamPositionDatas;
    private TeamMapZDAdapter zdAdapter;
    /**
     * This list backs mMapTmAdapter for the teams tab. It holds every item of the latest reply,
     * including items without coordinates.
     */
    private List<VolTeamItem> mlistTeamAdaDatas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.market);

        setContentView(R.layout.volteam_map_page);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Views are looked up through the base class helpers, and the three ids registered for
        // clicks are routed to onClick. iv_back has no case in the switch below, so any handling
        // of it comes from super.onClick.
        bmapView = mGetView(R.id.teamap_bmapView);
        ll_tag = mGetView(R.id.ll_tag);
        mGetViewSetOnClick(R.id.team_map_title_group);
        mGetViewSetOnClick(R.id.team_map_title_position);
        mGetViewSetOnClick(R.id.iv_back);
        iv_title_menu_group = mGetView(R.id.team_map_title_menu_iv_group);
        iv_title_menu_position = mGetView(R.id.team_map_title_menu_iv_position);
        tv_title_menu_group = mGetView(R.id.team_map_title_menu_tv_group);
        tv_title_menu_position = mGetView(R.id.team_map_title_menu_tv_position);

        slidingDrawer = mGetView(R.id.active_map_slidingdrawer);
        // The teams adapter and the stations adapter are swapped in turn onto this single
        // ListView.
        drawerLVContent = (ListView) slidingDrawer.getContent();// 能滑出内容

        // The drawer and the map are set up only after the views above are assigned. initMap
        // dereferences bmapView, so it must run after the lookup.
        initDrawer();
        initMap();
    }

    /**
     * The open and close listeners flip the handle's arrow and label so the handle always shows
     * the direction it will slide next. The scroll callbacks are left empty.
     */
    private void initDrawer() {

        drawerHandle = slidingDrawer.getHandle();

        // These views are declared final so that the anonymous listeners below can capture them.
        final ImageView iv = (ImageView) drawerHandle.findViewById(R.id.zd_drawer_handler_iv);
        final TextView tv = (TextView) drawerHandle.findViewById(R.id.zd_drawer_handler_tv);
        slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                iv.setImageResource(R.drawable.drawer_arrow_dow);
                tv.setText("下滑");
            }
        });

        slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                iv.setImageResource(R.drawable.drawer_arrow_up);
                tv.setText("上滑");
            }
        });
        slidingDrawer.setOnDrawerScrollListener(new SlidingDrawer.OnDrawerScrollListener() {
            @Override
            public void onScrollStarted() {
            }

            @Override
            public void onScrollEnded() {
            }
        });
    }

    /**
     * When a location is already known, a draggable marker is placed there and the map is centred
     * on it. Otherwise a relocation request goes through ReciverManager, and the map is not
     * centred here.
     */
    private void initMap() {
        mBaiduMap = bmapView.getMap();
        // 定位自己的坐标
        if (AppContext.locationCallBack.mGetLatLng() != null) {
            LatLng llA = new LatLng(AppContext.locationCallBack.mGetLatLng().latitude, AppContext.locationCallBack.mGetLatLng().longitude);
            OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
                    .zIndex(9).draggable(true);
            mBaiduMap.addOverlay(ooA);
            MapStatusUpdate centerUpdate = MapStatusUpdateFactory.newLatLng(llA);//设为地图中心点
            mBaiduMap.animateMapStatus(centerUpdate);
        } else {
            ReciverManager.reLocation(Vol_team_map.this);
        }
        // Returning false from this listener leaves the map SDK's default marker-click handling in
        // place.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // In drawMarket and drawMarket2 the zIndex is set to the item's position in the
                // drawn list, so here it is read back as a list index.
                int id = marker.getZIndex();
                // 本人位置标记或团队标记的序号不一定对应站点列表
                if (listTeamPositionDatas != null && id >= 0 && id < listTeamPositionDatas.size()) {
                    listTeamPositionDatas.get(id).getId();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int key = v.getId();
        switch (key) {
            case R.id.team_map_title_group:
                changeTitleMenu(true);
                mShowGroupSelectPopupWindow();
                break;
            case R.id.team_map_title_position:
                changeTitleMenu(false);
                mShowPositionSelectPopupWindow();
                break;


        }
    }

    /**
     * 显示团队弹出
     */
    private void mShowGroupSelectPopupWindow() {
        if (groupPopWindowUtils == null) {
            // A type of 0 leaves the type parameter empty in the request below.
            String[] str_statuses = {"全部", "阳光助残", "邻里守望", "关爱留守儿童",
                    "环境保护", "应急救援", "扶贫开发", "文化宣传", "网络文明", "其他", "普法宣传", "大型赛会"};
            groupPopWindowUtils = new TeamGroupPopWindowUtils(this, str_statuses);
            groupPopWindowUtils.mSetOnSelectChangedListener(new TeamGroupPopWindowUtils.IOnSelectChangedListener() {
                @Override
                public void onSelecChanged(String space, int type, LatLng cityLatLng) {
                    // The map is recentred on the chosen city before the request is sent. The map
                    // moves even if the reply later turns out empty.
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(cityLatLng));
                    String url = "http://volunteer-portal.example/appVol/appTeamInfoList";
                    // This step needs space to be at least two characters long; a shorter value
                    // makes substring throw. For example, "330100" ends in "00" and is cut to
                    // "3301". "330000" loses only one pair and becomes "3300".
                    String str = space.substring(space.length() - 2, space.length());

                    if (str.equals("00")) {
                        space = space.substring(0, space.length() - 2);
                    }
                    // For area 3301 and type 3 the URL ends with "?area=3301&type=3". For type 0
                    // it ends with "&type=" and nothing after it.
                    StringBuffer sb = new StringBuffer();
                    sb.append(url).append("?area=").append(space).append("&type=");
                    if (type != 0) {
                        sb.append(type);
                    }
                    url = sb.toString();
                    // A new helper and listener are created for every selection, and each reply is
                    // handled by the listener of the request that produced it.
                    MapVolTeamListNetHelper teamListNetHelper = new MapVolTeamListNetHelper(Vol_team_map.this);
                    teamListNetHelper.setDataListener(new UIDataListener<List<VolTeamItem>>() {
                        @Override
                        public void onDataChanged(List<VolTeamItem> data) {
                            // The first reply builds the list and its adapter. Later replies refill
                            // the same list in place; each reply puts the adapter back on the
                            // drawer, which the stations tab shares.
                            if (mMapTmAdapter == null) {
                                mlistTeamAdaDatas = new ArrayList<VolTeamItem>();
                                mlistTeamAdaDatas.addAll(data);
                                mMapTmAdapter = new TeamMapTmAdapter(Vol_team_map.this,
                                        mlistTeamAdaDatas,
                                        R.layout.lv_item_team_map_zd);
                            } else {
                                mlistTeamAdaDatas.clear();
                                mlistTeamAdaDatas.addAll(data);
                            }
                            drawerLVContent.setAdapter(mMapTmAdapter);
                            // Only items with both a latitude and a longitude become markers,
                            // while the drawer still lists every item. Marker numbers therefore
                            // count positions in the filtered list. For example, with rows [A
                            // without coordinates, B], B's marker is numbered 0 but B is drawer
                            // row 1.
                            List<VolTeamItem> marketDatas = new ArrayList<VolTeamItem>();
                            for (VolTeamItem temp : mlistTeamAdaDatas) {
                                if (!TextUtils.isEmpty(temp.getLat()) && !TextUtils.isEmpty(temp.getLng())) {
                                    marketDatas.add(temp);
                                }
                            }
                            // When no item has coordinates, only a toast is shown. The map is not
                            // cleared, so markers from the previous selection stay visible.
                            if (marketDatas.size() != 0) {
                                drawMarket2(marketDatas);
                            } else {
                                MToast.showToast(getApplicationContext(), "团队暂无位置信息");
                            }
                        }
                    });
                    // The URL is printed after the request has been sent.
                    teamListNetHelper.doHttpGet(url);
                    System.out.println(url);
                }
            });
        }
        groupPopWindowUtils.mShowWindow(ll_tag);
    }

    /**
     * 显示位置弹出
     */
    private void mShowPositionSelectPopupWindow() {
        if (positionPopWindowUtils == null) {
            // The stations popup has four categories and reuses the same popup class as the teams
            // tab.
            String[] str_statuses = {"全部", "留守学生之家", "七彩之屋", "阳光小屋"};
            positionPopWindowUtils = new TeamGroupPopWindowUtils(this, str_statuses);
            positionPopWindowUtils.mSetOnSelectChangedListener(new TeamGroupPopWindowUtils.IOnSelectChangedListener() {
                @Override
                public void onSelecChanged(String space, int type, LatLng cityLatLng) {
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(cityLatLng));
                    String url = null;
                    // The same two-character precondition applies here. Unlike the teams tab,
                    // space is sent unchanged, and the "00" suffix only selects the flag. For
                    // example, "330100" is sent with flag=1, and "330105" with flag=0.
                    String str = space.substring(space.length() - 2, space.length());

                    if (str.equals("00")) {
                        // Here the type is always included, even when it is 0.
                        url = "http://volunteer-portal.example/appVol/getTeamZDmap?type=" + type + "&area=" + space + "&flag=" + "1";
                    } else {
                        url = "http://volunteer-portal.example/appVol/getTeamZDmap?type=" + type + "&area=" + space + "&flag=" + "0";
                    }
                    Team_position_net_helper net_helper = new Team_position_net_helper(Vol_team_map.this);
                    net_helper.setDataListener(new UIDataListener<List<TeamPosition>>() {
                        @Override
                        public void onDataChanged(List<TeamPosition> data) {
                            // A null or empty reply returns at this point. The drawer keeps
                            // whichever adapter it had, and the map keeps its current markers.
                            if (data == null || data.size() <= 0) {
                                return;
                            }
                            // The first reply creates the list and wraps it in zdAdapter. Later
                            // replies clear the same list in place, so the adapter keeps seeing
                            // current data after notifyDataSetChanged.
                            if (listTeamPositionDatas == null) {
                                listTeamPositionDatas = new ArrayList<TeamPosition>();
                                zdAdapter = new TeamMapZDAdapter(Vol_team_map.this,
                                        listTeamPositionDatas,
                                        R.layout.lv_item_team_map_zd);
                            } else {
                                listTeamPositionDatas.clear();
                            }
                            drawerLVContent.setAdapter(zdAdapter);


                            // Stations without coordinates are dropped before they reach the list.
                            // The drawer rows and the markers are therefore both numbered over the
                            // same list, which differs from the teams tab.
                            for (TeamPosition temp : data) {
                                if (!TextUtils.isEmpty(temp.getLat()) && !TextUtils.isEmpty(temp.getLng())) {
                                    listTeamPositionDatas.add(temp);
                                }
                            }
                            zdAdapter.notifyDataSetChanged();
                            // drawMarket clears the whole map, which also removes the own-location
                            // marker that initMap placed.
                            drawMarket(listTeamPositionDatas);
                        }
                    });
                    System.out.println(url);
                    net_helper.doHttpGet(url);
                }
            });
        }
        positionPopWindowUtils.mShowWindow(ll_tag);
    }

    // 画点
    private void drawMarket(List<TeamPosition> list) {
        // Every overlay is removed here, including the own-location marker, so the map shows only
        // this list's markers afterwards.
        mBaiduMap.clear();
        System.out.println(list.size());
        for (int i = 0; i < list.size(); i++) {
            // 添加Marker点
            LatLng llB;
            try {
                // As in drawMarket2, unparsable coordinates skip the entry; i still advances, so
                // drawer row i and marker i stay the same station.
                llB = new LatLng(Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng()));
            } catch (NumberFormatException e) {
                continue;
            }
            // A numbered icon is built from the shared base bitmap and index i. For example, the
            // third station in the list gets the number 2.
            Bitmap marketNumber = MarketHelper.drawMarketNumber(bitmap, i);
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(marketNumber);
            OverlayOptions myOverlayOptions = new MarkerOptions().position(llB).icon(bdA).zIndex(i);
            // 在图层上添加Marker
            mBaiduMap.addOverlay(myOverlayOptions);

            marketNumber.recycle();
            bdA.recycle();
        }
    }

    /**
     * Same drawing logic as drawMarket, applied to team items. Here any Exception skips an item,
     * not only a NumberFormatException.
     */
    private void drawMarket2(List<VolTeamItem> list) {
        mBaiduMap.clear();
        System.out.println(list.size());
        for (int i = 0; i < list.size(); i++) {
            LatLng llB;
            // 添加Marker点
            try {
                llB = new LatLng(Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng()));
            } catch (Exception e) {
                continue;
            }
            Bitmap marketNumber = MarketHelper.drawMarketNumber(bitmap, i);
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(marketNumber);
            OverlayOptions myOverlayOptions = new MarkerOptions().position(llB).icon(bdA).zIndex(i);
            // 在图层上添加Marker
            mBaiduMap.addOverlay(myOverlayOptions);

            marketNumber.recycle();
            bdA.recycle();
        }
    }

    /**
     * 改变标题栏菜单样式
     */
    private void changeTitleMenu(boolean isGroup) {
        if (!isGroup) {  // 显示位置
            iv_title_menu_group.setImageResource(R.drawable.team_map_title_group_normal);
            iv_title_menu_position.setImageResource(R.drawable.team_map_title_position_press);
            tv_title_menu_group.setTextColor(getResources().getColor(R.color.black));
            tv_title_menu_position.setTextColor(getResources().getColor(R.color.newtitleone));
        } else { // 显示团队
            iv_title_menu_group.setImageResource(R.drawable.team_map_title_group_press);
            iv_title_menu_position.setImageResource(R.drawable.team_map_title_position_normal);
            tv_title_menu_group.setTextColor(getResources().getColor(R.color.newtitleone));
            tv_title_menu_position.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView gets its lifecycle calls alongside the activity's own.
        bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed and the shared icon is recycled before the base class teardown
        // runs. The icon field is nulled after being recycled.
        bmapView.onDestroy();
        bdA.recycle();
        bdA = null;
        super.onDestroy();
    }

}
