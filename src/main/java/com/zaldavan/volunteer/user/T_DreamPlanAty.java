/*
 * Shows a pull-to-refresh list of dream-plan items and opens T_DreamDetailsAty for a tapped item.
 * initView finds the back button, title and four filter buttons, then initListview binds an empty
 * list to DreamAdapter. initData's request callback appends into that same list, so initView must
 * have run before initData. A tap sends a second request with the item's wid, and that response is
 * put into the Intent for the details screen. Each filter button builds its popup helper on the
 * first click and reopens the same helper on later clicks.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.zaldavan.volunteer.adapter.DreamAdapter;
import com.zaldavan.volunteer.bean.DreamDetails;
import com.zaldavan.volunteer.bean.DreamPlanItem;
import com.zaldavan.volunteer.net.networkhelper.recruit.DreamDetailsNetHelper;
import com.zaldavan.volunteer.net.networkhelper.recruit.DreamPlanListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.PopCitySelectHelper;
import com.zaldavan.volunteer.uiutils.PopCommon;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 逐梦计划
 */
public class T_DreamPlanAty extends BaseActivity implements AdapterView.OnItemClickListener {

	// 逐梦计划Listview
	private PullToRefreshListView mLVRecruit;
	// 逐梦计划集合
	private List<DreamPlanItem> mListDatas;
	// 梦想计划适配器
	private DreamAdapter mDreamAdapter;
	/**
	 * Created on the first item tap and reused for every later tap, so its data listener is
	 * attached only once.
	 */
	private DreamDetailsNetHelper mDreamDetailsNetHelper;

	// 地区、行业、学历、单位
	private Button mBtnArea, mBtnIndu, mBtnEduc, mBtnUnit;

	// 地区选择助手
	private PopCitySelectHelper mCitySelectHelper;
	// 行业选择助手
	private PopListHelper mInduSelectHelper;
	// 单位选择助手
	private PopListHelper mUnitSelectHelper;
	// 学历选择助手
	private PopListHelper mEducSelectHelper;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only inflates the layout here; view lookup and loading happen in initView and initData.
		setContentView(R.layout.aty_dream_plan);
	}

	@Override
	protected void initView() {
		mGetViewSetOnClick(R.id.iv_back);
		setTitleText("逐梦计划");
		mLVRecruit = (PullToRefreshListView) mGetView(R.id.dream_lv_pulltorefresh);
		mBtnArea = mGetButtonSetOnClick(R.id.dream_rb_area);
		mBtnEduc = mGetButtonSetOnClick(R.id.dream_rb_educ);
		mBtnIndu = mGetButtonSetOnClick(R.id.dream_rb_industry);
		mBtnUnit = mGetButtonSetOnClick(R.id.dream_rb_unit);

		initListview();
	}

	/**
	 * The adapter and the request callback share mListDatas: callbacks add to this list and then
	 * call notifyDataSetChanged, so the field must not be swapped for a new list after this point.
	 */
	private void initListview() {
		mListDatas = new ArrayList<DreamPlanItem>();
		mDreamAdapter = new DreamAdapter(this, mListDatas, R.layout.lv_item_recruit);
		mLVRecruit.setAdapter(mDreamAdapter);
		mLVRecruit.setOnItemClickListener(this);
	}

	@Override
	protected void initData() {
		DreamPlanListNetHelper dreamPlanListNetHelper = new DreamPlanListNetHelper(this);
		dreamPlanListNetHelper.setDataListener(new UIDataListener<List<DreamPlanItem>>() {
			@Override
			public void onDataChanged(final List<DreamPlanItem> data) {
				// Appends to the list the adapter already holds; an empty response leaves the rows
				// unchanged but still triggers a redraw.
				mListDatas.addAll(data);
				mDreamAdapter.notifyDataSetChanged();
			}

		});
		// Every filter parameter in the query is left blank, so the request asks for the
		// unfiltered list.
		dreamPlanListNetHelper.doHttpGet("http://www.volunteer.example/jywork/getAllWork?&city=&eName=&workName=&paixue=&salary=&types=");
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The position is resolved through parent.getAdapter() rather than mDreamAdapter, so any
		// header rows the list view wraps around the adapter are counted in the position.
		DreamPlanItem item = (DreamPlanItem) parent.getAdapter().getItem(position);
		final int wId = item.getWid();
		final Intent intent = new Intent(this, T_DreamDetailsAty.class);
		if (mDreamDetailsNetHelper == null) {
			mDreamDetailsNetHelper = new DreamDetailsNetHelper(this);
			// The callback closes over the Intent built on the first tap. Each later response
			// writes its details under dream_details on that same Intent, replacing the earlier
			// value, and starts the details screen again.
			mDreamDetailsNetHelper.setDataListener(new UIDataListener<DreamDetails>() {
				@Override
				public void onDataChanged(final DreamDetails data) {
					intent.putExtra("dream_details", data);
					startActivity(intent);
				}
			});
		}
		mDreamDetailsNetHelper.doHttpGet("http://www.volunteer.example/jywork/findWork?wid=" + wId);
	}

	/**
	 * Item texts for the industry popup; the helper copies nothing back here and is built from
	 * this array only once.
	 */
	private String[] mListIndus = { "IT|通信|电子|互联网", "金融", "房地产|建筑|物业", "消费品", "服务|外包|中介", "广告|传媒|教育|文化", "汽车|机械|制造",
			"交通|贸易|物流", "制造|医疗", "能源|化工|环保", "政府|农林牧渔", "其他" };

	private String[] mListUnits = { "单位性质", "党政机关|事业单位|非盈利机构", "民营企业", "国有企业", "国有企业", "农村社区", "外商独资|外企办事处",
			"中外合资", "国内上市公司", "其他" };

	private String[] mListEducs = { "不限", "高中", "技校", "中专", "大专", "本科", "本科", "博士" };

	/**
	 * The back button registered in initView matches no case below, so any handling of it is left
	 * to super.onClick. Ids that match no case fall through to default and do nothing.
	 */
	@Override
	public void onClick(final View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.dream_rb_industry:
			// Built on the first click and kept, so the popup and its listener are created once
			// per activity instance.
			if (mInduSelectHelper == null) {
				mInduSelectHelper = new PopListHelper(this, mListIndus);
				mInduSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
					@Override
					public void onItemClickListener(final String sItemInfo, final int position) {
					}
				});
			}
			mInduSelectHelper.showPopupWindow(mBtnArea);
			break;
		case R.id.dream_rb_area:
			if (mCitySelectHelper == null) {
				mCitySelectHelper = new PopCitySelectHelper(this);
				mCitySelectHelper.setOnSelectListener(new PopCommon.IOnSelectListener() {
					@Override
					public void onSelectListener(final String areaCode, final boolean isCity) {
					}
				});
			}
			mCitySelectHelper.showPopupWindow(mBtnArea);
			break;
		case R.id.dream_rb_educ:
			if (mEducSelectHelper == null) {
				mEducSelectHelper = new PopListHelper(this, mListEducs);
				mEducSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
					@Override
					public void onItemClickListener(final String sItemInfo, final int position) {
					}
				});
			}
			mEducSelectHelper.showPopupWindow(mBtnArea);
			break;
		case R.id.dream_rb_unit:
			if (mUnitSelectHelper == null) {
				mUnitSelectHelper = new PopListHelper(this, mListUnits);
				mUnitSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
					@Override
					public void onItemClickListener(final String sItemInfo, final int position) {
					}
				});
			}
			mUnitSelectHelper.showPopupWindow(mBtnArea);
			break;
		default:
			break;
		}
	}

}
