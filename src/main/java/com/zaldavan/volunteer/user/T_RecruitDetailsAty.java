/*
 * Displays one recruitment entry passed in as a serialized extra, split into a post panel and a
 * company panel that two tab buttons switch between. initView looks up every view. fillData copies
 * fields from the extra into those views, and fillWelfare turns a comma-separated list of numbers
 * into labels for a grid. The collect and submit buttons only change local UI state and show a
 * toast or dialogs; no request is made here.
 */
package com.zaldavan.volunteer.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.WelfareAdapter;
import com.zaldavan.volunteer.bean.RecruitDetails;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

public class T_RecruitDetailsAty extends BaseActivity {
  /**
   * Extra key that T_RecruitAty uses when it starts this screen; the value is read back with
   * getSerializableExtra.
   */
  public static final String INTENT_RECRUIT_DETAILS = "recruit_details";
  private Button mBtnPost;
  private Button mBtnCompany;
  private View mIlPost;
  private View mIlComp;
  private Button mBtnColl;
  private Button mBtnSubm;
  private RecruitDetails mRecruitDetails;
  
  // 招聘详情
  private TextView mTvDate;
  private TextView mTvSalary;
  private TextView mTvCompName;
  private TextView mTvCompName2;
  private TextView mTvWorkAddr;
  private TextView mTvWorkDesc;
  private TextView mTvWorkName;
  private TextView mTvWorkExpe;
  private TextView mTvEducation;
  private GridView mGvWelfare;
  private TextView mTvWorkType;
  
