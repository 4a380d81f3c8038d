/*
 * Shows the details of one internship post and its company from a DreamDetails passed in the
 * intent under INTENT_DREAM_DETAILS. After the layout is set, fillData writes the object's fields
 * into text views bound in initView, using append to keep whatever text the layout already gives a
 * view and add the value after it, and setText where the whole text is replaced. Two tab buttons
 * switch between the post panel and the company panel through mChangeUI. The collect button marks
 * itself done locally, and the submit button walks the user through a confirm dialog and a success
 * dialog before marking itself submitted.
 */
package com.zaldavan.volunteer.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.DreamDetails;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.utils.MToast;

/**
 * @function：梦想著陆-岗位详情界面
 */
public class T_DreamDetailsAty extends BaseActivity {
    /**
     * Intent extra key that launchers must use to pass the DreamDetails object.
     */
    public static final String INTENT_DREAM_DETAILS = "dream_details";

    /** 岗位 TextView 公司名称,日期,专业要求,薪资,工作类型 */
    private TextView           mTvCompName, mTvDate, mTvEducation, mTvSalary, mTvWorkType;

    /** 工作地址, 工作描述， 岗位名称 工作要求经验 **/
    private TextView           mTvWorkAddr, mTvWorkDesc, mTvWorkName, mTvWorkExpe;

    /** 公司地址， 公司描述 公司名称 公司规模 公司类型 所属行业 **/
    private TextView           mTvCompAddr, mTvCompDesc, mTvCompName2, mTvCompScale, mTvCompType, mTvCompIndu;

    /** 岗位，公司切换，收藏，投递简历 **/
    private Button             mBtnPost, mBtnCompany, mBtnColl, mBtnSubm;

