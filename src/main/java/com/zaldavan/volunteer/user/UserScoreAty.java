/*
 * Loads the user's points list into a pull-to-refresh list through UserSorceListNetHelper and
 * counts the total points up in a TextView. mLoadData runs in onStart before super.onStart and
 * builds a new helper every time, so it needs pull_lv already bound by initView. The count-up runs
 * only for the first positive total, which mIsInit enforces across repeated starts.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserSorceListNetHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * @describe 我的积分
 */
public class UserScoreAty extends BaseActivity {
	/**
	 * The animation lasts 1000 ms, with a tick every POINT_ANIM_COUNT_TIME of 20 ms, which gives
	 * about 50 ticks.
	 */
	private static final int POINT_ANIM_INTERVAL_TIME = 1000;
	private static final int POINT_ANIM_COUNT_TIME = 20;
	private static final String TITLE_NAME = "我的积分";
	private boolean mIsInit;
	private TextView tv_count;
	private UserSorceListNetHelper netHelper;
	private PullToRefreshListView pull_lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_score);
	}

	@Override
	protected void onStart() {
		mLoadData();
		super.onStart();
	}

	private void mLoadData() {
		netHelper = new UserSorceListNetHelper(this, pull_lv);
		final String URL = "http://volunteer.example/appInfoMg/getMyPoint?uKey=" + AppContext.UKEY;
		netHelper.setPointCallBack(new UserSorceListNetHelper.IAllPointCallBack() {

			@Override
			public void allPointCallBack(int point) {
				// Totals of zero or below skip the animation, and so do any totals after the first
				// one that was shown.
				if (point > 0 && !mIsInit) {
					mIsInit = true;
					final int points = point;
					// 积分数字递增动画
					CountDownTimer timer = new CountDownTimer(
							POINT_ANIM_INTERVAL_TIME, POINT_ANIM_COUNT_TIME) {
						// 总积分均分为50份递增
						private float interval = points / 50;
						private int tempPoint = 0;

						@Override
						public void onTick(long millisUntilFinished) {
							tv_count.setText(String.valueOf(tempPoint));
							// Each tick shows the running value before adding the step; for
							// example, a total of 1000 gives a step of 20, so the display shows 0,
							// 20, 40 and so on, and onFinish then writes the exact total.
							tempPoint += interval;// 每20ms递增一次
						}

						@Override
						public void onFinish() {// 计时结束显示最终积分
							tv_count.setText(String.valueOf(points));
						}
					};
					timer.start();
				}
			}
		});
		// The URL is handed to the helper only after the callback is attached.
		netHelper.setURL(URL);
	}

	@Override
	protected void initView() {
		setTitleText(TITLE_NAME);
		tv_count = (TextView) mGetView(R.id.score_tv_count);
		pull_lv = (PullToRefreshListView) mGetView(R.id.score_pull_lv);
		mGetViewSetOnClick(R.id.iv_back);
	}

}
