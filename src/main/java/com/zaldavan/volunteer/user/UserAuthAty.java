/*
 * Collects a volunteer's real name, nation, sex and ID card, then hands them as an AuthInfo to an
 * embedded fragment that shows the second, type-specific page. Intent extras pick the auth type,
 * prefill the ID card and may carry an earlier authed record that fills and locks the fields. Next
 * validates the fields, hides the base-info block and shows the next-page frame. Back lets the
 * fragment act first, then returns from the second page to the base info, and only then leaves the
 * activity.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.AuthInfo;
import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.db.domian.ChinaNation;
import com.zaldavan.volunteer.fragment.AuthWomanFgt;
import com.zaldavan.volunteer.fragment.IOnBackPressListener;
import com.zaldavan.volunteer.uiutils.RegistSerIntentHelper;
import com.zaldavan.volunteer.uiutils.WheelViewHelper;
import com.zaldavan.volunteer.utils.VerificationUtils;

public class UserAuthAty extends BaseFgtActivity implements
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Intent extra keys read in fillData. The auth type defaults to 0 and is used as an index into
	 * mArrayTitleName, so only 0 and 1 are valid.
	 */
	public static final String INTENT_AUTH_TYPE = "auth_type";
	public static final String INTENT_ID_CARD = "id_card";
	public static final String INTENT_AUTH_ID = "user_id";
	
	private static final String TOAST_MSG_USER_NAME_NULL = "请输入真实姓名";
	private static final String TOAST_MSG_USER_IDCARD_ERROR = "身份证号码格式不正确";
	private static final String TOAST_MSG_USER_NATION_NULL = "请选择民族";
	private static final String TOAST_MSG_USER_IDCARD_NULL = "请输入身份证号码";

	private RadioButton mRBSexBoy;
	private RadioButton mRBSexGirl;
	private TextView mTVHintMsg;
	private EditText mETIdCard;
	private EditText mETRealName;
	private IOnBackPressListener mFgtAuthType;
	private int mAuthType;
	private RegistSerIntentHelper mRegistSerIntentHelper;
	private View mFlView;
	private View mllBaseInfo;
	private TextView mTvNation;
	private WheelViewHelper mNationSelectHelper;
	private AuthInfoAll mAuthedInfo;
	private int userId;
	/**
	 * Indexed by mAuthType. Index 1 also makes setFragment load AuthWomanFgt.
	 */
	private String[] mArrayTitleName = { "团员认证", "巾帼认证" };
	/**
	 * Set only by onCheckedChanged and copied into the AuthInfo built by mNextEvent.
	 */
	private int mSex = 0;// 0-男性，1-女性

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_auth);
	}

	@Override
	protected void initView() {
		mRBSexBoy = mGetView(R.id.auth_rb_sex_boy);
		mFlView = mGetView(R.id.fl_next_page);
		// Checks the male option as the default. mSex already starts at 0 to match.
		mRBSexBoy.performClick();
		mRBSexGirl = mGetView(R.id.auth_rb_sex_girl);
		mTVHintMsg = mGetView(R.id.auth_tv_hint_msg);
		mETIdCard = mGetView(R.id.auth_et_idcard);
		mETRealName = mGetView(R.id.auth_et_real_name);
		mllBaseInfo = mGetView(R.id.auth_ll_base_info);
		mTvNation = mGetViewSetOnClick(R.id.auth_tv_nation);
		initListener();
		// Runs after initListener, so the performClick calls in fillData and setFragment reach
		// onCheckedChanged and update mSex and the icons.
		fillData();
	}

	private void fillData() {
		String idcard = getIntent().getStringExtra(INTENT_ID_CARD);
		mETIdCard.setText(idcard);
		// The ID card comes from the caller and cannot be edited, even when there is no earlier
		// record.
		mETIdCard.setEnabled(false);
		mAuthType = getIntent().getIntExtra(INTENT_AUTH_TYPE, 0);
		userId = getIntent().getIntExtra(INTENT_AUTH_ID, 0);
		boolean isAuthed = getIntent().getBooleanExtra(
				"data_is_authed", false);
		// With an earlier record, every input is filled from it and locked. Sex is set with
		// performClick so the listener keeps mSex in step; isSex() true selects female.
		if (isAuthed) {
			mAuthedInfo = (AuthInfoAll) getIntent().getSerializableExtra(
					"data_authed_info");
			if (mAuthedInfo != null) {
				mETRealName.setText(mAuthedInfo.getName());
				mETIdCard.setText(mAuthedInfo.getIdcard());
				mTvNation.setText(mAuthedInfo.getNation());
				mETRealName.setEnabled(false);
				mETIdCard.setEnabled(false);
				mRBSexGirl.setClickable(false);
				mRBSexBoy.setClickable(false);
				mTvNation.setClickable(false);
				if (mAuthedInfo.isSex()) {
					mRBSexGirl.performClick();
				} else {
					mRBSexBoy.performClick();
				}
			}
		}
		// An auth type outside 0..1 throws ArrayIndexOutOfBoundsException here.
		setTitleText(mArrayTitleName[mAuthType]);
		setFragment();
	}

	private void setFragment() {
		// Type 1 swaps AuthWomanFgt into the container, forces female and locks the male button.
		// Any other type uses the fragment already in the layout container, cast to
		// IOnBackPressListener.
		if (mAuthType == 1) {
			FragmentManager fgtManager = getSupportFragmentManager();
			AuthWomanFgt authWomanFgt = new AuthWomanFgt();
			fgtManager.beginTransaction()
					.replace(R.id.auth_fgt_member, authWomanFgt).commit();
			mFgtAuthType = authWomanFgt;
			mRBSexGirl.performClick();
			mRBSexBoy.setClickable(false);
		} else {
			mFgtAuthType = (IOnBackPressListener) getSupportFragmentManager()
					.findFragmentById(R.id.auth_fgt_member);
		}
	}

	private void initListener() {
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.auth_btn_next);
		RadioGroup rbSex = mGetView(R.id.auth_rg_sex);
		rbSex.setOnCheckedChangeListener(this);

	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			onBackPressed();
			break;
		case R.id.auth_btn_next:
			mNextEvent();
			break;
		case R.id.auth_tv_nation:
			// The picker is built on first tap only. The default text is set at the same time, so
			// the nation is not empty even if the user closes the picker without choosing.
			if (mNationSelectHelper == null) {
				mTvNation.setText("汉族");
				mNationSelectHelper = new WheelViewHelper(this,
						ChinaNation.NATION_ARRAY);
				mNationSelectHelper
						.setOnItemSelectListener(new WheelViewHelper.IOnItemSelectListener() {

							@Override
							public void itemSelect(String item) {
								mTvNation.setText(item);
							}
						});
			}
			mNationSelectHelper.showPopWindow();
			break;

		}
	}

	/**
	 * Checks run in order: name, nation, ID card presence, then ID card format. The first failure
	 * shows its message and stops. The old hint is hidden first, so a fixed field leaves no stale
	 * message. Only full success switches to the second page.
	 */
	private void mNextEvent() {
		mHiddenHintMsg();
		String mRealName = mGetEditTextContent(mETRealName);
		if (TextUtils.isEmpty(mRealName)) {
			mShowHintMsg(TOAST_MSG_USER_NAME_NULL);
			return;
		}
		String mNation = mTvNation.getText().toString().trim();
		if (TextUtils.isEmpty(mNation)) {
			mShowHintMsg(TOAST_MSG_USER_NATION_NULL);
			return;
		}
		String mIdCard = mGetEditTextContent(mETIdCard);
		if (TextUtils.isEmpty(mIdCard)) {
			mShowHintMsg(TOAST_MSG_USER_IDCARD_NULL);
			return;
		} else {
			if (!VerificationUtils.verify(mIdCard)) {
				mShowHintMsg(TOAST_MSG_USER_IDCARD_ERROR);
				return;
			}
		}
		mllBaseInfo.setVisibility(View.GONE);
		mFlView.setVisibility(View.VISIBLE);
		AuthInfo authInfo = new AuthInfo(mRealName, mIdCard, mNation, mSex,
				userId);
		// The fragment receives the collected data only after the view switch above.
		mFgtAuthType.setAuthInfo(authInfo);

	}

	private void mShowHintMsg(String msg) {
		mTVHintMsg.setVisibility(View.VISIBLE);
		mTVHintMsg.setText(msg);
	}

	private void mHiddenHintMsg() {
		mTVHintMsg.setVisibility(View.GONE);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each case sets mSex and redraws both icons, so exactly one shows the pressed state.
		switch (checkedId) {
		case R.id.auth_rb_sex_boy:
			mSex = 0;
			mRBSexBoy.setCompoundDrawablesWithIntrinsicBounds(
					getResources()
							.getDrawable(R.drawable.regist_sex_boy_press),
					null, null, null);
			mRBSexGirl.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(
							R.drawable.regist_sex_girl_normal), null, null,
					null);
			break;
		case R.id.auth_rb_sex_girl:
			mSex = 1;
			mRBSexBoy.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(
							R.drawable.regist_sex_boy_normal), null, null,
					null);
			mRBSexGirl.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(
							R.drawable.regist_sex_girl_press), null, null,
					null);

			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// A fragment that returns true from onBackPress consumes the event.
		if (mFgtAuthType != null && mFgtAuthType.onBackPress()) {
			return;
		} else {
			// A hidden base-info block means the second page is showing, so back restores the
			// first page instead of finishing.
			if (mllBaseInfo.getVisibility() == View.GONE) {
				mllBaseInfo.setVisibility(View.VISIBLE);
				return;
			}
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRegistSerIntentHelper != null && mRegistSerIntentHelper.isShowing()) {
			mRegistSerIntentHelper.dismiss();
		}
	}

}
