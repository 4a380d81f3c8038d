/*
 * Shows one micro-charity project and its message board, and lets a logged-in user post a message
 * that is kept locally. initView must run before initData. It inflates the header that holds the
 * WebView, image, texts and progress bar, adds that header to the list and sets up the message
 * adapter; initData then fills all of these from the MiniCsrDetails passed in the Intent.
 * getLavMsg merges server messages and messages saved in the local database into one list,
 * re-sorting it with DateComparator after each addition. Posting a message puts it at the head of
 * that list, clears the input and saves it under the project's id, which is the id getLavMsg
 * queries next time.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.LavMsgAdapter;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.minicsr.MiniLavMsgNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.sort.DateComparator;
import com.zaldavan.volunteer.utils.DateUtils;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import wu.han.wheel.utils.KeyBoardUtils;

/**
 * @category 微公益详情
 * 
 */
public class T_MiniCsrDetailsAty extends BaseActivity {

	/**
	 * Key shared with T_MiniCsrAty, which puts the clicked project under it.
	 */
	public static final String INTENT_MINICSR_DETAILS = "mini_details";
	private static final String TOAST_MSG_LAV_MSG_NULL = "请输入留言内容";

	// 头布局
	private WebView mWebView;
	private ImageView mIvIcon;
	private TextView mTvMoney, mTvEndDate, mTvCount, mTvTitle, mTvPeoNum, mTvProgress, mTvInitiator;
	private ProgressBar mPbMoney;

	private EditText mEtMsg;

