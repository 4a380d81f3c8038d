/*
 * Shows a home screen as a pull-to-refresh list of activities with a header that holds a banner,
 * volunteer and team counts, a news list and four shortcut entries. lazyLoad calls initData, which
 * fetches the counts and news, then the current page of activities. Pulling down resets pageNum
 * and mHasNewData and reloads both. Pulling up asks for the next activity page only while the last
 * page came back full. Tapping a news item or an activity first fetches its details by id, then
 * opens the matching display screen with the result.
 */
package com.zaldavan.volunteer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.HomeActiveAdapter;
import com.zaldavan.volunteer.adapter.HomeNewsAdapter;
import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.bean.HomeInfo;
import com.zaldavan.volunteer.bean.HomeNewsItem;
import com.zaldavan.volunteer.bean.NewsTrendsInfo;
import com.zaldavan.volunteer.mvp.MiniCsrListAty;
import com.zaldavan.volunteer.net.networkhelper.ActiveInfoNetHelper;
import com.zaldavan.volunteer.net.networkhelper.NewsTrendsItemNetHelper;
import com.zaldavan.volunteer.net.networkhelper.homehelper.HomeActiveNetHelper;
import com.zaldavan.volunteer.net.networkhelper.homehelper.HomeInfoNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.user.ActiveShowInfoAty;
import com.zaldavan.volunteer.user.NewsShowTrendsAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.T_DreamPlanAty;
import com.zaldavan.volunteer.user.T_RecruitAty;
import com.zaldavan.volunteer.user.T_ShopAty;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.view.Banner;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HomeFgt extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    private TextView mTvTeamNum;
    private TextView mTvVolNum;
    private ListView mLvNews;
    private HomeNewsAdapter mNewsAdapter;
    private PullToRefreshListView mLvHome;
    private HomeActiveAdapter mActiveAdapter;
    private static final String TOAST_MSG_NEWS_ERROR = "信息获取失败";
    private List<HomeNewsItem> mListNews;
    private List<ActiveItem> mListActive;
    /**
     * Next activity page to request, starting at 1; the listener raises it only after a full page
     * arrives, and pull-down sets it back to 1.
     */
    private int pageNum = 1;
    private Banner<ImageView> mBanner;
    /**
     * Each drawable becomes one banner image, in this order.
     */
    private int[] mArrayImageIds = {

            R.drawable.home_banner_01,
            R.drawable.home_banner_02,
            R.drawable.home_banner_03,
            R.drawable.home_banner_04,
    };
    /**
     * Size of the banner artwork; only their ratio is used, so the banner height scales with the
     * screen width.
     */
    private static final int BANNER_IMAGE_HEIGHT = 262;
    private static final int BANNER_IMAGE_WIDTH  = 720;
    /**
     * Becomes false after a short page; mLoadActiveData then shows a hint instead of requesting
     * again, until pull-down sets it back to true.
     */
    private boolean mHasNewData = true;

    @Override
    protected void lazyLoad() {
        // The first fetch happens here, not in initView.
        initData();
    }
    @Override
    protected View initView(LayoutInflater inflater) {

        View inflate = inflater.inflate(R.layout.fgt_home_lv, null);
        initChild(inflate);
        return  inflate;
    }
    private void initChild(View inflate) {

        mLvHome = (PullToRefreshListView) inflate.findViewById(R.id.home_lv);
        // Both pull directions call back into this fragment.
        mLvHome.setOnRefreshListener(this);
        // 开启双向滑动
        mLvHome.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter holds this same list, which the listener fills in place before notifying, so
        // the field must not be replaced with a new list.
        mListActive = new ArrayList<>();
        mActiveAdapter = new HomeActiveAdapter(getActivity(), mListActive);// 填充ListView
        // 列表头部
        LinearLayout ll_header = (LinearLayout) getActivity().getLayoutInflater()
                 .inflate(R.layout.fgt_home_page_header, null);
        // The header's children are wired before the header is added to the list.
        initHeader(ll_header);
        // Added as a non-selectable header, so it takes the first position of the wrapped list
        // ahead of the activity rows.
        mLvHome.getRefreshableView().addHeaderView(ll_header, null, false);

        mLvHome.setAdapter(mActiveAdapter);
        mLvHome.setOnItemClickListener(this);
    }
    private void initHeader(LinearLayout ll_header) {

        mTvVolNum = (TextView) ll_header.findViewById(R.id.home_tv_vol_num);
        mTvTeamNum = (TextView) ll_header.findViewById(R.id.home_tv_team_num);
        mLvNews = (ListView) ll_header.findViewById(R.id.home_lv_news);

        mBanner = (Banner<ImageView>) ll_header.findViewById(R.id.home_banner);
        // The four shortcut entries go to this fragment's onClick.
        ll_header.findViewById(R.id.home_ll_dreamplan).setOnClickListener(this);
        ll_header.findViewById(R.id.home_ll_minicsr).setOnClickListener(this);
        ll_header.findViewById(R.id.home_ll_recruit).setOnClickListener(this);
        ll_header.findViewById(R.id.home_ll_shop).setOnClickListener(this);

        initBanner();
        // 添加数据
        initNews();
    }
    private void initNews() {
        mListNews = new ArrayList<>();

        // The adapter wraps mListNews, the list mLoadNewsData clears and refills in place.
        mNewsAdapter = new HomeNewsAdapter(getActivity(), mListNews, R.layout.lv_item_home_news);
        mLvNews.setAdapter(mNewsAdapter);

        mLvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped item is read through the parent's adapter at the clicked position.
                HomeNewsItem trendsItem = (HomeNewsItem) parent.getAdapter().getItem(position);

                int newsid = trendsItem.getNewsid();

                NewsTrendsItemNetHelper itemNetHelper = new NewsTrendsItemNetHelper(getActivity());
                itemNetHelper.setDataListener(new UIDataListener<NewsTrendsInfo>() {
                    @Override
                    public void onDataChanged(NewsTrendsInfo data) {
                        // The response can arrive after the fragment has lost its activity; in
                        // that case nothing is opened.
                        if (getActivity() == null) {
                            return;
                        }

                        Intent intent = new Intent(getActivity(), NewsShowTrendsAty.class);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("trendsInfo", data);
                        intent.putExtras(bundle);

                        getActivity().startActivity(intent);
                    }
                });
                // The news id goes into the query string.
                itemNetHelper.doHttpGet("http://www.volunteer.example/appNews/getNewsShortInfo" +
                         "?newsid=" + newsid);
            }
        });
    }
    private void initBanner() {
        // 设置参数
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();

        int screenWidth = DensityUtil.mGetScreenWidth(getActivity());

        // The height is 262 × screenWidth / 720, truncated to int; for example, a width of 1080
        // gives scale 720/1080 ≈ 0.667 and a height of 262/0.667 = 393.
        double scale = ((double) BANNER_IMAGE_WIDTH / (double) screenWidth);
        double bannerHeight = BANNER_IMAGE_HEIGHT / scale;

        // The width fills the parent, so the computed height keeps the artwork's ratio.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        params.height = (int) bannerHeight;

        mBanner.setLayoutParams(params);
        // 获取数据
        mBanner.setData(mGetBannerImages());
    }
    /**
     * One new ImageView per drawable, with the drawable set as its background.
     */
    private List<ImageView> mGetBannerImages() {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < mArrayImageIds.length; i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setBackgroundResource(mArrayImageIds[i]);
            list.add(iv);
        }

        return list;
    }
    @Override
    protected void initData() {

        // 获取新闻信息
        mLoadNewsData();

        // 获取活动信息
        mLoadActiveData();
    }

    private void mLoadActiveData() {
        // 准备参数
        String url = "http://www.volunteer.example/appActive/findActive" +
                "?pageSize=10&pageNum=" + pageNum + "&status=1";
        // The helper and its listener are created once, so every page response passes through the
        // same listener and sees the current pageNum.
        if (activeNetHelper == null) {
            activeNetHelper = new HomeActiveNetHelper(getActivity());
            activeNetHelper.setDataListener(new UIDataListener<List<ActiveItem>>() {
                @Override
                public void onDataChanged(List<ActiveItem> data) {

                    // pageNum is still 1 only when no full page has arrived since the last reset,
                    // so this response replaces the old rows instead of adding to them.
                    if (pageNum == 1 && mListActive.size() > 0) {
                        mListActive.clear();
                    }

                    // A response as long as AppContext.PAGE_SIZE counts as full; if that is 10,
                    // then 10 rows move pageNum from 1 to 2 and allow more requests, while 7 rows
                    // leave pageNum unchanged and stop further paging.
                    if (data.size() == AppContext.PAGE_SIZE) {
                        pageNum++;
                        mHasNewData = true;
                    } else {
                        mHasNewData = false;
                    }

                    mListActive.addAll(data);
                    mActiveAdapter.notifyDataSetChanged();
                }
            });
        }
        // The URL is built before this check, but it is only sent while more data is expected.
        if (mHasNewData) {
            activeNetHelper.doHttpGet(url);
         } else {
            showHintMsg(R.string.has_no_new_data);
        }

    }

    /**
     * 获取新闻资讯
     */
    private void mLoadNewsData() {
        // A new helper is made for each call, unlike the activity helper, which is cached.
        HomeInfoNetHelper newsNetHelper = new HomeInfoNetHelper(getActivity());
        newsNetHelper.setDataListener(new UIDataListener<HomeInfo>() {
            @Override
            public void onDataChanged(HomeInfo data) {

                // 获取参数
                int teamNum = data.getTeamNum();
                int volNum = data.getVolNum();

                // 填充参数
                mTvTeamNum.setText(String.valueOf(teamNum));
                // The counts are shown before the news list is checked, so they update even when
                // the news part is missing.
                mTvVolNum.setText(String.valueOf(volNum));

                // 填充新闻
                List<HomeNewsItem> listNews = data.getListNews();
                // A null news list leaves the old rows in place and shows a toast; an empty list
                // clears them.
                if (listNews != null) {
                    mListNews.clear();
                    mListNews.addAll(listNews);

                    mNewsAdapter.notifyDataSetChanged();
                } else {
                    MToast.showToast(getActivity(), TOAST_MSG_NEWS_ERROR);
                 }
            }
        });

        newsNetHelper.doHttpGet("http://www.volunteer.example/appVol/homePageApp");
    }
    @Override
    public void onClick(View v) {
        // Only the header shortcut ids are handled; the base onClick is not called here.
        switch (v.getId()) {
            case R.id.home_ll_recruit: mStartActivity(T_RecruitAty.class); break;
            case R.id.home_ll_dreamplan: mStartActivity(T_DreamPlanAty.class); break;
            case R.id.home_ll_shop: mStartActivity(T_ShopAty.class); break;
            case R.id.home_ll_minicsr: mStartActivity(MiniCsrListAty.class); break;
        }
    }

    /**
     * @param clazz 类
     */
    private void mStartActivity(Class clazz) {
        // Starts the target screen with a plain intent that carries no extras.
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * 刷新下拉
     *
     * @param refreshView PullToRefreshBase
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reset before initData, so the request asks for page 1 and its response clears the old
        // rows.
        pageNum = 1;
        mHasNewData = true;
        // Ends the refresh indicator on a fixed one-second delay, whether or not the requests have
        // finished.
        closeRefresh();
        initData();
    }

    /**
     * 刷新上拉
     *
     * @param refreshView PullToRefreshBase
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up loads activities only; if mHasNewData is false, only the hint appears.
        closeRefresh();
        mLoadActiveData();
    }

    /**
     * 关闭刷新
     */
    public void closeRefresh() {
        // 停止刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list view may be gone by the time the delayed task runs.
                if (mLvHome != null) {
                    mLvHome.onRefreshComplete();
                }
            }
        }, 1000);
    }

    /**
     * 获取数据
     */
    private HomeActiveNetHelper activeNetHelper;

    /**
     * 点击item
     *
     * @param parent   listview
     * @param view     view
     * @param position 位置
     * @param id       id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item is read through the parent's adapter, which accounts for the header row before
        // the activity entries.
        ActiveItem activeItem = (ActiveItem) parent.getAdapter().getItem(position);
        int activeId = activeItem.getId();

        // 网络获取
        ActiveInfoNetHelper activeInfoNetHelper = new ActiveInfoNetHelper(getActivity());
        activeInfoNetHelper.setDataListener(new UIDataListener<ActiveInfo>() {
            @Override
            public void onDataChanged(ActiveInfo data) {

                // 进入查看界面
                Intent intent = new Intent(getActivity(), ActiveShowInfoAty.class);
                // The fetched details go in under activeInfo, with joinActive set to true.
                intent.putExtra("activeInfo", data);
                intent.putExtra("joinActive", true);
                startActivity(intent);
            }
        });

        // The detail fetch is started with the activity's id.
        activeInfoNetHelper.mLoadData(activeId);

    }
}
