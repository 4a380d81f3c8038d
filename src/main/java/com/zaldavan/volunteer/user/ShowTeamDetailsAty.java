/*
 * Shows one volunteer team's details from a VolTeamDetails passed in the launching intent under
 * "teamInfo", and lets the user open the team's location on a map or apply to join. onCreate
 * inflates the layout, then fillDate copies each field of the team object into the text views
 * bound in initView. onClick reads the same stored team object: the map button parses its latitude
 * and longitude strings, and the join button sends a join request only when the user is logged in,
 * otherwise asking them to log in.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.VolTeamJoinNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.MToast;

/**
 * @function：显示团队详情界面
 */
public class ShowTeamDetailsAty extends BaseActivity {
    private TextView        mTvActiveNum;
    private TextView        mTvAddr;
    private TextView        mTvBuildTime;
    private TextView        mTvEmail;
    private TextView        mTvManager;
    private TextView        mTvManagerCompany;
    private TextView        mTvName;
    private TextView        mTvPeopleNum;
    private TextView        mTvServerTime;
    private TextView        mTvType;
    private TextView        mTvPhone;
    private TextView        mTVDetails;

    /**
     * Set once in fillDate from the intent extra; onClick and mJoinTeam read it later, so they
     * rely on fillDate having run during onCreate.
     */
    private VolTeamDetails  mTeamInfo;
    /**
     * Shown both when a coordinate is empty and when it cannot be parsed as a number.
     */
    private static final String TOAST_MSG_NO_POSITION = "当前团队没有位置信息";
    /**
     * 团队类别
     */
    private String[]        mTeamTypes = { "阳光助残", "邻里守望", "关爱留守儿童", "环境保护",
                                           "应急救援", "扶贫开发", "文化宣传", "网络文明", "其他",
                                           "普法宣传", "大型赛会" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_team_info);
        // Must come after setContentView, since it writes into the views that initView binds.
        fillDate();
    }

    @Override
    protected void initView() {
        mGetViewSetOnClick(R.id.iv_back);
        mGetViewSetOnClick(R.id.team_iv_map_position);//地图
        mGetViewSetOnClick(R.id.vol_team_btn_join_team);// 申请加入团队按钮
        mTvActiveNum = (TextView) mGetView(R.id.vol_team_tv_active_num);
        mTvAddr = (TextView) mGetView(R.id.vol_team_tv_addr);
        mTvBuildTime = (TextView) mGetView(R.id.vol_team_tv_build_time);
        mTvEmail = (TextView) mGetView(R.id.vol_team_tv_email);
        mTvManager = (TextView) mGetView(R.id.vol_team_tv_manager);
        mTvManagerCompany = (TextView) mGetView(R.id.vol_team_tv_manager_company);
        mTvPeopleNum = (TextView) mGetView(R.id.vol_team_tv_people_num);
        mTvServerTime = (TextView) mGetView(R.id.vol_team_tv_server_time);
        mTvType = (TextView) mGetView(R.id.vol_team_tv_type);
        mTvPhone = (TextView) mGetView(R.id.vol_team_tv_phone);
        mTvName = (TextView) mGetView(R.id.vol_team_tv_name);
        mTVDetails = (TextView) mGetView(R.id.vol_team_tv_details);
    }

    private void fillDate() {
        // The launching intent must carry this extra, because every line below dereferences the
        // result.
        mTeamInfo = (VolTeamDetails) getIntent().getSerializableExtra("teamInfo");
        // Numeric counts are turned into strings first, since setText with an int would be taken
        // as a string resource id.
        mTvActiveNum.setText(String.valueOf(mTeamInfo.getActiveSum()));
        mTvAddr.setText(mTeamInfo.getAddress());
        mTvBuildTime.setText(mTeamInfo.getBuildDate());
        mTvName.setText(mTeamInfo.getName());
        mTvEmail.setText(mTeamInfo.getEmail());
        mTvManager.setText(mTeamInfo.getManageMan());
        mTvManagerCompany.setText(mTeamInfo.getParentName());
        mTvPeopleNum.setText(String.valueOf(mTeamInfo.getPeopleSum()));
        mTvPhone.setText(mTeamInfo.getManagePhone());
        mTvServerTime.setText(String.valueOf(mTeamInfo.getTimeSum()));
        mTVDetails.setText(mTeamInfo.getInfo());
        // The team type is 1-based: type 1 shows the first label and type 11 the last of the
        // eleven entries.
        mTvType.setText(mTeamTypes[mTeamInfo.getType() - 1]);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int key = v.getId();
        switch (key) {
            case R.id.vol_team_btn_join_team :// 申请加入团队
                mJoinTeam();
                break;
            case R.id.team_iv_map_position:
                String lat = mTeamInfo.getLat();
                String lng = mTeamInfo.getLng();
                // Both coordinates must be non-empty; for example "30.5" and "114.3" open the map,
                // while an empty latitude shows the toast.
                if(!(TextUtils.isEmpty(lat))&& !(TextUtils.isEmpty(lng))){
                    try {
                        // Double.valueOf throws NumberFormatException on text like "abc", which
                        // the catch below turns into the same no-position toast.
                        LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                        PositionMapAty.jumpToPositionMap(ShowTeamDetailsAty.this, latLng, "团队位置");
                    }catch (Exception e){
                        MToast.showToast(ShowTeamDetailsAty.this, TOAST_MSG_NO_POSITION);
                    }
                }else{
                    MToast.showToast(ShowTeamDetailsAty.this, TOAST_MSG_NO_POSITION);
                }
                break;
            default :
                break;
        }
    }

    // 申请加入团队 通过网络请求
    private void mJoinTeam() {
        // Without a login there is no user key to send, so the login dialog is shown instead of a
        // request.
        if (AppContext.isLogin()) {
            VolTeamJoinNetHelper netHelper = new VolTeamJoinNetHelper(this);
            netHelper.setDataListener(new UIDataListener<String>() {
                @Override
                public void onDataChanged(String data) {
                    DialogManager.showSucDialog(ShowTeamDetailsAty.this, "申请成功");
                }
            });
            // The request pairs the team's tid with the user key in AppContext.UKEY, which the
            // auto login in SplashActivity sets after a successful login.
            netHelper.connServer(mTeamInfo.getTid(), AppContext.UKEY);
        } else {
            DialogManager.showLoginDialog(ShowTeamDetailsAty.this);
        }
    }
}
