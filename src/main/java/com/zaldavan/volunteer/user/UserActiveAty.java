/*
 * Shows a volunteer's activities in three swipeable tabs, whose order is await-check, pass and
 * disagree. Each tab is a pull-to-refresh list driven by its own net helper. The helpers' count
 * callbacks write each total into that tab's number view. The first tab is given its URL in
 * initData. The other two get theirs only the first time their page is selected, tracked by the
 * mIsInitPage flags. Tapping any row fetches that activity's details and opens ActiveShowInfoAty
 * with the result.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.CommonPageAdapter;
import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.bean.UserActive;
import com.zaldavan.volunteer.net.networkhelper.CommListNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.GetActiveInfoNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserActiveListNetHelper;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserActiveNotPassListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UserActiveAty extends BaseActivity {

    private TextView tv_await_check_num;
    private TextView tv_pass_num;
    private TextView tv_disagree_num;

    /**
     * Set on the first selection of pages 1 and 2 so each of those lists is handed its URL only
     * once.
     */
    private boolean mIsInitPage2;
    private boolean mIsInitPage3;
    private UserActiveListNetHelper mPassNetHelper;
    private UserActiveNotPassListNetHelper mNotPassNetHelper;
    private PullToRefreshListView lv_await_check;
    private PullToRefreshListView lv_pass;
    private PullToRefreshListView lv_disagree;
    /**
     * Volunteer id from the launching Intent; it is 0 when the extra is missing and is put into
     * every list URL.
     */
    private int vid;
    private ViewPager mViewPager;
    private List<View> listDatas;
    private List<TextView> titleTextList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vid = getIntent().getIntExtra("vid", 0);
        setContentView(R.layout.user_active);
    }

    /**
     * Uses the list views and count views assigned in initView, so initView must run first. Only
     * the await helper receives a URL here; the other two just get their count callbacks.
     */
    @Override
    protected void initData() {
        UserActiveListNetHelper awaitNetHelper = new UserActiveListNetHelper(
                this, lv_await_check);
        awaitNetHelper.setCountCallBack(new CommListNetHelper.ICountInfoCallBack() {
            @Override
            public void countCallBack(int total) {
                tv_await_check_num.setText(String.valueOf(total));
            }
        });
        // The verify parameter equals the tab index: 0 here, and 1 and 2 when pages 1 and 2 are
        // first selected.
        awaitNetHelper.setURL("http://www.volunteer-portal.example/appVol/listVolActive?vid=" + vid + "&verify=0");

        mPassNetHelper = new UserActiveListNetHelper(this, lv_pass);
        mPassNetHelper.setCountCallBack(new CommListNetHelper.ICountInfoCallBack() {
            @Override
            public void countCallBack(int total) {
                tv_pass_num.setText(String.valueOf(total));
            }
        });

        mNotPassNetHelper = new UserActiveNotPassListNetHelper(this,
                lv_disagree);
        mNotPassNetHelper.setCountCallBack(new CommListNetHelper.ICountInfoCallBack() {
            @Override
            public void countCallBack(int total) {
                tv_disagree_num.setText(String.valueOf(total));
            }
        });
    }

    @Override
    protected void initView() {

        TextView tv_await_check = (TextView) mGetView(R.id.person_active_tv_await_check);
        TextView tv_pass = (TextView) mGetView(R.id.person_active_tv_pass);
        TextView tv_diagree = (TextView) mGetView(R.id.person_active_tv_disagree);
        titleTextList = new ArrayList<TextView>();
        titleTextList.add(tv_await_check);
        titleTextList.add(tv_pass);
        titleTextList.add(tv_diagree);
        tv_await_check_num = (TextView) mGetView(R.id.person_active_tv_await_check_num);
        tv_pass_num = (TextView) mGetView(R.id.person_active_tv_pass_num);
        tv_disagree_num = (TextView) mGetView(R.id.person_active_tv_disagree_num);
        mGetViewSetOnClick(R.id.person_active_await_check);
        mGetViewSetOnClick(R.id.person_active_pass);
        mGetViewSetOnClick(R.id.person_active_disagree);
        mViewPager = (ViewPager) mGetView(R.id.mViewPager);

        // The three pages inflate the same layout; mGetListView searches inside each page, so the
        // shared list id still finds three separate lists.
        View view_await_check = View.inflate(this,
                R.layout.lv_pulltorefresh_divider, null);
        View view_pass = View.inflate(this,
                R.layout.lv_pulltorefresh_divider, null);
        View view_disagree = View.inflate(this,
                R.layout.lv_pulltorefresh_divider, null);
        // List order is the page index and must match titleTextList and the setCurrentItem values
        // in onClick.
        listDatas = new ArrayList<View>();
        listDatas.add(view_await_check);
        listDatas.add(view_pass);
        listDatas.add(view_disagree);

        lv_await_check = mGetListView(view_await_check);
        lv_pass = mGetListView(view_pass);
        lv_disagree = mGetListView(view_disagree);

        // Runs after listDatas is complete, because the page adapter is built from that list.
        initViewPager();

        mGetViewSetOnClick(R.id.iv_back);
        initLvItemListener();
    }

    private void initLvItemListener() {

        lv_await_check.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mItemClickEvent(parent, position);
            }
        });
        lv_disagree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mItemClickEvent(parent, position);
            }
        });
        lv_pass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mItemClickEvent(parent, position);
            }
        });

    }

    /**
     * The row is cast to UserActive, and a new helper is created per tap to fetch the activity by
     * its id. The next screen opens only when that helper delivers data through onDataChanged,
     * with the ActiveInfo passed under "activeInfo".
     */
    private void mItemClickEvent(AdapterView<?> parent, int position) {
        UserActive item = (UserActive) parent.getAdapter().getItem(position);

        final int actId = item.getActId();
        GetActiveInfoNetHelper netHelper = new GetActiveInfoNetHelper(
                UserActiveAty.this);

        netHelper.setDataListener(new UIDataListener<ActiveInfo>() {
            @Override
            public void onDataChanged(ActiveInfo data) {
                Intent intent = new Intent(UserActiveAty.this,
                        ActiveShowInfoAty.class);
                intent.putExtra("activeInfo", data);
                UserActiveAty.this.startActivity(intent);
            }
        });
        netHelper.doHttpGet("http://www.volunteer-portal.example/appActive/getActiveById?id=" + actId);
    }

    private void initViewPager() {
        CommonPageAdapter pageAdapter = new CommonPageAdapter(listDatas);
        mViewPager.setAdapter(pageAdapter);
        mViewPager.setOnPageChangeListener(new _OnPageChangedListener());
    }

    private class _OnPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            if (arg0 == 1) {
                if (!mIsInitPage2) {
                    System.out.println("加载第二页的数据");
                    mIsInitPage2 = true;
                    mPassNetHelper.setURL("http://www.volunteer-portal.example/appVol/listVolActive?vid=" + vid
                            + "&verify=1");
                }
            } else if (arg0 == 2) {
                if (!mIsInitPage3) {
                    System.out.println("加载第三页的数据");
                    mIsInitPage3 = true;
                    mNotPassNetHelper.setURL("http://www.volunteer-portal.example/appVol/listVolActive?vid=" + vid
                            + "&verify=2");
                }
            }
            initTilte(arg0);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.person_active_await_check:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.person_active_pass:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.person_active_disagree:
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the title at the current index and resets the rest; e.g. current = 2 colours the
     * disagree title and turns the other two black.
     */
    private void initTilte(int current) {
        for (int i = 0; i < titleTextList.size(); i++) {
            if (current == i) {
                titleTextList.get(i).setTextColor(
                        getResources().getColor(R.color.newtitleone));
            } else {
                titleTextList.get(i).setTextColor(
                        getResources().getColor(R.color.black_text));
            }
        }

    }

    /**
     * Searches inside the given page view rather than the activity, which is what lets three pages
     * share one list id.
     */
    private PullToRefreshListView mGetListView(View view) {
        return (PullToRefreshListView) view.findViewById(R.id.lv_pulltorefresh);
    }

}
