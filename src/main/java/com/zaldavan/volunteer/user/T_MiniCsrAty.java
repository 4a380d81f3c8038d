/*
 * Lists micro-charity projects in a pull-to-refresh list and opens T_MiniCsrDetailsAty for the
 * tapped one. initView binds an empty list to MiniCsrAdapter, and initData's request callback
 * later appends the response into that list, so the two must run in that order. A tap hands the
 * clicked MiniCsrDetails object itself to the details screen through the Intent, with no second
 * request. Each of the three filter buttons opens a popup helper that is built on first use and
 * reused after that.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.zaldavan.volunteer.adapter.MiniCsrAdapter;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.net.networkhelper.minicsr.MiniCsrListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 微公益
 *
 */
public class T_MiniCsrAty extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Bound to mMiniCsrAdapter in initListView; taps on its rows come back to onItemClick.
	 */
	private PullToRefreshListView mLvMiniCsr;

	// 微公益集合
	private List<MiniCsrDetails> mListDatas;

	// 微公益适配器
	private MiniCsrAdapter mMiniCsrAdapter;

	//项目状态
	private Button mPStatus;
	//项目领域
	private Button mPArea;
	//项目类型
	private Button mPType;
	
	//项目状态选择助手
	private PopListHelper mStatusSelectHelper;
	//项目领域选择助手
	private PopListHelper mAreaSelectHelper;
	//项目类型选择助手
	private PopListHelper mTypeSelectHelper;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_mini_csr);
	}

	@Override
	protected void initData() {
		MiniCsrListNetHelper miniCsrListNetHelper = new MiniCsrListNetHelper(this);
		miniCsrListNetHelper.setDataListener(new UIDataListener<List<MiniCsrDetails>>() {
			@Override
			public void onDataChanged(final List<MiniCsrDetails> data) {
				// Adds to the list the adapter was built with, then redraws; an empty response
				// changes no rows.
				mListDatas.addAll(data);
				mMiniCsrAdapter.notifyDataSetChanged();
			}
		});
		// The query asks for page 1 with a page size of four, ordered by id descending and
		// filtered to status 2; no other page is requested in this class.
		miniCsrListNetHelper.doHttpGet("http://www.volunteer.example/coItems/getCoItemsList?domain=-1&name=&oid=&orderBy=id%20desc&orgType=-1&pageNumber=1&pageSize=4&status=2");
	}

	@Override
	protected void initView() {
		setTitleText("微公益");
		mGetViewSetOnClick(R.id.iv_back);
		mLvMiniCsr = (PullToRefreshListView) mGetView(R.id.mini_csr_lv_pulltorefresh);
		mPArea = mGetButtonSetOnClick(R.id.mini_btn_p_area);
		mPStatus = mGetButtonSetOnClick(R.id.mini_btn_p_status);
		mPType = mGetButtonSetOnClick(R.id.mini_btn_p_type);
		initListView();

	}

	private void initListView() {
		mListDatas = new ArrayList<MiniCsrDetails>();
		mMiniCsrAdapter = new MiniCsrAdapter(this, mListDatas, R.layout.lv_item_mini_csr);
		mLvMiniCsr.setAdapter(mMiniCsrAdapter);
		mLvMiniCsr.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The position is resolved through parent.getAdapter() rather than the field adapter, so
		// any header rows wrapped around the list are counted.
		MiniCsrDetails item = (MiniCsrDetails) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this, T_MiniCsrDetailsAty.class);
		// T_MiniCsrDetailsAty reads this object back with getSerializableExtra under the same key,
		// so MiniCsrDetails must be serializable.
		intent.putExtra(T_MiniCsrDetailsAty.INTENT_MINICSR_DETAILS, item);
		startActivity(intent);
	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		int key = v.getId();
		// Each case delegates to a method that builds its helper on first use. The back button id
		// matches no case and is left to super.onClick.
		switch (key) {
		case R.id.mini_btn_p_status:
			mShowStatusSelectPopupWindow();
			break;
		case R.id.mini_btn_p_area:
			mShowAreaSelectPopupWindow();
			break;
		case R.id.mini_btn_p_type:
			mShowTypeSelectPopupWindow();
			break;
		default:
			break;
		}
	}

	/**
	 * 项目状态选择
	 */
	private void mShowStatusSelectPopupWindow() {
		// The helper is built only on the first call, so these option texts are read once and the
		// same popup is reused afterwards.
		if (mStatusSelectHelper == null) {
			String[] strStatusArray={"全部","招募中","进行中","已完成"};
			mStatusSelectHelper =new PopListHelper(this, strStatusArray);
			mStatusSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
				@Override
				public void onItemClickListener(String sItemInfo, int position) {
				}
			});
		}
		mStatusSelectHelper.showPopupWindow(mPArea);
	}

	/**
	 * 项目领域选择
	 */
	private void mShowAreaSelectPopupWindow() {
		// Same lazy pattern as the status popup: one helper per activity instance, built on the
		// first click.
		if (mAreaSelectHelper == null) {
			String[] strAreaArray={"全部","疾病救助","扶贫/救灾","教育/助学","环境/动物保护","其他"};
			mAreaSelectHelper =new PopListHelper(this, strAreaArray);
			mAreaSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
				@Override
				public void onItemClickListener(String sItemInfo, int position) {
				}
			});
		}
		mAreaSelectHelper.showPopupWindow(mPArea);
	}

	/**
	 * 项目类型选择
	 */
	private void mShowTypeSelectPopupWindow() {
		// Built once, like the other two helpers; changing these texts takes effect only for a new
		// activity instance.
		if (mTypeSelectHelper == null) {
			String[] strTypeArray={"全部","公募基金会","非公募基金会","民办非企业单位","社会团体","其他"};
			mTypeSelectHelper =new PopListHelper(this, strTypeArray);
			mTypeSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
				@Override
				public void onItemClickListener(String sItemInfo, int position) {
				}
			});
		}
		mTypeSelectHelper.showPopupWindow(mPArea);
	}
}