    /** 岗位，公司详情 */
    private View               mIlPost, mIlComp;
    /**
     * Null when the extra is missing, in which case fillData leaves every view with its layout
     * text.
     */
    private DreamDetails       mDreramDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_dream_details);
        fillData();
    }

    private void fillData() {
        mDreramDetails = (DreamDetails)getIntent().getSerializableExtra(INTENT_DREAM_DETAILS);
        if (mDreramDetails != null) {
            mTvDate.setText(mDreramDetails.getAddtime());
            // append adds to the text already in the view, so running fillData twice would repeat
            // these values, while the setText fields would simply be overwritten.
            mTvSalary.append(mDreramDetails.getSalary());
            mTvCompName.setText(mDreramDetails.geteName());
            mTvCompName2.setText(mDreramDetails.geteName());
            mTvWorkAddr.append(mDreramDetails.getWorkAddress());
            mTvWorkDesc.append(mDreramDetails.getNeeds());
            mTvWorkExpe.append(mDreramDetails.getContactWay());
            mTvWorkName.setText(mDreramDetails.getName());
            // Here the label is built in code, so setText can replace the whole text.
            mTvEducation.setText("专业要求："+mDreramDetails.getMajor());
            // The work type always shows 实习 regardless of the data.
            mTvWorkType.append("实习");
            mTvCompAddr.append(mDreramDetails.getWorkAddress());
            // The company description is fixed text; no field of the object is used for it.
            mTvCompDesc.setText("暂无公司详情");
            mTvCompIndu.append(mDreramDetails.getIndustry());
            mTvCompScale.append(mDreramDetails.getScale());
            mTvCompType.append(mDreramDetails.geteType());
        }
    }

    @Override
    protected void initView() {
        mGetViewSetOnClick(R.id.iv_back);
        // These buttons are kept in fields because mChangeUI, onClick and mSubmitEvent change them
        // later.
        mBtnPost = mGetButtonSetOnClick(R.id.dream_btn_post_details);// 岗位详情
        mBtnCompany = mGetButtonSetOnClick(R.id.dream_btn_company_details);// 公司详情
        mBtnColl = mGetButtonSetOnClick(R.id.dream_btn_collect);// 收藏按钮
        mBtnSubm = mGetButtonSetOnClick(R.id.dream_btn_submit);// 投递简历按钮

        // The two panels are alternated by mChangeUI; exactly one is visible after each tab tap.
        mIlPost = mGetView(R.id.recruit_details_il_post);// 岗位详情
        mIlComp = mGetView(R.id.recruit_details_il_company);// 公司详情

        mTvCompName = (TextView) mGetView(R.id.post_details_tv_company_name);
        mTvDate = (TextView) mGetView(R.id.post_details_tv_date);
        mTvEducation = (TextView) mGetView(R.id.post_details_tv_education);
        mTvSalary = (TextView) mGetView(R.id.post_details_tv_salary);
        mTvWorkType = (TextView) mGetView(R.id.post_details_tv_work_type);

        mTvWorkAddr = (TextView) mGetView(R.id.post_details_tv_work_addr);
        mTvWorkDesc = (TextView) mGetView(R.id.post_details_tv_work_desc);
        mTvWorkName = (TextView) mGetView(R.id.post_details_tv_work_name);
        mTvWorkExpe = (TextView) mGetView(R.id.post_details_tv_work_expe);

        mTvCompAddr = (TextView) mGetView(R.id.comp_details_tv_company_addr);
        mTvCompDesc = (TextView) mGetView(R.id.comp_details_tv_company_desc);
        mTvCompName2 = (TextView) mGetView(R.id.comp_details_tv_company_name);
        mTvCompScale = (TextView) mGetView(R.id.comp_details_tv_company_scale);
        mTvCompType = (TextView) mGetView(R.id.comp_details_tv_company_type);
        mTvCompIndu = (TextView) mGetView(R.id.comp_details_tv_industry);
    }

    /**
     * setBackground needs API 16, which is why the NewApi lint warning is suppressed.
     */
    @SuppressLint("NewApi")
    private void mChangeUI(boolean tag) {
        if (tag) {
            mBtnPost.setBackgroundResource(R.drawable.vol_verify_title_btn_left);
            mBtnCompany.setBackground(null);
            mIlPost.setVisibility(View.VISIBLE);
            mIlComp.setVisibility(View.GONE);
        }
        else {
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
            case R.id.dream_btn_post_details:// 岗位详情
                mChangeUI(true);
                break;
            case R.id.dream_btn_company_details:// 公司详情
                mChangeUI(false);
                break;
            case R.id.dream_btn_collect:// 收藏
                // Disabling the button keeps repeated taps from showing the toast again.
                mBtnColl.setClickable(false);
                MToast.showToast(this, "收藏成功");
                break;
            case R.id.dream_btn_submit:// 投递简历
                mSubmitEvent();
                break;
            default :
                break;
        }
    }

    /**
     * Opens a confirm/cancel dialog; confirming opens a second dialog, and only confirming that
     * one marks the button as submitted, while cancel in either dialog changes nothing.
     */
    private void mSubmitEvent() {
        DialogHelper dialogHelper = new DialogHelper(T_DreamDetailsAty.this,
                R.layout.dialog_confirm_cancel, true);
        dialogHelper.setContent("你确认要投递简历吗？");
        dialogHelper
                .setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {
                    @Override
                    public void confirmEvent() {
                        // This local helper shadows the outer one and builds the second dialog
                        // through defaultDialogShow.
                        DialogHelper dialogHelper = DialogHelper
                                .defaultDialogShow(T_DreamDetailsAty.this,
                                        false);
                        dialogHelper.setContent("你已成功投递了简历");
                        dialogHelper.setOnDialogBtnClickListener(
                                new DialogHelper.IOnDialogBtnClickListener() {
                                    @Override
                                    public void confirmEvent() {
                                        mBtnSubm.setBackgroundResource(
                                                R.drawable.wait_btn_bg);
                                        // The button stays disabled for the life of this screen,
                                        // so the resume cannot be submitted twice from it.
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
