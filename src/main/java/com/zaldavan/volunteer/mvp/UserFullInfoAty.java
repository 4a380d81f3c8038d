/*
 * Loads one user's full profile and fills a details screen. initData sends the id from the
 * "user_Id" extra to the presenter. The presenter returns a UserFullInfo2 through showUserInfo, or
 * reports failure through showLoadError. In showUserInfo, the comma-separated label codes decide
 * which verification badges and extra sections appear. The common fields and the gender icon are
 * filled for every non-null result.
 */
package com.zaldavan.volunteer.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.UserFullInfo2;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.presenterImpl.UserFullInfoPrtImpl;
import com.zaldavan.volunteer.mvp.view.IUserFullView;
import com.zaldavan.volunteer.view.CustomImageView;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.LoadingWindow;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UserFullInfoAty extends MVPBaseActivity<IUserFullView, BasePresenter<IUserFullView>>
		implements IUserFullView {

	/**
	 * Falls back to 0 when the extra is absent, and 0 is still sent as the id.
	 */
	private int mUserId;

	private TextView mTvUserName;
	private TextView mTvSex;
	private TextView mTvKill;
	private TextView mTvEmail;
	private TextView mTvNation;
	private TextView mTvIdCard;
	private TextView mTvSerTime;
	private TextView mTvNickName;
	private TextView mTvSerSpace;
	private TextView mTvRealName;
	private TextView mTvSerIntent;
	private TextView mTvEducation;
	private TextView mTvMobileNum;

	private TextView mTvWomanAddr;
	private TextView mTvMemberExper;
	private TextView mTvWomanPosition;
	private TextView mTvWomanTeamType;
	private TextView mTvMemberUintType;
	private TextView mTvMemberIdentity;
	private TextView mTvWomanVerifyTeam;
	private TextView mTvMemberVerifyTeam;
	private TextView mTvWomanUnit;

	private CustomImageView mIvIcon;
	private ImageView mIvSex;
	private ImageView mIvMember;
	private ImageView mIvRealName;
	private ImageView mIvSpecial;
	private ImageView mIvWoman;
	/**
	 * The women and member sections are made visible only in showUserInfo, when their label code
	 * is present.
	 */
	private View mILWoman;
	private View mILMember;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_fullinfo);
	}

	@Override
	protected void initData() {
		mUserId = getIntent().getIntExtra("user_Id", 0);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", String.valueOf(mUserId)));
		// The presenter reports back through showUserInfo and showLoadError.
		mPresenter.showInfo(params);
	}

	@Override
	protected void initView() {
		setTitleText("个人信息");
		mGetViewSetOnClick(R.id.iv_back);
		mTvSex = (TextView) mGetView(R.id.user_full_tv_sex);
		mTvKill = (TextView) mGetView(R.id.user_full_tv_kill);
		mTvEmail = (TextView) mGetView(R.id.user_full_tv_email_addr);
		mTvNation = (TextView) mGetView(R.id.user_full_tv_nation);
		mTvIdCard = (TextView) mGetView(R.id.user_full_tv_idcard);
		mTvSerTime = (TextView) mGetView(R.id.user_full_tv_ser_time);
		mTvNickName = (TextView) mGetView(R.id.user_full_tv_nick_name);
		mTvSerSpace = (TextView) mGetView(R.id.user_full_tv_ser_space);
		mTvRealName = (TextView) mGetView(R.id.user_full_tv_real_name);
		mTvUserName = (TextView) mGetView(R.id.user_full_tv_user_name);
		mTvSerIntent = (TextView) mGetView(R.id.user_full_tv_ser_intent);
		mTvEducation = (TextView) mGetView(R.id.user_full_tv_member_education);
		mTvMobileNum = (TextView) mGetView(R.id.user_full_tv_mobile_num);
		mTvWomanAddr = (TextView) mGetView(R.id.user_full_tv_woman_addr);
		mTvMemberExper = (TextView) mGetView(R.id.user_full_tv_member_exper);
		mTvWomanPosition = (TextView) mGetView(R.id.user_full_tv_woman_position);
		mTvWomanTeamType = (TextView) mGetView(R.id.user_full_tv_woman_team_type);
		mTvMemberUintType = (TextView) mGetView(R.id.user_full_tv_member_uint_type);
		mTvMemberIdentity = (TextView) mGetView(R.id.user_full_tv_member_identity);
		mTvWomanVerifyTeam = (TextView) mGetView(R.id.user_full_tv_woman_verify_team);
		mTvMemberVerifyTeam = (TextView) mGetView(R.id.user_full_tv_member_verify_team);
		mTvWomanUnit = (TextView) mGetView(R.id.user_full_tv_woman_unit);	
		mIvIcon = (CustomImageView) mGetView(R.id.user_full_iv_icon);
		mIvSex = (ImageView) mGetView(R.id.vol_info_iv_sex);
		mIvMember = (ImageView) mGetView(R.id.user_full_iv_member);
		mIvRealName = (ImageView) mGetView(R.id.user_full_iv_real_name);
		mIvSpecial = (ImageView) mGetView(R.id.user_full_iv_special);
		mIvWoman = (ImageView) mGetView(R.id.user_full_iv_woman);	
		mILWoman = mGetView(R.id.user_full_info_il_woman);
		mILMember = mGetView(R.id.user_full_info_il_member);
	}

	@Override
	public void showLoading() {
		LoadingWindow.loadingWindow(this, getResources().getString(R.string.is_loading));

	}

	@Override
	public void closeLoading() {
		LoadingWindow.closeWindow();
	}

	@Override
	public void showLoadError() {
		showHintMsg("用户信息加载失败");
	}

	@Override
	public void showUserInfo(UserFullInfo2 info) {
		if (info != null) {
			// Labels are comma-separated codes, each handled on its own. Example: "0,8" sets the
			// real-name badge and fills and shows the women section. Codes not matched below
			// change nothing.
			String[] split = info.getLabels().split(",");
			for (int i = 0; i < split.length; i ++) {
				switch (split[i]) {
				case "0":
					mIvRealName.setImageResource(R.drawable.verify_real_name_ok);
					break;
				case "2":
					mILMember.setVisibility(View.VISIBLE);
					mIvMember.setImageResource(R.drawable.verify_ty_ok);
					mILMember.setVisibility(View.VISIBLE);
					mTvMemberExper.setText(info.getTwjingli());
					mTvMemberIdentity.setText(info.getGroupIdentity());
					mTvMemberUintType.setText(info.getLeaidentity());
					mTvMemberVerifyTeam.setText(info.getTytname());
					mTvEducation.setText(info.getEducation());		
					break;
				case "8":
					mILWoman.setVisibility(View.VISIBLE);
					mIvWoman.setImageResource(R.drawable.verify_woman_ok);				
					mILWoman.setVisibility(View.VISIBLE);
					mTvWomanAddr.setText(info.getAddress());
					mTvWomanPosition.setText(info.getPosition());
					mTvWomanTeamType.setText(info.getJgTypes());
					mTvWomanVerifyTeam.setText(info.getJgtname());
					mTvWomanUnit.setText(info.getWorkname());
					break;
				default:
					break;
				}
				
			}
			
			
			// A true sex flag is shown as female, with the female icon and default portrait.
			if (info.isSex()) {
				mTvSex.setText("女");
				mIvSex.setImageResource(R.drawable.girlicon);
				mIvIcon.setImageResource(R.drawable.icon_girl);
			} else {
				mTvSex.setText("男");
				mIvSex.setImageResource(R.drawable.boyicon);
				mIvIcon.setImageResource(R.drawable.icon_boy);
			}
			
			// The gender default portrait set above stays unless a portrait path is present. The
			// path is relative, so the host is prefixed before it is loaded.
			if (!TextUtils.isEmpty(info.getHeadPortrait())) {
				BitmapHelper.getInstance(getApplicationContext()).display(mIvIcon,
						"http://www.volunteer-portal.example" + info.getHeadPortrait());
			}
			
			// These fields are filled whatever labels the user has.
			mTvUserName.setText(info.getAccount());
			mTvNickName.setText(info.getNickname());
			mTvMobileNum.setText(info.getMobile());
			mTvEmail.setText(info.getEmail());
			mTvRealName.setText(info.getName());
			mTvNation.setText(info.getNation());
			mTvIdCard.setText(info.getIdcard());
			
			mTvSerIntent.setText(info.getServerType());
			mTvSerTime.setText(info.getSerTime());
			mTvKill.setText(info.getSkill());
			mTvSerSpace.setText(info.getServerArea());
		} else {
			// A null result is handled the same way as a load failure.
			showLoadError();
		}
	}

	@Override
	protected BasePresenter<IUserFullView> createPresenter() {
		// The presenter is given this activity as its view.
		return new UserFullInfoPrtImpl(this);
	}

}
