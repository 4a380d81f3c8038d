/*
 * Shows a list of items in a ViewPager that advances by one page every four seconds, with a row of
 * dots marking the current item. Nothing exists or runs until setData builds the adapter and the
 * dots and starts the loop. The loop is a Handler that reposts message 0 to itself while isRunning
 * is true. Attaching to and detaching from the window restart and stop that loop, and
 * onPageSelected moves the single enabled dot.
 */
package com.zaldavan.volunteer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaldavan.volunteer.adapter.BannerPagerAdapter;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;

import java.util.List;

/**
 * 自动轮播的Banner控件,T为数据类型
 */
public class Banner<T> extends RelativeLayout {
    private Context context;
    private ViewPager vp_banner;
    private LinearLayout ll_pointgroup;
    private BannerPagerAdapter<T> pagerAdapter;
    private List<T> listData;
    // 标记轮播
    private boolean isRunning;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Each message moves one page forward and, while the banner runs, queues the next one
        // CIRCULATION_TIME (4000 ms) later; clearing isRunning lets the current message finish
        // without scheduling another.
        public void handleMessage(Message msg) {
            // 轮播指针++
            vp_banner.setCurrentItem(vp_banner.getCurrentItem() + 1);
            if (isRunning) {
                handler.sendEmptyMessageDelayed(0, CIRCULATION_TIME);
            }
        }
    };

    public Banner(Context context) {
        super(context);
        initView(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化加载UI的方法
     * 
     * @param context
     */
    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.ui_banner, this);
        vp_banner = (ViewPager) findViewById(R.id.vp_banner1);
        ll_pointgroup = (LinearLayout) findViewById(R.id.ll_pointgroup);
    }

    /** 获得Banner的pager 已经设置过的adapter */
    public PagerAdapter getPageAdapter() {
        return pagerAdapter;
    }

    /** 从新刷新适配器 */
    public void notifyDataSetChanged() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setData(List<T> listData) {
        this.listData = listData;
        // Pending ticks are removed first so that calling setData again does not leave an old loop
        // running alongside the new one. The dots are cleared and lastPosition is reset because
        // the new first dot starts out enabled.
        handler.removeMessages(0);
        ll_pointgroup.removeAllViews();
        lastPosition = 0;
        initBannerViewPager();
        initPointGroup();
        // Handler loop scroll banner
        isRunning = true;
        handler.sendEmptyMessageDelayed(0, CIRCULATION_TIME);
    }

    // The loop stops while the banner is off the window (its screen closed, or scrolled out of a
    // list) and starts again when it comes back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listData check keeps a banner that never got data from starting a loop, and the
        // isRunning check avoids starting a second loop when one is already running.
        if (listData != null && !isRunning) {
            isRunning = true;
            handler.sendEmptyMessageDelayed(0, CIRCULATION_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isRunning = false;
        handler.removeMessages(0);
    }

    /**
     * 初始化轮播的小圆点
     */
    private void initPointGroup() {
        // One dot is added per item. The last dot gets an 8 dp right margin and the others get 15
        // dp, so three items give margins of 15, 15 and 8 dp, each with an 8 dp bottom margin.
        for (int i = 0; i < listData.size(); i++) {
            ImageView point = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i == listData.size() - 1) {
                params.rightMargin = DensityUtil.dip2px(context, 8);
            } else {
                params.rightMargin = DensityUtil.dip2px(context, 15);
            }
            params.bottomMargin = DensityUtil.dip2px(context, 8);
            point.setLayoutParams(params);
            // 设置selector背景
            point.setBackgroundResource(R.drawable.point_bg);
            // 设置默认显示在第一个小圆点
            if (i == 0) {
                // Only dot 0 starts enabled, matching lastPosition 0, which onPageSelected
                // disables first.
                point.setEnabled(true);
            } else {
                point.setEnabled(false);
            }
            // 添加显示
            ll_pointgroup.addView(point);
        }
    }

    /**
     * Index of the dot that is currently enabled; onPageSelected disables it before enabling the
     * new one.
     */
    private int lastPosition = 0;

    /**
     * 初始化添加的页面
     */
    private void initBannerViewPager() {
        pagerAdapter = new BannerPagerAdapter<T>(listData);
        vp_banner.setAdapter(pagerAdapter);

        vp_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // 当前位置
                int pointIndex = position % listData.size();
                ll_pointgroup.getChildAt(lastPosition).setEnabled(false);
                ll_pointgroup.getChildAt(pointIndex).setEnabled(true);
                lastPosition = pointIndex;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private static final int CIRCULATION_TIME = 4000;
}