  // 公司信息
  private TextView mTvCompAddr;
  private TextView mTvCompDesc;
  private TextView mTvCompScale;
  private TextView mTvCompType;
  private TextView mTvCompIndu;
  /**
   * Welfare labels indexed by code minus one, so code 1 maps to the first entry and code 10 to the
   * last.
   */
  private String[] mArrWelfares = {"五险一金", "包吃", "包住", "周末双休", "年底双薪", "房补", "话补", "交通补助", "饭补",
      "加班补助"};
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.aty_recruit_details);
    // fillData writes into the TextView fields, so initView must already have assigned them when
    // it runs.
    fillData();
  }
  
  private void fillData() {
    // If the extra is missing, the field stays null. The text views then keep their layout text,
    // and the welfare grid falls back to a single placeholder label.
    mRecruitDetails = (RecruitDetails) getIntent().getSerializableExtra(INTENT_RECRUIT_DETAILS);
    if (mRecruitDetails != null) {
      // 初始化招聘信息
      mTvDate.setText(mRecruitDetails.getAddtime());
      // append keeps any prefix text the layout put in the view and adds the value after it. The
      // salary also gets a "k" suffix, so 8 shows as 8k.
      mTvSalary.append(mRecruitDetails.getSalary() + "k");
      mTvCompName.setText(mRecruitDetails.geteName());
      mTvCompName2.setText(mRecruitDetails.geteName());
      mTvWorkAddr.append(mRecruitDetails.getWorkaddress());
      mTvWorkDesc.append(mRecruitDetails.getWorkduty());
      mTvWorkExpe.append(mRecruitDetails.getWorkExperience());
      mTvWorkName.setText(mRecruitDetails.getwName());
      
      mTvEducation.append(mRecruitDetails.getEducation());
      int isFullTime = mRecruitDetails.getIsFullTime();
      // Only 0 selects the first label; any other value, including unexpected ones, selects the
      // second.
      if (isFullTime == 0) {
        mTvWorkType.append("全职");
      } else {
        mTvWorkType.append("兼职");
      }
      
      // 初始化企业信息
      mTvCompAddr.append(mRecruitDetails.geteAddress());
      mTvCompDesc.setText(mRecruitDetails.getInfo());
      mTvCompIndu.append(mRecruitDetails.getIndustry());
      mTvCompScale.append(mRecruitDetails.getScale());
      mTvCompType.append(mRecruitDetails.getType());
    }
    // Runs even when the extra is null, because fillWelfare handles that case itself.
    fillWelfare();
  }
  
  private void fillWelfare() {
    List<String> listDatas = new ArrayList<String>();
    // A null details object and an empty welfare string both lead to the placeholder branch.
    String welfares = mRecruitDetails != null ? mRecruitDetails.getWelfare() : null;
    if (!TextUtils.isEmpty(welfares)) {
      String[] welfareItem = welfares.split(",");
      int[] arrWelItems = new int[welfareItem.length];
      for (int i = 0; i < welfareItem.length; i++) {
        try {
          // An entry that fails to parse keeps the array default of 0, which the range check below
          // rejects.
          arrWelItems[i] = Integer.valueOf(welfareItem[i]);
        } catch (Exception e) {

        }
      }
      // Example: "1,3,x,12" parses to [1,3,0,12]. Codes 1 and 3 add the first and third labels,
      // while 0 and 12 are skipped because valid codes run from 1 to 10.
      for (int i = 0; i < arrWelItems.length; i++) {
        // 福利编号从1开始，无效编号跳过
        if (arrWelItems[i] >= 1 && arrWelItems[i] <= mArrWelfares.length) {
          listDatas.add(mArrWelfares[arrWelItems[i] - 1]);
        }
      }
    } else {
      listDatas.add("暂无福利");
    }
    WelfareAdapter welfareAdapter = new WelfareAdapter(this, listDatas, R.layout.lv_item_welfare);
    // A screen width under 650, as reported by DensityUtil, gives 4 columns; anything else gives
    // 5.
    if (DensityUtil.mGetScreenWidth(this) < 650) {
      mGvWelfare.setNumColumns(4);
    } else {
      mGvWelfare.setNumColumns(5);
    }
    // More than five labels can need a second row, so the grid height is set to 75dp converted to
    // pixels. Five or fewer keep the layout height.
    if (listDatas.size() > 5) {
      ViewGroup.LayoutParams params = mGvWelfare.getLayoutParams();
      params.height = DensityUtil.dpToPx(getResources(), 75);
      mGvWelfare.setLayoutParams(params);
    }
    mGvWelfare.setAdapter(welfareAdapter);
  }

  @Override
  protected void initView() {
    mGetViewSetOnClick(R.id.iv_back);
    mBtnPost = mGetButtonSetOnClick(R.id.recruit_btn_post_details);
    mBtnCompany = mGetButtonSetOnClick(R.id.recruit_btn_company_details);
    mBtnColl = mGetButtonSetOnClick(R.id.recruit_btn_collect);
    mBtnSubm = mGetButtonSetOnClick(R.id.recruit_btn_submit);

    mIlPost = mGetView(R.id.recruit_details_il_post);
    mIlComp = mGetView(R.id.recruit_details_il_company);

    // 初始化招聘信息
    mGvWelfare = (GridView) mGetView(R.id.post_details_gv_welfare);
    mTvCompName = (TextView) mGetView(R.id.post_details_tv_company_name);
    mTvDate = (TextView) mGetView(R.id.post_details_tv_date);
    mTvEducation = (TextView) mGetView(R.id.post_details_tv_education);
    mTvSalary = (TextView) mGetView(R.id.post_details_tv_salary);
    mTvWorkType = (TextView) mGetView(R.id.post_details_tv_work_type);
    mTvWorkAddr = (TextView) mGetView(R.id.post_details_tv_work_addr);
    mTvWorkDesc = (TextView) mGetView(R.id.post_details_tv_work_desc);
    mTvWorkName = (TextView) mGetView(R.id.post_details_tv_work_name);
    mTvWorkExpe = (TextView) mGetView(R.id.post_details_tv_work_expe);
    
    // 初始化企业信息
    mTvCompAddr = (TextView) mGetView(R.id.comp_details_tv_company_addr);
    mTvCompDesc = (TextView) mGetView(R.id.comp_details_tv_company_desc);
    mTvCompName2 = (TextView) mGetView(R.id.comp_details_tv_company_name);
    mTvCompScale = (TextView) mGetView(R.id.comp_details_tv_company_scale);
    mTvCompType = (TextView) mGetView(R.id.comp_details_tv_company_type);
    mTvCompIndu = (TextView) mGetView(R.id.comp_details_tv_industry);
  }
  
  @SuppressLint("NewApi")
  private void mChangeUI(boolean tag) {
    if (tag) {
      mBtnPost.setBackgroundResource(R.drawable.vol_verify_title_btn_left);
      mBtnCompany.setBackground(null);
      mIlPost.setVisibility(View.VISIBLE);
      mIlComp.setVisibility(View.GONE);
    } else {
      mBtnCompany.setBackgroundResource(R.drawable.vol_verify_title_btn_right);
      mBtnPost.setBackground(null);
      mIlPost.setVisibility(View.GONE);
      mIlComp.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  public void onClick(View v) {
    super.onClick(v);
    int key = v.getId();
    switch (key) {
      case R.id.recruit_btn_post_details:
        mChangeUI(true);
        break;
      case R.id.recruit_btn_company_details:
        mChangeUI(false);
        break;
      case R.id.recruit_btn_collect:
        // Disabling the button stops repeated taps; the confirmation is only a local toast.
        mBtnColl.setClickable(false);
        MToast.showToast(this, "收藏成功");
        break;
      case R.id.recruit_btn_submit:
        mSubmitEvent();
        break;
      default:
        break;
    }
  }
  
  private void mSubmitEvent() {
    // Two-step confirmation: confirming this dialog opens a second one, and only confirming that
    // second dialog marks the button as submitted.
    DialogHelper dialogHelper = new DialogHelper(this, R.layout.dialog_confirm_cancel, true);
    dialogHelper.setContent("你确认要投递简历吗？");
    dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {
      @Override
      public void confirmEvent() {
        DialogHelper dialogHelper = DialogHelper.defaultDialogShow(T_RecruitDetailsAty.this, false);
        dialogHelper.setContent("你已成功投递了简历");
        dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {
          @Override
          public void confirmEvent() {
            // Restyles, disables and relabels the button so the submission cannot be repeated from
            // this screen.
            mBtnSubm.setBackgroundResource(R.drawable.wait_btn_bg);
            mBtnSubm.setClickable(false);
            mBtnSubm.setText("已投递");
          }

          @Override
          public void cancelEvent() {

          }
        });
        dialogHelper.show();
      }

      @Override
      public void cancelEvent() {

      }
    });
    dialogHelper.show();
  }
}
