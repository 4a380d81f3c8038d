/*
 * Shows a pull-to-refresh list of recruitment entries loaded by one GET request, with four filter
 * buttons that open popup selectors built on first use. initView binds the buttons and builds the
 * adapter over mListDatas. initData's callback then appends results into that same list, so the
 * list and adapter must exist before any response arrives. Tapping a row requests that entry's
 * details by its id, and each response starts T_RecruitDetailsAty with the details passed as an
 * extra.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.zaldavan.volunteer.adapter.RecruitAdapter;
import com.zaldavan.volunteer.bean.RecruitDetails;
import com.zaldavan.volunteer.bean.RecruitIitem;
import com.zaldavan.volunteer.net.networkhelper.recruit.RecruitDetailsNetHelper;
import com.zaldavan.volunteer.net.networkhelper.recruit.RecruitListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.PopCitySelectHelper;
import com.zaldavan.volunteer.uiutils.PopCommon;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class T_RecruitAty extends BaseActivity implements AdapterView.OnItemClickListener {
  private PullToRefreshListView mLVRecruit;
  private Button mBtnArea;
  private Button mBtnUnit;
  private Button mBtnIndu;
  private Button mBtnEduc;
  /**
   * Backing list shared by the adapter and the list-request callback; it is appended to in place
   * and never replaced, so the adapter keeps seeing the same object.
   */
  private List<RecruitIitem> mListDatas;
  private RecruitAdapter mRecruitAdapter;
  private PopCitySelectHelper mCitySelectHelper;
  private PopListHelper mInduSelectHelper;
  private PopListHelper mUnitSelectHelper;
  private PopListHelper mEducSelectHelper;
  /**
   * Labels fed to the industry popup, shown in this order.
   */
  private String[] mListIndus = {"IT|通信|电子|互联网", "金融", "房地产|建筑|物业", "消费品", "服务|外包|中介",
      "广告|传媒|教育|文化", "汽车|机械|制造", "交通|贸易|物流", "制造|医疗", "能源|化工|环保", "政府|农林牧渔",
      "其他"};
  private String[] mListUnits = {"单位性质", "党政机关|事业单位|非盈利机构", "民营企业", "国有企业", "国有企业",
      "农村社区", "外商独资|外企办事处", "中外合资", "国内上市公司", "其他"};
  private String[] mListEducs = {"不限", "高中", "技校", "中专", "大专", "本科", "本科", "博士"};
  /**
   * Created on the first row tap and reused afterwards, so its data listener is registered only
   * once.
   */
  private RecruitDetailsNetHelper mRecruitDetailsNetHelper;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.aty_recruit);
  }
  
  @Override
  protected void initView() {
    mGetViewSetOnClick(R.id.iv_back);
    this.setTitleText("职通车");
    
    mLVRecruit = (PullToRefreshListView) mGetView(R.id.recruit_lv_pulltorefresh);
    mBtnArea = mGetButtonSetOnClick(R.id.recruit_rb_area);
    mBtnEduc = mGetButtonSetOnClick(R.id.recruit_rb_educ);
    mBtnIndu = mGetButtonSetOnClick(R.id.recruit_rb_industry);
    mBtnUnit = mGetButtonSetOnClick(R.id.recruit_rb_unit);
    initListview();
  }
  
  /**
   * The request callback in initData dereferences mListDatas and mRecruitAdapter, so these must be
   * built before a response can arrive.
   */
  private void initListview() {
    mListDatas = new ArrayList<RecruitIitem>();
    mRecruitAdapter = new RecruitAdapter(this, mListDatas, R.layout.lv_item_recruit);
    mLVRecruit.setAdapter(mRecruitAdapter);
    mLVRecruit.setOnItemClickListener(this);
  }

  @Override
  protected void initData() {
    // 请求招聘列表数据
    RecruitListNetHelper recruitListNetHelper = new RecruitListNetHelper(this);
    recruitListNetHelper.setDataListener(new UIDataListener<List<RecruitIitem>>() {
      @Override
      public void onDataChanged(List<RecruitIitem> data) {
        // New results go after any existing rows, so a second response would extend the list
        // rather than replace it.
        mListDatas.addAll(data);
        mRecruitAdapter.notifyDataSetChanged();
      }
    });
    // Requests the first page of ten entries with the type and education filters left empty.
    recruitListNetHelper.doHttpGet("http://www.volunteer.example/jywork/getAllZSWork?pageNum=1&pageSize=10&eType=&education=");
  }
  
  @Override
  public void onClick(View v) {
    // Passes the click to BaseActivity first; the switch below reacts only to the four filter
    // button ids.
    super.onClick(v);
    int key = v.getId();
    switch (key) {
      case R.id.recruit_rb_area:
        // Each popup helper is built on the first tap of its button and then kept, so later taps
        // only show it again.
        if (mCitySelectHelper == null) {
          mCitySelectHelper = new PopCitySelectHelper(this);
          mCitySelectHelper.setOnSelectListener(new PopCommon.IOnSelectListener() {
            @Override
            public void onSelectListener(String areaCode, boolean isCity) {
            }
          });
        }
        mCitySelectHelper.showPopupWindow(mBtnArea);
        break;
      case R.id.recruit_rb_industry:
        if (mInduSelectHelper == null) {
          mInduSelectHelper = new PopListHelper(this, mListIndus);
          mInduSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
            @Override
            public void onItemClickListener(String sItemInfo, int position) {
            }
          });
        }
        mInduSelectHelper.showPopupWindow(mBtnArea);
        break;
      case R.id.recruit_rb_unit:
        if (mUnitSelectHelper == null) {
          mUnitSelectHelper = new PopListHelper(this, mListUnits);
          mUnitSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
            @Override
            public void onItemClickListener(String sItemInfo, int position) {
            }
          });
        }
        mUnitSelectHelper.showPopupWindow(mBtnArea);
        break;
      case R.id.recruit_rb_educ:
        if (mEducSelectHelper == null) {
          mEducSelectHelper = new PopListHelper(this, mListEducs);
          mEducSelectHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
            @Override
            public void onItemClickListener(String sItemInfo, int position) {
            }
          });
        }
        mEducSelectHelper.showPopupWindow(mBtnArea);
        break;
      default:
        break;
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Reads the item through the list view's own adapter rather than indexing mListDatas, so the
    // position is resolved by whatever adapter the list view holds.
    RecruitIitem item = (RecruitIitem) parent.getAdapter().getItem(position);
    if (item != null) {
      int jId = item.getJid();
      if (mRecruitDetailsNetHelper == null) {
        mRecruitDetailsNetHelper = new RecruitDetailsNetHelper(this);
        mRecruitDetailsNetHelper.setDataListener(new UIDataListener<RecruitDetails>() {
          @Override
          public void onDataChanged(RecruitDetails data) {
            // Runs once per details response, so each successful response opens a new details
            // screen.
            Intent intent = new Intent(T_RecruitAty.this, T_RecruitDetailsAty.class);
            intent.putExtra(T_RecruitDetailsAty.INTENT_RECRUIT_DETAILS, data);
            startActivity(intent);
          }
        });
      }
      // Adds the job id as the wid query parameter; for example, id 42 gives a URL ending in
      // wid=42.
      mRecruitDetailsNetHelper.doHttpGet("http://www.volunteer.example/jywork/findZSwork?wid=" + jId);
    }
  }
}
