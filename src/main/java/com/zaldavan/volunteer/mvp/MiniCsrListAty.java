/*
 * Shows a paged list of charity projects that can be filtered by area, status and organisation
 * type and sorted by one of four fields. loadData builds the request parameters from the current
 * filter and sort fields and hands them to the presenter. showListMiniCsr appends each returned
 * page and decides from its size whether another page exists. Any change of filter or sort clears
 * the held items, so the next request starts again at page 1. Both pull directions of the list and
 * the filter popups all run through loadData, and they share the isLoadMore flag and the
 * mListDatas list.
 */
package com.zaldavan.volunteer.mvp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.MiniCsrAdapter;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.presenterImpl.MiniCsrPrtImpl;
import com.zaldavan.volunteer.mvp.view.IMiniCsrListView;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.zaldavan.volunteer.uiutils.PopListHelper.IOnPopWindowItemClickListener;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.LoadingWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MiniCsrListAty extends
		MVPBaseActivity<IMiniCsrListView, BasePresenter<IMiniCsrListView>>
		implements IMiniCsrListView, OnRefreshListener2<ListView> {

	/**
	 * Every page loaded so far, in order. Its size alone decides the next page number.
	 */
	private List<MiniCsrDetails> mListDatas;
	private PullToRefreshListView mListView;
	private MiniCsrAdapter mMiniCsrAdapter;
	/**
	 * True while the last page came back full. When false, loadData only shows a hint and ends the
	 * refresh animation.
	 */
	private boolean isLoadMore = true;
	private int pageNum;
	private List<NameValuePair> mParams;

	private Button mBtnPArea;
	private Button mBtnPStatus;
	private Button mBtnPType;

	private Button mBtnDefault;
	private Button mBtnMoney;
	private Button mBtnPeoNum;
	private Button mBtnTime;

	private PopListHelper mStatusSelectHelper;
	private PopListHelper mPeoTypeSelectHelper;
	private PopListHelper mAreaSelectHelper;
	/**
	 * A filter left null or empty is left out of the request. Area and type become null when the
	 * first popup entry is picked.
	 */
	private String mConditionPArea;
	private String mConditionStatus;
	private String mConditionPType;
	/**
	 * The orderBy field name, one of the CONDITION_ constants. Whenever it is set, mConditionPPorn
	 * is sent with it.
	 */
	private String mConditionPSeco;
	/**
	 * The sort direction, ORDER_UP or ORDER_DOWN, set by mChangeTitleSelectImg before each sorted
	 * reload.
	 */
	private String mConditionPPorn;

	/**
	 * These values are sent as the orderBy parameter.
	 */
	private static final String CONDITION_DEFAULT = "id";
	private static final String CONDITION_ETIME = "eTime";
	private static final String CONDITION_MONEY = "money";
	private static final String CONDITION_DONATE = "donateNum";

	private static final String ORDER_UP = "1";
	private static final String ORDER_DOWN = "2";
	
	

	/**
	 * In all three arrays, index 0 (全部, "all") means no filter, and each index must match the
	 * position the popup reports.
	 */
	private String[] mStrPeoTypeArray = { "全部", "公募基金会", "非公募基金会", "民办非企业单位",
			"社会团体", "其他" };

	private String[] mStrStatusArrays = { "全部", "募捐中", "进行中", "已完成" };

	private String[] mStrAreaArrays = { "全部", "疾病救助", "扶贫/救灾", "教育/助学",
			"环境/动物保护", "其他" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_mini_csr);
		// Depends on mListView already being assigned by initView.
		initListView();
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		setTitleText("微公益");
		mListView = (PullToRefreshListView) mGetView(R.id.mini_csr_lv_pulltorefresh);

		mBtnPArea = mGetButtonSetOnClick(R.id.mini_btn_p_area);
		mBtnPStatus = mGetButtonSetOnClick(R.id.mini_btn_p_status);
		mBtnPType = mGetButtonSetOnClick(R.id.mini_btn_p_type);

		mBtnDefault = mGetButtonSetOnClick(R.id.mini_title_btn_default);
		mBtnMoney = mGetButtonSetOnClick(R.id.mini_title_btn_money);
		mBtnPeoNum = mGetButtonSetOnClick(R.id.mini_title_btn_peonum);
		mBtnTime = mGetButtonSetOnClick(R.id.mini_title_btn_time);
		
		// Each sort button's tag holds a Boolean. True means the next click sorts ascending.
		// mChangeTitleSelectImg casts the tag, so every tag must be set before the first click.
		mBtnDefault.setTag(true);
		mBtnMoney.setTag(true);
		mBtnPeoNum.setTag(true);
		mBtnTime.setTag(true);
	}

	@Override
	protected void initData() {
		loadData();
	}

	private void initListView() {
		// BOTH makes pull-down and pull-up each fire a callback on this activity.
		mListView.setMode(Mode.BOTH);
		mListView.setOnRefreshListener(this);

		mListDatas = new ArrayList<MiniCsrDetails>();
		mMiniCsrAdapter = new MiniCsrAdapter(this, mListDatas,
				R.layout.lv_item_mini_csr);
		mListView.setAdapter(mMiniCsrAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MiniCsrDetails item = (MiniCsrDetails) parent
						.getItemAtPosition(position);
				// Items that are null or have an id that is not positive open nothing.
				if (item != null && item.getId() > 0) {
					Intent intent = new Intent(MiniCsrListAty.this,
							MiniCsrDetailsAty.class);
					intent.putExtra("mini_id", item.getId());
					startActivity(intent);
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.mini_btn_p_status:
			mStatusSelect();
			break;
		case R.id.mini_btn_p_area:
			mAreaSelect();
			break;
		case R.id.mini_btn_p_type:
			mPTypeSelect();
			break;
		case R.id.mini_title_btn_default:
			mChangeTitleSelectImg(mBtnDefault);
			// The sort field is set, and mChangeTitleSelectImg has already set the direction,
			// before the list is cleared and reloaded.
			mConditionPSeco=CONDITION_DEFAULT;
			loadDataByConditions();
			
			break;
		case R.id.mini_title_btn_time:
			mConditionPSeco=CONDITION_ETIME;
			mChangeTitleSelectImg(mBtnTime);
			loadDataByConditions();
			break;
		case R.id.mini_title_btn_money:
			mChangeTitleSelectImg(mBtnMoney);
			mConditionPSeco=CONDITION_MONEY;
			loadDataByConditions();
			break;
		case R.id.mini_title_btn_peonum:
			mChangeTitleSelectImg(mBtnPeoNum);
			mConditionPSeco=CONDITION_DONATE;
			loadDataByConditions();
			break;

		default:
			break;
		}

	}

	/**
	 * Resets all four sort buttons to the neutral arrow with tag true. The clicked button's
	 * earlier tag then picks the direction, and the tag is flipped afterwards. Example: the first
	 * click on money gives up and ORDER_UP with the tag now false, a second click gives down and
	 * ORDER_DOWN, and clicking time next resets money to true.
	 */
	private void mChangeTitleSelectImg(Button btn) {
		// Must be read before the reset below overwrites every tag with true.
		boolean tag = (Boolean) btn.getTag();
		Drawable drawable = getResources().getDrawable(R.drawable.mini_arrow);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		mBtnDefault.setCompoundDrawables(null, null, drawable, null);
		mBtnPeoNum.setCompoundDrawables(null, null, drawable, null);
		mBtnMoney.setCompoundDrawables(null, null, drawable, null);
		mBtnTime.setCompoundDrawables(null, null, drawable, null);
		
		mBtnDefault.setTag(true);
		mBtnPeoNum.setTag(true);
		mBtnMoney.setTag(true);
		mBtnTime.setTag(true);
		
		if (tag) {
			Drawable drawableUp = getResources().getDrawable(R.drawable.mini_arrow_up);
			// The up and down icons take the neutral arrow's size, so the button text keeps its
			// layout.
			drawableUp.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			btn.setCompoundDrawables(null, null, drawableUp, null);		
			mConditionPPorn=ORDER_UP;
		} else {
			Drawable drawableDown = getResources().getDrawable(R.drawable.mini_arrow_down);
			drawableDown.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			btn.setCompoundDrawables(null, null, drawableDown, null);
			mConditionPPorn=ORDER_DOWN;
		}
		
		btn.setTag(!tag);
	}

	private void mAreaSelect() {
		// The popup and its listener are built once and reused on later clicks.
		if (mAreaSelectHelper == null) {
			mAreaSelectHelper = new PopListHelper(MiniCsrListAty.this,
					mStrAreaArrays);
			mAreaSelectHelper
					.setOnItemClickListener(new IOnPopWindowItemClickListener() {
						@Override
						public void onItemClickListener(String sItemInfo,
								int position) {
							// Position 0 stores null so that loadData leaves out the domain
							// parameter.
							mConditionPArea = position == 0 ? null
									: mStrAreaArrays[position];
							mBtnPArea.setText(mStrAreaArrays[position]);
							loadDataByConditions();
						}
					});

		}
		mAreaSelectHelper.showPopupWindow(mBtnPArea);

	}

	private void mStatusSelect() {
		if (mStatusSelectHelper == null) {
			mStatusSelectHelper = new PopListHelper(MiniCsrListAty.this,
					mStrStatusArrays);
			mStatusSelectHelper
					.setOnItemClickListener(new IOnPopWindowItemClickListener() {
						@Override
						public void onItemClickListener(String sItemInfo,
								int position) {
							// map the popup position to the server's status code
							if (position == 0) {
								// Unlike area and type, "all" still sends a status value, so once
								// a status is picked it is always in the request.
								mConditionStatus = "-2";
							} else if (position == 1) {
								mConditionStatus = "2";
							} else if (position == 2) {
								mConditionStatus = "4";
							} else if (position == 3) {
								mConditionStatus = "5";
							}

							mBtnPStatus.setText(mStrStatusArrays[position]);
							loadDataByConditions();
						}

					});
		}
		mStatusSelectHelper.showPopupWindow(mBtnPArea);
	}

	private void mPTypeSelect() {
		if (mPeoTypeSelectHelper == null) {
			mPeoTypeSelectHelper = new PopListHelper(MiniCsrListAty.this,
					mStrPeoTypeArray);
			mPeoTypeSelectHelper
					.setOnItemClickListener(new IOnPopWindowItemClickListener() {
						@Override
						public void onItemClickListener(String sItemInfo,
								int position) {
							mConditionPType = position == 0 ? null
									: mStrPeoTypeArray[position];
							mBtnPType.setText(mStrPeoTypeArray[position]);
							loadDataByConditions();
						}

					});

		}

		mPeoTypeSelectHelper.showPopupWindow(mBtnPArea);
	}

	/**
	 * Clearing the list makes loadData compute page 1 (0 items / PAGE_SIZE + 1). isLoadMore is
	 * reset so that a filter change after the last page still fetches.
	 */
	private void loadDataByConditions() {
		mListDatas.clear();
		mMiniCsrAdapter.notifyDataSetChanged();
		isLoadMore = true;
		loadData();
	}

	/**
	 * Only sends a request while more pages may exist. Otherwise it only ends the refresh
	 * animation after a one-second delay.
	 */
	private void loadData() {
		if (isLoadMore) {
			if (mParams == null) {
				mParams = new ArrayList<NameValuePair>();
			} else {
				mParams.clear();
			}
			mParams = new ArrayList<NameValuePair>();
			// The page number follows from the items already held, at 10 per page: 20 items give
			// page 3, and 0 items give page 1.
			pageNum = mListDatas == null ? 1 : mListDatas.size() / AppContext.PAGE_SIZE + 1;

			mParams.add(new BasicNameValuePair("pageNum", String
					.valueOf(pageNum)));
			mParams.add(new BasicNameValuePair("pageSize", String.valueOf(AppContext.PAGE_SIZE)));
			// Optional filters are added only when non-empty, so the server sees no key for "all".
			if (!TextUtils.isEmpty(mConditionPArea)) {
				mParams.add(new BasicNameValuePair("domain", mConditionPArea));
			}
			if (!TextUtils.isEmpty(mConditionPType)) {
				mParams.add(new BasicNameValuePair("orgType", mConditionPType));
			}
			if (!TextUtils.isEmpty(mConditionStatus)) {
				mParams.add(new BasicNameValuePair("status", mConditionStatus));
			}

			// The sort field and the direction are always sent as a pair.
			if (!TextUtils.isEmpty(mConditionPSeco)) {
				mParams.add(new BasicNameValuePair("orderBy", mConditionPSeco));
				mParams.add(new BasicNameValuePair("porn", mConditionPPorn));
				System.out.println("mConditionPSeco" + mConditionPSeco);
			}
			// The presenter performs the request. The returned items are appended in
			// showListMiniCsr.
			mPresenter.showInfo(mParams);
		} else {
			// Shown when the last page was short, meaning every project is already loaded.
			showHintMsg("已经是全部公益了");
			mListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 1000);
		}

	}

	@Override
	protected BasePresenter<IMiniCsrListView> createPresenter() {
		return new MiniCsrPrtImpl();
	}

	@Override
	public void showLoading() {
		LoadingWindow.loadingWindow(this);
	}

	@Override
	public void hideLoading() {
		LoadingWindow.closeWindow();
		// Also stops the pull-to-refresh animation, whether the load was started by a pull or by a
		// filter change.
		mListView.onRefreshComplete();
	}

	@Override
	public void showError() {

	}

	@Override
	public void showListMiniCsr(List<MiniCsrDetails> miniCsrItems) {
		// A full page suggests more data. At 10 per page, 10 items keep loading on and 7 items
		// stop it. If the total is an exact multiple of 10, the next request returns 0 items and
		// stops it.
		if (miniCsrItems.size() == AppContext.PAGE_SIZE) {
			isLoadMore = true;
		} else {
			isLoadMore = false;
		}
		// 图片为相对路径, 与 MiniCsrListNetHelper 一样在前面加上主机
		for (MiniCsrDetails item : miniCsrItems) {
			if (!TextUtils.isEmpty(item.getImglog())) {
				item.setImglog("http://www.volunteer-portal.example" + item.getImglog());
			}
		}
		// Appended, not replaced, because loadData numbers pages by the count already held.
		mListDatas.addAll(miniCsrItems);
		mMiniCsrAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Once a full page is held, pull-down does not reload and only ends the animation. With
		// fewer items it calls loadData. Example: with 0 items after an empty start, isLoadMore is
		// still true, so page 1 is requested. With 4 items, isLoadMore is false and only the hint
		// appears.
		if (mListDatas != null && mListDatas.size() >= AppContext.PAGE_SIZE) {
			mListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 1000);
		} else {
			loadData();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Fetches the page after the items already held.
		loadData();
	}

}