	// 公用
	private Button mBtnDonate, mBtnDZ;
	// 留言列表集合
	private LinkedList<LavMsg> mListDatas;
	// 留言列表适配器
	private LavMsgAdapter mLavMsgAdapter;
	/**
	 * Set in initData from the Intent. getLavMsg and mLavMsgEvent both read its id, so they rely
	 * on initData having run.
	 */
	private MiniCsrDetails mMiniCsrDetails;
	private ListView mLvContent;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_mini_csr_details);
	}

	@Override
	protected void initData() {
		// The caller must have put a MiniCsrDetails under this key, because the lines below read
		// it without a null check.
		mMiniCsrDetails = (MiniCsrDetails) getIntent().getSerializableExtra(INTENT_MINICSR_DETAILS);

		mWebView.loadDataWithBaseURL(null, mMiniCsrDetails.getItemsInfo(), "text/html", "UTF-8", null);

		ViewGroup.LayoutParams params = mIvIcon.getLayoutParams();
		int screenWidth = DensityUtil.mGetScreenWidth(this);
		// The image height follows the screen width by a fixed factor. A 1080-pixel-wide screen
		// gives 1080 × 0.6260869565217392 ≈ 676.17, which the cast truncates to 676.
		int imgHeight = (int) (screenWidth * 0.6260869565217392);
		params.height = imgHeight;
		mIvIcon.setLayoutParams(params);

		BitmapHelper.getInstance(this).display(mIvIcon, mMiniCsrDetails.getImglog());

		mTvEndDate.setText(mMiniCsrDetails.geteTime());
		// 捐款人数
		mTvPeoNum.setText(String.valueOf(mMiniCsrDetails.getDonateNum()));

		mTvTitle.setText(mMiniCsrDetails.getName());
		mTvInitiator.setText(mMiniCsrDetails.getOrgName());

		// 目标金额
		double target = mMiniCsrDetails.getTarget();
		// 已筹金额
		double money = mMiniCsrDetails.getMoney();

		// 筹款进度条
		mPbMoney.setMax((int) (target * 10));
		// Both amounts are multiplied by ten before the int cast, so the bar keeps one decimal
		// place. A target of 5000.5 and money of 1234.56 give a max of 50005 and progress of
		// 12345, the cast dropping the remainder.
		mPbMoney.setProgress((int) (money * 10));

		// 已筹金额
		mTvMoney.setText(String.valueOf(money));
		// 目标金额
		mTvCount.setText(String.valueOf(target));

		// 筹款百分比
		DecimalFormat df = new DecimalFormat("######0.00");
		// The ratio times 100 is formatted with at least one integer digit and exactly two
		// decimals. For example, 1234.56 raised of 5000.5 shows as 24.69%.
		String format = df.format((money / target) * 100);
		mTvProgress.setText(format + "%");

		// Runs after mMiniCsrDetails is set at the start of this method, because the message
		// requests need the project id.
		getLavMsg();
	}

	/**
	 * 获取留言信息
	 */
	private void getLavMsg() {
		MiniLavMsgNetHelper lavMsgNetHelper = new MiniLavMsgNetHelper(this);
		lavMsgNetHelper.setDataListener(new UIDataListener<List<LavMsg>>() {
			@Override
			public void onDataChanged(final List<LavMsg> data) {
				// An empty response skips both the re-sort and the redraw.
				if (data.size() > 0) {
					mListDatas.addAll(data);
					Collections.sort(mListDatas, new DateComparator());
					mLavMsgAdapter.notifyDataSetChanged();
				}
			}
		});
		// Asks for the first ten messages of this project, matched by its id in the iid parameter.
		lavMsgNetHelper.doHttpGet("http://www.volunteer.example/CoMessage/getCoMessageList?&pageNumber=1&pageSize=10&perId=0&status=1&iid="
				+ mMiniCsrDetails.getId());

		// 本地保存的留言
		DbUtils dbUtils = XDBHelper.getInstance(this);
		try {
			// Reads messages saved by mLavMsgEvent. Those were stored with iid set to the project
			// id, so this filter finds this project's local messages.
			List<LavMsg> list = dbUtils.findAll(Selector.from(LavMsg.class).where("iid", "=", mMiniCsrDetails.getId()));
			if (list != null) {
				mListDatas.addAll(list);
			}
			// Sorts again here so the merged list stays in DateComparator order, whichever of the
			// network or database results is added first.
			Collections.sort(mListDatas, new DateComparator());
			mLavMsgAdapter.notifyDataSetChanged();
		} catch (DbException e) {
			// A read failure only prints the stack trace; server messages can still arrive through
			// the listener above.
			e.printStackTrace();
		}
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		setTitleText("微公益");
		mLvContent = (ListView) mGetView(R.id.mini_details_lv_content);
		mBtnDonate = mGetButtonSetOnClick(R.id.mini_details_btn_donate);
		mBtnDZ = mGetButtonSetOnClick(R.id.mini_details_btn_dz);
		// initListView must come before initWebView, because initHeader, which initListView calls,
		// is what assigns mWebView.
		initListView();
		initWebView();
	}

	private void initListView() {
		LinearLayout ll_header = (LinearLayout) getLayoutInflater().inflate(R.layout.aty_mini_csr_details_header, null);
		initHeader(ll_header);
		// The header is added before setAdapter, which older ListView versions require; the false
		// flag makes the header row unselectable.
		mLvContent.addHeaderView(ll_header, null, false);

		mListDatas = new LinkedList<LavMsg>();
		mLavMsgAdapter = new LavMsgAdapter(this, mListDatas, R.layout.lv_item_leave_msg);
		mLvContent.setAdapter(mLavMsgAdapter);
	}

	private void initHeader(final View view) {
		mWebView = (WebView) view.findViewById(R.id.mini_details_webview);

		mIvIcon = (ImageView) view.findViewById(R.id.mini_details_iv_icon);
		mTvMoney = (TextView) view.findViewById(R.id.mini_details_tv_already_money);
		mTvCount = (TextView) view.findViewById(R.id.mini_details_tv_count_money);
		mTvEndDate = (TextView) view.findViewById(R.id.mini_details_tv_end_date);
		mTvInitiator = (TextView) view.findViewById(R.id.mini_details_tv_initiator);
		mTvPeoNum = (TextView) view.findViewById(R.id.mini_details_tv_peo_num);
		mTvProgress = (TextView) view.findViewById(R.id.mini_details_tv_progress);
		mTvTitle = (TextView) view.findViewById(R.id.mini_details_tv_title);
		mPbMoney = (ProgressBar) view.findViewById(R.id.mini_details_pb_money);
		// The send button sits inside the header, so its click listener is set here rather than
		// through mGetButtonSetOnClick.
		view.findViewById(R.id.mini_details_btn_lav_msg).setOnClickListener(this);

		mEtMsg = (EditText) view.findViewById(R.id.mini_details_et_msg);
	}

	private void initWebView() {
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		mWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		// Both mBtnDZ and the donate button only open the login dialog here, whatever the login
		// state.
		case R.id.mini_details_btn_dz:
			DialogManager.showLoginDialog(this);
			break;
		case R.id.mini_details_btn_donate:
			DialogManager.showLoginDialog(this);
			break;
		case R.id.mini_details_btn_lav_msg:
			mLavMsgEvent();
			break;
		default:
			break;
		}
	}

	private void mLavMsgEvent() {
		// When not logged in, nothing is posted and the login dialog is shown instead.
		if (AppContext.isLogin()) {
			String sLavMsg = mEtMsg.getText().toString().trim();
			// Input made only of spaces counts as empty because of the trim above.
			if (TextUtils.isEmpty(sLavMsg)) {
				MToast.showToast(this, TOAST_MSG_LAV_MSG_NULL);
			} else {
				LavMsg lavMsg = new LavMsg();
				// Both id and iid are set to the project id; getLavMsg's database query filters on
				// iid.
				lavMsg.setId(mMiniCsrDetails.getId());
				lavMsg.setMsg(sLavMsg);
				UserLoginInfo userInfo = null;
				try {
					userInfo = XDBHelper.getInstance(this).findFirst(UserLoginInfo.class);
				} catch (DbException e) {
					e.printStackTrace();
				}
				// If no stored login record is found, or the read fails, the message keeps default
				// values for sex, sender name and sender id.
				if (userInfo != null) {
					lavMsg.setSex(userInfo.isSex());
					lavMsg.setFromName(userInfo.getName());
					lavMsg.setFromId(userInfo.getUserId());
				}
				lavMsg.setAddTime(DateUtils.getNowFullDate());
				lavMsg.setToId(0);
				lavMsg.setIid(mMiniCsrDetails.getId());

				// Placed at the head of the list without re-sorting, so it shows first until the
				// next load sorts the list.
				mListDatas.addFirst(lavMsg);

				mLavMsgAdapter.notifyDataSetChanged();

				KeyBoardUtils.closeKeybord(mEtMsg, this);
				mEtMsg.setText("");

				// 存入数据库
				DbUtils dbUtils = XDBHelper.getInstance(this);
				try {
					// The message is already on screen at this point. A failed save only prints
					// the trace, so the message will not be found by getLavMsg when the screen is
					// opened again.
					dbUtils.save(lavMsg);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}

		} else {
			DialogManager.showLoginDialog(this);
		}
	}
}
