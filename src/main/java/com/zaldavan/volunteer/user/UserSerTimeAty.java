/*
 * Shows the user's service-time list through UserSerTimeListNetHelper and counts the reported
 * total up in mTvcount over about one second. mLoadData runs on every onStart before super.onStart
 * and builds a fresh helper, so mLVSerTime must already be bound by initView. mIsInit limits the
 * animation to the first positive total.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserSerTimeListNetHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * @describe 我的服务时长
 */
public class UserSerTimeAty extends BaseActivity {

	private static final int POINT_ANIM_INTERVAL_TIME = 1000;
	private static final int POINT_ANIM_COUNT_TIME = 20;

	private TextView mTvcount;
	private PullToRefreshListView mLVSerTime;
	private UserSerTimeListNetHelper netHelper;
	private boolean mIsInit;

	@Override
	protected void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.aty_user_ser_time);
	}

	@Override
	protected void onStart() {
		mLoadData();
		super.onStart();
	}

	private void mLoadData() {
		final String URL = "http://volunteer.example/appInfoMg/getMyActiveTime?uKey=" + AppContext.UKEY;
		// Uses mLVSerTime, which initView binds.
		netHelper = new UserSerTimeListNetHelper(this, mLVSerTime);
		netHelper
				.setPointCallBack(new UserSerTimeListNetHelper.IAllPointCallBack() {
					@Override
					public void allPointCallBack(double point) {
						if (point > 0 && !mIsInit) {
							mIsInit = true;
							final double points = point;

							CountDownTimer timer = new CountDownTimer(
									POINT_ANIM_INTERVAL_TIME,
									POINT_ANIM_COUNT_TIME) {
								// The step is a floating-point value, so fractional totals also
								// rise; for example, 12.5 gives 0.25 per tick.
								private double interval = points / 50.0;
								private double tempPoint = 0;
								@Override
								public void onTick(long millisUntilFinished) {
									// Ticks show the running value truncated to an int (3.75 shows
									// "3"), while onFinish shows the full double through
									// String.valueOf (for example "12.5").
									mTvcount.setText(String.valueOf((int) tempPoint));
									tempPoint += interval;
								}
								@Override
								public void onFinish() {
									mTvcount.setText(String.valueOf(points));
								}
							};
							timer.start();
						}
					}
				});
		// The URL is handed over only after the callback is attached.
		netHelper.setURL(URL);
	}

	@Override
	protected void initView() {
		mTvcount = (TextView) mGetView(R.id.ser_time_tv_count);
		mLVSerTime = (PullToRefreshListView) mGetView(R.id.ser_time_pull_lv);
		mGetViewSetOnClick(R.id.iv_back);
	}
}
