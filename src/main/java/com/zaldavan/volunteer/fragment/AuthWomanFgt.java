/*
 * Collects the team type, service times, service skills and review team through picker helpers,
 * then opens a final dialog for address, work unit and position, and sends everything as one GET
 * request. Each helper is built on first click and kept, so a selection survives when its picker
 * is reopened. Every click re-checks whether all four pickers now exist and, if so, enables the
 * next button. setAuthInfo must have supplied mAuthInfo before the final dialog is confirmed,
 * because the request reads name, sex, ID card, nation and id from it.
 */
package com.zaldavan.volunteer.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.AuthInfo;
import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.userhelper.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.AuthWomanHelper;
import com.zaldavan.volunteer.uiutils.AuthWomanTypeHelper;
import com.zaldavan.volunteer.uiutils.MulitChoiceHelper;
import com.zaldavan.volunteer.uiutils.VerifyTeamSelectHelper;
import com.zaldavan.volunteer.uiutils.WheelViewHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthWomanFgt extends BaseFragment implements IOnBackPressListener {

    // 给出的数据
    private String[] mArrSerTime = {"工作日", "双休日", "节假日", "其他"};
    /**
     * Option labels handed to the service-skill multi-choice helper; the checked ones come back
     * through getCheckItems and are sent as the skill parameter.
     */
    private String[] mArrSerSpec = {"手语", "盲文阅读", "英语口译", "英语笔译", "医疗救护", "其他"};

    private Button mBtnNext;
    private TextView mTvAuthTeam;
    private TextView mTvServTime;
    private TextView mTvServSpec;
    private TextView mTvTeamType;

    private FlowLayout mServTime;
    private FlowLayout mServSpec;

    /**
     * Final-step dialog, built on the first next press that passes validation and then reused, so
     * its confirm listener is bound only once.
     */
    private AuthWomanHelper mEndInfoHelper;
    private WheelViewHelper mCateSelectHelper;
    private WheelViewHelper mIdenSelectHelper;
    private VerifyTeamSelectHelper mVerifyTeamSelectHelper;
    private AuthWomanTypeHelper mTeamTypeHelper;
    private WheelViewHelper mTTypeSelectHelper;
    private MulitChoiceHelper mSerTimeHelper;
    private MulitChoiceHelper mSerSpecHelper;

    /**
     * Set only by the review-team picker callback; while it stays null, mNextEvent stops with the
     * review-team hint.
     */
    private VerifyTeamItem mVerifyTeamItem;

    /**
     * Team type text exactly as AuthWomanTypeHelper delivers it; sent unchanged as teamType, and a
     * null or empty value blocks the next step.
     */
    private String mAuthTeamTypes;
    private AuthInfo mAuthInfo;// 上传数据
    private static final String TOAST_MSG_SERV_TIME_NULL = "请选择服务时间";
    private static final String TOAST_MSG_SERV_SPEC_NULL = "请选择服务特长";
    private static final String TOAST_MSG_VERI_TEAM_NULL = "请选择审核团队";
    private static final String TOAST_MSG_TEAM_TYPE_NULL = "请选择队伍类别";

    @Override
    protected void lazyLoad() {
    }
    @Override
    protected View initView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fgt_auth_woman, null);
        initChild(rootView);
        return rootView;
    }
    private void initChild(View rootview) {

        // These five views are the ones onClick dispatches on by id.
        mBtnNext = (Button) mGetViewSetOnClick(R.id.auth_woman_btn_next);
        mTvAuthTeam = (TextView) mGetViewSetOnClick(R.id.auth_woman_tv_auth_team);
        mTvServSpec = (TextView) mGetViewSetOnClick(R.id.auth_woman_tv_ser_spec);
        mTvServTime = (TextView) mGetViewSetOnClick(R.id.auth_woman_tv_ser_time);
        mTvTeamType = (TextView) mGetViewSetOnClick(R.id.auth_woman_tv_team_type);

        // Containers passed to MulitChoiceHelper for the time and skill options; unlike the labels
        // above, they are fetched without a click listener.
        mServSpec = (FlowLayout) mGetView(R.id.auth_woman_fl_ser_spec);
        mServTime = (FlowLayout) mGetView(R.id.auth_woman_fl_ser_time);
    }
    @Override
    protected void initData() {
    }
    @Override
    public void onClick(View v) {
        // Base-class click handling runs before this fragment's own dispatch.
        super.onClick(v);
        int key = v.getId();

        switch (key) {
            case R.id.auth_woman_tv_team_type:
                // Created only once; later clicks reuse the same helper and listener, so the last
                // selection is kept.
                if (mTeamTypeHelper == null) {
                    mTeamTypeHelper = new AuthWomanTypeHelper(getActivity());
                    mTeamTypeHelper.setItemsSelectListener(new AuthWomanTypeHelper
                             .IOnItemsSelectListener() {
                        @Override
                        public void onItemsSelect(String items) {
                            // Only the string is stored; no label changes for team type, unlike
                            // the review-team branch.
                            mAuthTeamTypes = items;
                        }
                    });
                }
                mTeamTypeHelper.show();
                break;
            case R.id.auth_woman_tv_ser_time:
                // 服务时间
                if (mSerTimeHelper == null) {
                    // On later clicks the existing helper is only toggled, so options already
                    // checked in mServTime stay checked.
                    mSerTimeHelper = new MulitChoiceHelper(mServTime, getActivity(),
                             mArrSerTime);
                }
                mSerTimeHelper.toggle();
                break;
            case R.id.auth_woman_tv_ser_spec:
                // 服务特长
                if (mSerSpecHelper == null) {
                    mSerSpecHelper = new MulitChoiceHelper(mServSpec, getActivity(),
                             mArrSerSpec);
                }
                mSerSpecHelper.toggle();
                break;
            case R.id.auth_woman_tv_auth_team:
                // 审核团队
                if (mVerifyTeamSelectHelper == null) {
                    // Opened in the woman mode of VerifyTeamSelectHelper.
                    mVerifyTeamSelectHelper = new VerifyTeamSelectHelper(getActivity(),
                             VerifyTeamSelectHelper.Mode.woman);
                    mVerifyTeamSelectHelper.setOnItemSelectListener(new 
                            VerifyTeamSelectHelper.IOnItemSelectListener() {
                        @Override
                        public void onItemSelect(VerifyTeamItem item) {
                            mVerifyTeamItem = item;
                            // Both the item and its name are kept: the name for display, the item
                            // for its dep code at submit time.
                            mTvAuthTeam.setText(item.getName());
                        }
                    });
                }

                mVerifyTeamSelectHelper.show();
                break;
            case R.id.auth_woman_btn_next:
                mNextEvent();
                break;
        }
        // Runs after every click, including the next button, so the button becomes usable once
        // each of the four pickers has been opened at least once, whether or not anything was
        // picked.
        mChangeNextBtnStatus();
    }

    /**
     * 下一步事件
     */
    private void mNextEvent() {
        // 拿到所有选择数据并验证
        if (TextUtils.isEmpty(mAuthTeamTypes)) {
             // Checks run in the order team type, service time, skill, review team; the first one
             // missing shows its hint and returns, so one press gives at most one message.
             showHintMsg(TOAST_MSG_TEAM_TYPE_NULL);
            return;
        }
        // A null helper means the picker was never opened and is treated the same as an empty
        // selection.
        if (mSerTimeHelper == null ||
                TextUtils.isEmpty(mSerTimeHelper.getCheckItems())) {
             showHintMsg(TOAST_MSG_SERV_TIME_NULL);
            return;
        }
        if (mSerSpecHelper == null ||
                TextUtils.isEmpty(mSerSpecHelper.getCheckItems())) {
             showHintMsg(TOAST_MSG_SERV_SPEC_NULL);
            return;
        }
        if (mVerifyTeamItem == null) {
             showHintMsg(TOAST_MSG_VERI_TEAM_NULL);
            return;
        }

        // The confirm listener reads the fields when it runs, not when it is created, so
        // selections changed after the first press are still the ones sent.
        if (mEndInfoHelper == null) {
            mEndInfoHelper = new AuthWomanHelper(getActivity());
            mEndInfoHelper.setOnClickListener(new AuthWomanHelper.IOnClickListener() {
                @Override
                public void onClick(String sAddr, String sUnit, String sPost) {

                    // 上传当前信息
                    SucFailNetHelper netHelper = new SucFailNetHelper(getActivity());

                    // 组织数据
                    List<NameValuePair> list = new ArrayList<>();
                    // Personal fields come from mAuthInfo; sex is turned into text with
                    // String.valueOf.
                    NameValuePair nameValuePair = new BasicNameValuePair("realName", mAuthInfo.getName());
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("sex", String.valueOf(mAuthInfo.getSex()));
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("IDCard", mAuthInfo.getIdCard());
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("nation", mAuthInfo.getNation());
                    list.add(nameValuePair);

                    // The three selection strings are read again at confirm time; the earlier
                    // checks guarantee both helpers exist by then.
                    nameValuePair = new BasicNameValuePair("teamType", mAuthTeamTypes);
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("serTime", mSerTimeHelper.getCheckItems());
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("skill", mSerSpecHelper.getCheckItems());
                    list.add(nameValuePair);

                    // Dialog values map as sUnit to workName, sPost to position and sAddr to
                    // address; the callback lists them in a different order from the one in which
                    // they are added here.
                    nameValuePair = new BasicNameValuePair("workName", sUnit);
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("position", sPost);
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("address", sAddr);
                    list.add(nameValuePair);

                    // depid comes from the chosen review team and vid is the AuthInfo id turned
                    // into text.
                    nameValuePair = new BasicNameValuePair("depid", mVerifyTeamItem.getDepCode());
                    list.add(nameValuePair);
                    nameValuePair = new BasicNameValuePair("vid", String.valueOf(mAuthInfo.getId()));
                    list.add(nameValuePair);

                    netHelper.setDataListener(new UIDataListener<String>() {
                        @Override
                        public void onDataChanged(String data) {
                            // Only a successful response is handled here; it opens the success
                            // dialog under the woman-auth key.
                            DialogManager.showAuthSucDialog(getActivity(), "css.volunteer.auth.woman");
                        }
                    });
                    // The list is passed to doHttpGet together with the URL.
                    netHelper.doHttpGet("http://www.volunteer.example/appInfoMg/addWomenVolunteerPT", list);

                }
            });
        }
        // Shown on every press that passes validation, whether the helper was just built or
        // reused.
        mEndInfoHelper.show();
    }

    /**
     * 检查下一步按钮是否可用
     */
    private void mChangeNextBtnStatus() {
        // Only ever enables the button; nothing here turns it off again.
        if (mTeamTypeHelper != null && mSerTimeHelper != null && mSerSpecHelper != null
                && mVerifyTeamSelectHelper != null) {
            mBtnNext.setClickable(true);
            mBtnNext.setBackgroundResource(R.drawable.circular_green_bg);
        }
    }
    @Override
    public boolean onBackPress() {
        // Always returns false for a back press.
        return false;
    }

    /**
     * 设置authinfo
     *
     * @param authInfo authinfo
     */
    @Override
    public void setAuthInfo(AuthInfo authInfo) {
        // Only the reference is stored; it is read when the final dialog is confirmed.
        this.mAuthInfo = authInfo;
    }
}
