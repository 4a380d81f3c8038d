/*
 * Collects four choices for a member authorization: education, identity, unit category and the
 * verifying team, each picked from its own picker. Pressing next checks the four choices in order
 * and then opens a service-intention picker. Choosing an intention sends name, sex, ID card,
 * nation and id from mAuthInfo, together with the picked values, in one GET request, and a success
 * shows the authorization dialog. The host must pass mAuthInfo through setAuthInfo before that
 * point, because the request reads it. Back press first closes the intention picker if it is open.
 */
package com.zaldavan.volunteer.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.AuthInfo;
import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.userhelper.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.RegistSerIntentHelper;
import com.zaldavan.volunteer.uiutils.VerifyTeamSelectHelper;
import com.zaldavan.volunteer.uiutils.WheelViewHelper;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthMemberFgt extends BaseFragment implements IOnBackPressListener {

	/**
	 * Hints shown by the next button for the first missing choice.
	 */
	private static final String HINT_MSG_Tem_NULL = "请选择审核团队";
	private static final String HINT_MSG_CAT_NULL = "请选择单位类别";
	private static final String HINT_MSG_IDE_NULL = "请选择团内身份";
	private static final String HINT_MSG_EDU_NULL = "请选择学历";
	private Button mBtnNext;
	private TextView mTvAuthTeam;
	private TextView mTvEducation;
	private TextView mTvIdentity;
	private TextView mTvUnCategory;
	/**
	 * Set only by the picker callbacks and never cleared; the team choice is tracked by
	 * mVerifyTeamItem being non-null instead.
	 */
	private boolean isCatSelect;
	private boolean isEduSelect;
	private boolean isIdeSelect;
	private WheelViewHelper mIdenSelectHelper;
	private WheelViewHelper mEducSelectHelper;
	private WheelViewHelper mCateSelectHelper;
	private VerifyTeamSelectHelper mVerifyTeamSelectHelper;
	private AuthInfo mAuthInfo;
	private RegistSerIntentHelper mSerIntentHelper;
	private VerifyTeamItem mVerifyTeamItem;
	/**
	 * Picker options; the chosen label text itself, not its index, is what gets sent.
	 */
	private String[] mArraysEducs = new String[] { "初中", "中技", "高中", "中专", "大专", "本科", "硕士", "博士", "MBA", "EMBA" };
	private String[] mArraysCates = new String[] { "高校", "中学", "中职", "国有企业", "非公企业", "机关事业单位", "社会组织", "农村", "城市社区" };
	private String[] mArraysIdens = new String[] { "普通团员", "专职团干部", "兼职团干部", "入团积极分子" };

	@Override
	protected void lazyLoad() {
	}

	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fgt_auth_member, null);
		// rootView is set here, ahead of the lookups that initChild makes through
		// mGetViewSetOnClick.
		rootView = view;
		initChild(view);
		return view;
	}

	private void initChild(View view) {
		mBtnNext = (Button) mGetViewSetOnClick(R.id.auth_member_btn_next);
		mTvAuthTeam = (TextView) mGetViewSetOnClick(R.id.auth_member_tv_auth_team);
		mTvEducation = (TextView) mGetViewSetOnClick(R.id.auth_member_tv_education);
		mTvIdentity = (TextView) mGetViewSetOnClick(R.id.auth_member_tv_mem_identity);
		mTvUnCategory = (TextView) mGetViewSetOnClick(R.id.auth_member_tv_unit_category);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.auth_member_tv_education:
			// Each picker is built on its first tap and reused, so its listener is attached once;
			// picking also sets the matching flag that the next button checks.
			if (mEducSelectHelper == null) {
				mEducSelectHelper = new WheelViewHelper(getActivity(), mArraysEducs);
				mEducSelectHelper.setOnItemSelectListener(new WheelViewHelper.IOnItemSelectListener() {

					@Override
					public void itemSelect(String item) {
						isEduSelect = true;
						mTvEducation.setText(item);
					}
				});
			}
			mEducSelectHelper.showPopWindow();
			break;
		case R.id.auth_member_tv_mem_identity:
			if (mIdenSelectHelper == null) {
				mIdenSelectHelper = new WheelViewHelper(getActivity(), mArraysIdens);
				mIdenSelectHelper.setOnItemSelectListener(new WheelViewHelper.IOnItemSelectListener() {

					@Override
					public void itemSelect(String item) {
						isIdeSelect = true;
						mTvIdentity.setText(item);
					}
				});
			}
			mIdenSelectHelper.showPopWindow();
			break;
		case R.id.auth_member_tv_unit_category:
			if (mCateSelectHelper == null) {
				mCateSelectHelper = new WheelViewHelper(getActivity(), mArraysCates);
				mCateSelectHelper.setOnItemSelectListener(new WheelViewHelper.IOnItemSelectListener() {

					@Override
					public void itemSelect(String item) {
						isCatSelect = true;
						mTvUnCategory.setText(item);
					}
				});
			}
			mCateSelectHelper.showPopWindow();
			break;
		case R.id.auth_member_tv_auth_team:
			if (mVerifyTeamSelectHelper == null) {
				// Member mode; the whole picked item is kept because its dep code is later sent as
				// depid.
				mVerifyTeamSelectHelper = new VerifyTeamSelectHelper(getActivity(), VerifyTeamSelectHelper.Mode.member);
				mVerifyTeamSelectHelper.setOnItemSelectListener(new VerifyTeamSelectHelper.IOnItemSelectListener() {

					@Override
					public void onItemSelect(VerifyTeamItem item) {
						mVerifyTeamItem = item;
						mTvAuthTeam.setText(item.getName());
					}
				});
			}
			mVerifyTeamSelectHelper.show();
			break;
		case R.id.auth_member_btn_next:
			// Checks run in a fixed order and stop at the first gap: with education and identity
			// picked but neither category nor team, only the category hint is shown.
			if (!isEduSelect) {
				showHintMsg(HINT_MSG_EDU_NULL);
				return;
			}
			if (!isIdeSelect) {
				showHintMsg(HINT_MSG_IDE_NULL);
				return;
			}
			if (!isCatSelect) {
				showHintMsg(HINT_MSG_CAT_NULL);
				return;
			}
			if (mVerifyTeamItem == null) {
				showHintMsg(HINT_MSG_Tem_NULL);
				return;
			}
			mNextEvent();
			break;
		default:
			break;
		}
	}

	/**
	 * The intention picker and its listener are made once; the listener reads the text views,
	 * mVerifyTeamItem and mAuthInfo only when an intention is picked, so later changes to the form
	 * are still sent.
	 */
	private void mNextEvent() {
		if (mSerIntentHelper == null) {
			mSerIntentHelper = new RegistSerIntentHelper(getActivity());
			mSerIntentHelper.setOnSerIntentSelectListener(new RegistSerIntentHelper.IOnSerIntentSelectListener() {

				@Override
				public void OnserIntentSelect(String serIntent) {
					SucFailNetHelper netHelper = new SucFailNetHelper(getActivity());
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					NameValuePair realName = new BasicNameValuePair("realName", mAuthInfo.getName());
					params.add(realName);
					NameValuePair sex = new BasicNameValuePair("sex", String.valueOf(mAuthInfo.getSex()));
					params.add(sex);
					NameValuePair IDCard = new BasicNameValuePair("IDCard", mAuthInfo.getIdCard());
					params.add(IDCard);
					NameValuePair nation = new BasicNameValuePair("nation", mAuthInfo.getNation());
					params.add(nation);
					// Labels are sent as shown, trimmed; the identity picker's text goes out as
					// groupIdentity and the unit category's text as identity.
					NameValuePair education = new BasicNameValuePair("education", mTvEducation.getText().toString().trim());
					params.add(education);
					NameValuePair groupIdentity = new BasicNameValuePair("groupIdentity", mTvIdentity.getText().toString().trim());
					params.add(groupIdentity);
					NameValuePair identity = new BasicNameValuePair("identity", mTvUnCategory.getText().toString().trim());
					params.add(identity);
					NameValuePair depid = new BasicNameValuePair("depid", mVerifyTeamItem.getDepCode());
					params.add(depid);
					NameValuePair serverType = new BasicNameValuePair("serverType", serIntent);
					params.add(serverType);
					// sex and id are converted to strings with String.valueOf before being added.
					NameValuePair vid = new BasicNameValuePair("vid", String.valueOf(mAuthInfo.getId()));
					params.add(vid);
					netHelper.setDataListener(new UIDataListener<String>() {

						@Override
						public void onDataChanged(String data) {
							DialogManager.showAuthSucDialog(getActivity(), "css.volunteer.auth.member");
						}
					});
					// The form goes out as GET parameters; the dialog above appears once the
					// helper reports data.
					netHelper.doHttpGet("http://www.youth-service.example/appInfoMg/addLeagueInfoTwo", params);
				}
			});
		}
		mSerIntentHelper.show();
	}

	@Override
	protected void initData() {
	}

	@Override
	public boolean onBackPress() {
		// Returns true when it used the back press to close the open intention picker, and false
		// so the host handles it otherwise.
		if (mSerIntentHelper != null && mSerIntentHelper.isShowing()) {
			mSerIntentHelper.dismiss();
			return true;
		}
		return false;
	}

	@Override
	public void setAuthInfo(AuthInfo authInfo) {
		// Must be set before an intention is picked, since the request reads name, sex, ID card,
		// nation and id from it.
		mAuthInfo = authInfo;
	}
}
