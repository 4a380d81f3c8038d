/*
 * Runs a real-name verification form that collects a name, sex, nation, ID card number, two ID
 * card photos and a review team, then uploads them. When the launching intent marks the user as
 * already verified, the stored details are filled in and locked. Pressing next checks the fields
 * in a fixed order. A service-intent picker then opens, and its choice starts the multipart
 * upload. The upload reads the form on the UI thread and sends the two preview images, taken from
 * the image views' drawing caches, in the background. The server reply is then shown as a success
 * dialog or a toast.
 */
package com.zaldavan.volunteer.user;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.db.domian.ChinaNation;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.MHttpTaskParamsNull;
import com.zaldavan.volunteer.net.UpLoadNetHelper;
import com.zaldavan.volunteer.uiutils.RegistSerIntentHelper;
import com.zaldavan.volunteer.uiutils.VerifyTeamSelectHelper;
import com.zaldavan.volunteer.uiutils.WheelViewHelper;
import com.zaldavan.volunteer.utils.BitmapUtils;
import com.zaldavan.volunteer.utils.LoadingWindow;
import com.zaldavan.volunteer.utils.MToast;
import com.zaldavan.volunteer.utils.VerificationUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthRealName extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {
	private static final String TITLE_NAME = "实名认证";
	private static final String HINT_MSG_USER_NAME_NULL = "请输入真实姓名";
	private static final String HINT_MSG_USER_IDCARD_NULL = "请输入身份证号码";
	private static final String HINT_MSG_USER_IDCARD_ERROR = "身份证号码格式不正确";
	private static final String HINT_MSG_USER_IDIMG_0_NULL = "请上传身份证正面";
	private static final String HINT_MSG_USER_IDIMG_1_NULL = "请上传身份证反面";
	private static final String HINT_MSG_USER_VTEAM_NULL = "请选择审核团队";
	private static final String HINT_MSG_USER_NATION_NULL = "请选择民族";

	/**
	 * Request codes passed to the image picker so that onActivityResult knows which photo slot the
	 * result belongs to.
	 */
	private static final int REQ_SELECT_IDCARD_0 = 10001;
	private static final int REQ_SELECT_IDCARD_1 = 10002;

	/**
	 * Same key that fillData reads for vid, which is sent as the "vid" upload parameter.
	 */
	public static final String INTENT_DATA_VID = "user_id";
	private String vid;

	/**
	 * Sent as the "sex" parameter; only onCheckedChanged changes it after construction.
	 */
	private int mSex = 0;// 性别 ：1 女 ，0 男
	private EditText mETRealName;// 真实姓名
	private EditText mETIdCard;// 身份证号码
	private RadioButton mRBSexBoy;// 性别男
	private RadioButton mRBSexGirl;// 性别女
	private TextView mTVHintMsg;// 提示
	private ImageView mIVIdcard_0;// 身份证
	private ImageView mIVIdcard_1;// 身份证
	private TextView mTeamVerify;// 审核团队
	private TextView mTvNation;// 民族

	/**
	 * Set in onActivityResult and only checked for null in mNextEvent; the upload sends the
	 * displayed previews, not these URIs.
	 */
	private Uri mIdcardUri_0;// 身份证照片 地址a
	private Uri mIdcardUri_1;// 身份证照片 地址b

	private VerifyTeamSelectHelper mVerifyTeamSelectHelper;
	private RegistSerIntentHelper mRegistSerIntentHelper;

	private WheelViewHelper mNationSelectHelper;
	
	/**
	 * Null until the team picker reports a choice; mNextEvent will not go on while it is null, and
	 * its tid is sent as "tid".
	 */
	private VerifyTeamItem mVerifyTeamItem;// 选中的审核团队Item
	
	private AuthInfoAll mAuthedInfo;// 已认证 信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_user_auth_real_name);
		fillData();
	}

	// 填充数据
	private void fillData() {
		// The ID card field is disabled on every path, so its text always comes from the intent
		// extras and is never typed.
		String idcard = getIntent().getStringExtra("id_card");
		mETIdCard.setText(idcard);
		mETIdCard.setEnabled(false);
		vid = getIntent().getStringExtra("user_id");
		boolean isAuthed = getIntent().getBooleanExtra("data_is_authed", false);
		
		// 如果已经认证 过
		if (isAuthed) {
			// Read only when "data_is_authed" is true; if it is null, the form stays editable
			// apart from the ID card.
			mAuthedInfo = (AuthInfoAll)getIntent().getSerializableExtra("data_authed_info");
			if (mAuthedInfo != null) {
				mETRealName.setText(mAuthedInfo.getName());
				mETIdCard.setText(mAuthedInfo.getIdcard());
				mTvNation.setText(mAuthedInfo.getNation());
				
				mETRealName.setText(mAuthedInfo.getName());
				mETIdCard.setText(mAuthedInfo.getIdcard());
				
				mTvNation.setText(mAuthedInfo.getNation());
				mETRealName.setEnabled(false);
				mETIdCard.setEnabled(false);
				mRBSexGirl.setClickable(false);
				mRBSexBoy.setClickable(false);
				mTvNation.setClickable(false);
				
				//默认性别
				if(mAuthedInfo.isSex()){
					mRBSexGirl.performClick();
				}else{
					mRBSexBoy.performClick();
				}
			}
		}
	}

	@Override
	protected void initView() {
		setTitleText(TITLE_NAME);
		mRBSexBoy = (RadioButton) mGetView(R.id.auth_rb_sex_boy);
		// Runs before initListener attaches the radio group listener, so it only checks the
		// button; mSex keeps its initial 0.
		mRBSexBoy.performClick();
		mRBSexGirl = (RadioButton) mGetView(R.id.auth_rb_sex_girl);
		mTVHintMsg = (TextView) mGetView(R.id.auth_tv_hint_msg);
		mETIdCard = (EditText) mGetView(R.id.auth_et_idcard);
		mETRealName = (EditText) mGetView(R.id.auth_et_real_name);
		mIVIdcard_0 = (ImageView) mGetView(R.id.auth_real_name_iv_idcard_0);
		mIVIdcard_1 = (ImageView) mGetView(R.id.auth_real_name_iv_idcard_1);
		mTvNation = (TextView) mGetViewSetOnClick(R.id.auth_tv_nation);
		initListener();
	}

	private void initListener() {
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.auth_btn_next);
		mGetViewSetOnClick(R.id.auth_real_name_idcard_0);
		mGetViewSetOnClick(R.id.auth_real_name_idcard_1);
		mTeamVerify = (TextView) mGetViewSetOnClick(R.id.auth_tv_select_team);
		((RadioGroup) mGetView(R.id.auth_rg_sex)).setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.auth_btn_next:
			mNextEvent();
			break;
		// 选择 身份证照片0
		case R.id.auth_real_name_idcard_0:
			mSelectPhoto(REQ_SELECT_IDCARD_0);
			break;
		// 选择 身份证照片1
		case R.id.auth_real_name_idcard_1:
			mSelectPhoto(REQ_SELECT_IDCARD_1);
			break;
		case R.id.auth_tv_nation:
			// The nation picker is built on first tap only, and that first tap also fills in a
			// default nation so the field is not empty.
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
		// 获取审核团队
		case R.id.auth_tv_select_team:
			// Built once and reused; each selection replaces mVerifyTeamItem and shows the team
			// name.
			if (mVerifyTeamSelectHelper == null) {
				mVerifyTeamSelectHelper = new VerifyTeamSelectHelper(this,
						VerifyTeamSelectHelper.Mode.member);
				mVerifyTeamSelectHelper
						.setOnItemSelectListener(new VerifyTeamSelectHelper.IOnItemSelectListener() {

							@Override
							public void onItemSelect(VerifyTeamItem item) {
								mVerifyTeamItem = item;
								mTeamVerify.setText(item.getName());
							}

						});
			}
			mVerifyTeamSelectHelper.show();
			break;
		default:
			break;
		}
	}

	// 选取照片
	private void mSelectPhoto(int tag) {
		Intent intent = new Intent();
		// ACTION_GET_CONTENT with an image MIME type lets any picker app return a content URI in
		// the result data.
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(intent, tag);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or missing data leaves the earlier URI and preview untouched.
		if (data != null && resultCode == RESULT_OK) {
			Uri uri = data.getData();
			Log.e("uri", uri.toString());
			if (requestCode == REQ_SELECT_IDCARD_0) {
				try {
					// The URI is stored before decoding, so a failed decode still counts as a
					// chosen photo even though the preview stays unchanged.
					mIdcardUri_0 = uri;
					mIVIdcard_0.setImageBitmap(revitionImageSize(uri, 200));
				} catch (Exception e) {
					Log.e("Exception", e.getMessage(), e);
				}
			} else if (requestCode == REQ_SELECT_IDCARD_1) {
				try {
					mIdcardUri_1 = uri;
					mIVIdcard_1.setImageBitmap(revitionImageSize(uri, 200));
				} catch (Exception e) {
					Log.e("Exception", e.getMessage(), e);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 按 2 的幂缩小图片，直到宽高都不超过 size
	private Bitmap revitionImageSize(Uri uri, int size) throws IOException {
		ContentResolver cr = UserAuthRealName.this.getContentResolver();
		InputStream in = cr.openInputStream(uri);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		in.close();
		int i = 0;
		// Shifting right by i divides by 2^i, matching the power-of-two sample size set below.
		while ((options.outWidth >> i > size) || (options.outHeight >> i > size)) {
			i++;
		}
		in = cr.openInputStream(uri);
		options.inSampleSize = (int) Math.pow(2, i);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeStream(in, null, options);
	}

	private void mNextEvent() {
		// Clears the previous message; each check that fails shows its own hint and returns, so
		// only the first problem is reported.
		hiddenHintMsg();
		String mRealName = mGetEditTextContent(mETRealName);
		if (TextUtils.isEmpty(mRealName)) {
			showHintMsg(HINT_MSG_USER_NAME_NULL);
			return;
		}
		// Nation text is empty until the picker has been opened or verified data filled it in.
		String mNation = mTvNation.getText().toString().trim();
		if (TextUtils.isEmpty(mNation)) {
			showHintMsg(HINT_MSG_USER_NATION_NULL);
			return;
		}
		String mIdCard = mGetEditTextContent(mETIdCard);
		if (TextUtils.isEmpty(mIdCard)) {
			showHintMsg(HINT_MSG_USER_IDCARD_NULL);
			return;
		}
		// Format check by VerificationUtils, done only after the empty check.
		if (!VerificationUtils.verify(mIdCard)) {
			showHintMsg(HINT_MSG_USER_IDCARD_ERROR);
			return;
		}
		if (mIdcardUri_0 == null) {
			showHintMsg(HINT_MSG_USER_IDIMG_0_NULL);
			return;
		}
		if (mIdcardUri_1 == null) {
			showHintMsg(HINT_MSG_USER_IDIMG_1_NULL);
			return;
		}
		if (mVerifyTeamItem == null) {
			showHintMsg(HINT_MSG_USER_VTEAM_NULL);
			return;
		} else {
			// The service-intent dialog is built once; picking an item starts the upload with that
			// value as "sertpId".
			if (mRegistSerIntentHelper == null) {
				mRegistSerIntentHelper = new RegistSerIntentHelper(this);
				mRegistSerIntentHelper.setOnSerIntentSelectListener(new RegistSerIntentHelper.IOnSerIntentSelectListener() {

					@Override
					public void OnserIntentSelect(String serIntent) {
						mAuthEvent(serIntent);
					}
				});
			}
			mRegistSerIntentHelper.show();
		}
	}

	/**
	 * Sends the form through an anonymous MHttpTaskParamsNull, shows a loading window until the
	 * reply arrives, and reports the result.
	 */
	private void mAuthEvent(final String serIntent) {

		// 实名认证
		MHttpTaskParamsNull<String> mHttpTaskParamsNull = new MHttpTaskParamsNull<String>(
				this) {
			// 表单和身份证图片在界面线程读取
			private Map<String, String> params = new HashMap<String, String>();
			private Bitmap mBmpIdcard_0;
			private Bitmap mBmpIdcard_1;

			@Override
			protected void onPreExecute() {
				LoadingWindow.loadingWindow(UserAuthRealName.this,
						"Loading");
				// Form values and bitmaps are read here on the UI thread, because doInBackground
				// must not touch views.
				params.put("name", mGetEditTextContent(mETRealName));
				params.put("sex", String.valueOf(mSex));
				params.put("idcard", mGetEditTextContent(mETIdCard));
				params.put("sertpId", serIntent);
				// 选择的审核队伍id
				params.put("tid", String.valueOf(mVerifyTeamItem.getTid()));
				params.put("vid", vid);
				params.put("nation", mTvNation.getText().toString().trim());
				// The drawing cache holds the previews as displayed, already downscaled to about
				// 200 px, so those are what gets uploaded.
				mIVIdcard_0.setDrawingCacheEnabled(true);
				mIVIdcard_1.setDrawingCacheEnabled(true);
				mBmpIdcard_0 = mIVIdcard_0.getDrawingCache();
				mBmpIdcard_1 = mIVIdcard_1.getDrawingCache();
				super.onPreExecute();
			};

			@Override
			protected String doInBackground(Void... arg0) {
				UpLoadNetHelper upLoadNetHelper = new UpLoadNetHelper();
				String postUrl = "http://www.volunteer-portal.example/appInfoMg/updateInfoRealNew";
				File[] files = new File[2];
				// 保存身份证 图片
				files[0] = BitmapUtils.saveBitmapFile(mBmpIdcard_0,
						"idcardpic0", AppContext.diskCachePath);
				files[1] = BitmapUtils.saveBitmapFile(mBmpIdcard_1,
						"idcardpic1", AppContext.diskCachePath);
				String returnStr = null;
				try {
					returnStr = upLoadNetHelper.uploadSubmit(postUrl, params,
							files);
				} catch (Exception e) {
					e.printStackTrace();
					// Any upload exception becomes "error", which matches neither branch in
					// onPostExecute, so only the loading window closes.
					returnStr = "error";
				}
				return returnStr;
			}

			@Override
			protected void onPostExecute(String result) {
				LoadingWindow.closeWindow();
				// The reply is matched by substring; a "fail" reply is parsed as JSON and the text
				// under key "fail" is shown, and a parse error falls back to a generic failure
				// toast.
				if (result.contains("success")) {
					DialogManager.showAuthSucDialog(UserAuthRealName.this,
							"css.volunteer.auth.realname");
				} else if (result.contains("fail")) {
					String mHintMsg = null;
					try {
						JSONObject jsonObject = new JSONObject(result);
						mHintMsg = jsonObject.getString("fail");
						MToast.showToast(getApplicationContext(), mHintMsg);
					} catch (JSONException e) {
						e.printStackTrace();
						MToast.showToast(getApplicationContext(), "认证失败");
					}
				}
			};
		};
		mHttpTaskParamsNull.executeProxy();
	}

	@Override
	protected void showHintMsg(String msg) {
		mTVHintMsg.setVisibility(View.VISIBLE);
		mTVHintMsg.setText(msg);
	}

	private void hiddenHintMsg() {
		mTVHintMsg.setVisibility(View.GONE);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.auth_rb_sex_boy:
			mSex = 0;
			// The pressed icon goes on the checked button and the normal icon on the other,
			// because the icons are set here and not by selectors.
			mRBSexBoy.setCompoundDrawablesWithIntrinsicBounds(getResources()
					.getDrawable(R.drawable.regist_sex_boy_press), null,
					null, null);
			mRBSexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources()
					.getDrawable(R.drawable.regist_sex_girl_normal), null,
					null, null);
			break;
		case R.id.auth_rb_sex_girl:
			mSex = 1;
			mRBSexBoy.setCompoundDrawablesWithIntrinsicBounds(getResources()
					.getDrawable(R.drawable.regist_sex_boy_normal), null,
					null, null);
			mRBSexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources()
					.getDrawable(R.drawable.regist_sex_girl_press), null,
					null, null);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the service-intent dialog if it is still open when the activity is destroyed.
		if (mRegistSerIntentHelper != null && mRegistSerIntentHelper.isShowing()) {
			mRegistSerIntentHelper.dismiss();
		}
	}

}
