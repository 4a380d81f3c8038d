/*
 * Shows a list of items in a ViewPager with one dot per item below it, and advances the pager one
 * page every 4000 ms. setData builds a new BannerPagerAdapter and the dots, then starts a Handler
 * message that posts itself again. isRunning decides whether each message posts the next one, and
 * window attach and detach stop or restart the loop. The page listener maps each page position
 * onto a dot with modulo, keeping lastPosition as the single enabled dot.
 */
package com.zaldavan.volunteer.view;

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
 *Banner轮播控件，定时自动切换页面并同步指示小圆点
 */
public class Banner<T> extends RelativeLayout {

	private ViewPager vp_banner;
	private LinearLayout ll_pointgroup;
	private List<T> listData;
	private Context context;
	private BannerPagerAdapter<T> pagerAdapter;

	public Banner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public Banner(Context context) {
		super(context);
		initView(context);
	}

/**
 * 初始化
 * @param context
 */
	private void initView(Context context) {
		this.context = context;
		View.inflate(context, R.layout.ui_banner, this);
		vp_banner = (ViewPager) findViewById(R.id.vp_banner1);
		ll_pointgroup = (LinearLayout) findViewById(R.id.ll_pointgroup);
	}
	public PagerAdapter getPageAdapter(){
		return pagerAdapter;
	}
	public void notifyDataSetChanged(){
		if(pagerAdapter!=null){
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置轮播图数据集合
	 * 
	 * @param listData
	 *            轮播图数据集合，泛型数据集
	 */
	public void setData(List<T> listData) {
		
		// Each call replaces the points and the timer message of an earlier call.
		this.listData = listData;
		// Dropping any pending tick first keeps only one loop alive when setData is called again.
		handler.removeMessages(0);
		ll_pointgroup.removeAllViews();
		// Matches the new dots, whose first one is enabled below.
		lastPosition = 0;
		// 1.设置轮播图控件viewpage里面显示的界面
		initBannerViewPager();
		// 2.初始化轮询小圆点
		initPointGroup();
		isRunning=true;
		handler.sendEmptyMessageDelayed(0, CIRCULATION_TIME);
		
	}

	private static final int CIRCULATION_TIME = 4000;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// Runs on the thread that created the Banner; the next tick is posted only while isRunning
		// holds, so clearing that flag alone ends the loop after at most one more page.
		public void handleMessage(Message msg) {
			//自己设置轮播图的当前条目
			vp_banner.setCurrentItem(vp_banner.getCurrentItem() + 1);
			if(isRunning){
				handler.sendEmptyMessageDelayed(0, CIRCULATION_TIME);
			}
		};
	};

	// 表明现在是否处于轮播图的中
	private boolean isRunning;

	// The loop stops while the banner is off the window (its screen closed, or scrolled out of a
	// list) and starts again when it comes back.
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Skipped before setData has run, and also when a loop is already running, so attaching
		// twice never posts two ticks.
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
	 * 2.初始化轮询小圆点
	 */
	private void initPointGroup() {
		// An empty list adds no dots, and a later page selection would then compute position % 0
		// and throw ArithmeticException.
		for (int i = 0; i < listData.size(); i++) {
			ImageView point = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Every dot gets 15 dp of right spacing except the last, which gets 8 dp.
			if (i == listData.size() - 1) {
				params.rightMargin = DensityUtil.dip2px(context, 8);
			} else {

				params.rightMargin = DensityUtil.dip2px(context, 15);
			}
			params.bottomMargin = DensityUtil.dip2px(context, 8);
			point.setLayoutParams(params);
			point.setBackgroundResource(R.drawable.point_bg);
			if (i == 0) {
				point.setEnabled(true);
			} else {
				point.setEnabled(false);
			}
			ll_pointgroup.addView(point);
		}
	}

	/**
	 * 1.设置viewpage里面显示的界面
	 */
	private void initBannerViewPager() {
		// The adapter is also stored in the field so that getPageAdapter and notifyDataSetChanged
		// reach the current one.
		vp_banner.setAdapter(pagerAdapter=new BannerPagerAdapter<T>(listData));

		vp_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// 更新小圆点的选中状态
				int pointIndex = position % listData.size();
				// Disables the dot saved last time before enabling the new one; e.g. with 3 items,
				// position 4 maps to dot 1.
				ll_pointgroup.getChildAt(lastPosition).setEnabled(false);
				ll_pointgroup.getChildAt(pointIndex).setEnabled(true);
				// 记录上一个点
				lastPosition = pointIndex;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

	}
	private int lastPosition=0;

}
