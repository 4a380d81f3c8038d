/*
 * Shows the signed-in user's profile fields and disk cache size, and handles phone change,
 * password change, cache clearing, update checking and logout. initData and onResume both call
 * fillData, which refreshes the cache size and, when AppContext.UKEY is set, requests user info
 * whose listener fills the TextViews and stores userinfo. onResume fetches again only once
 * userinfo exists, so the first load always comes from initData. The update listener is set in
 * onCreate so that a later forceUpdate from the version row reports through it.
 */
package com.zaldavan.volunteer.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.bean.UserInfo;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserInfoNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.DataCleanManager;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;

/**
 * @describe 个人设置
 */
public class UserSetting extends BaseActivity {

	public static final int EXIT_RESULT = 101;
	/**
	 * 传昵称过来
	 */
	public static final String INTENT_TAG_NICKNAME = "nickname";

	private TextView mTvNickName, mTvRealName, mTvSex, mTvPhone, mTvPermisson,
			mTvType, mTvCacheSize;
	/**
	 * Holds the last non-null response; onResume and the phone row both test it for null.
	 */
	private UserInfo userinfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_setting);
		mUpdateListener();
	}

	private void mUpdateListener() {
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public final void onUpdateReturned(int updateStatus,
					UpdateResponse updateInfo) {
				// Codes 0 to 3 are handled as their case comments label them; any other status is
				// ignored.
				switch (updateStatus) {
				case 0:// 有更新
					if (UserSetting.this != null) {
						UmengUpdateAgent.showUpdateDialog(UserSetting.this,
								updateInfo);
					}
					break;
				case 1: // 无更新
					if (UserSetting.this != null) {
						DialogManager.showSucDialog(UserSetting.this,
								"当前已经是最新版本了", false);
					}
					break;
				case 2: // none wifi
					if (UserSetting.this != null) {
						Toast.makeText(UserSetting.this, "没有wifi连接， 只在wifi下更新",
								Toast.LENGTH_SHORT).show();
					}
					break;
				case 3: // time out
					if (UserSetting.this != null) {
						Toast.makeText(UserSetting.this, "超时", Toast.LENGTH_SHORT)
								.show();
					}
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (userinfo != null) {
			fillData();
		}
	}

	@Override
	protected void initData() {
		fillData();
	}

	/**
	 * @describe 填充页面
	 */
	private void fillData() {

		mGetCacheSize();

		// With no UKEY, the cache size is still shown, but a toast appears and no request is sent.
		if (TextUtils.isEmpty(AppContext.UKEY)) {
			MToast.showToast(this, "未登录");
			return;
		}

		// 加载用户信息
		UserInfoNetHelper netHelper = new UserInfoNetHelper(this);
		netHelper.setDataListener(new UIDataListener<UserInfo>() {
			@Override
			public void onDataChanged(UserInfo data) {
				if (data != null) {
					userinfo = data;
					// The sex label set here is replaced by the not-entered hint whenever the name
					// is empty or ends with "null".
					if (userinfo.isSex()) {
						mTvSex.setText("女");
					} else {
						mTvSex.setText("男");
					}
					if (TextUtils.isEmpty(userinfo.getName())) {
						mTvRealName.setText(R.string.hint_not_input);
						mTvSex.setText(R.string.hint_not_input);
					} else {
						// A name such as "null", or any text ending in it, is treated as not
						// entered.
						if (userinfo.getName().endsWith("null")) {
							mTvRealName.setText(R.string.hint_not_input);
							mTvSex.setText(R.string.hint_not_input);
						} else {
							mTvRealName.setText(userinfo.getName());
						}
					}
					// The nickname comes from the starting intent's extra, not from the response.
					String nickName = getIntent().getStringExtra(
							INTENT_TAG_NICKNAME);
					mTvNickName.setText(nickName);
					int start = userinfo.getStart();
					// Star levels 1 to 5 each get a label; any other value leaves the view's
					// previous text.
					switch (start) {
					case 1:
						mTvPermisson.setText("一星级");
						break;
					case 2:
						mTvPermisson.setText("二星级");
						break;
					case 3:
						mTvPermisson.setText("三星级");
						break;
					case 4:
						mTvPermisson.setText("四星级");
						break;
					case 5:
						mTvPermisson.setText("五星级");
						break;
					}
					// A usertype of 1 shows the not-certified label, and every other value shows
					// the certified one.
					if (userinfo.getUsertype() == 1) {
						mTvType.setText("未实名认证");
					} else {
						mTvType.setText("已实名认证");
					}
					String mobile = userinfo.getMobile();
					// The same empty-or-"null"-suffix rule used for the name decides between the
					// hint and the number.
					if (TextUtils.isEmpty(mobile) || mobile.endsWith("null")) {
						mTvPhone.setText(R.string.hint_not_input);
					} else {
						mTvPhone.setText(mobile);
					}
				}
			}
		});
		// The listener above must be attached before this GET is issued.
		netHelper.doHttpGet("http://volunteer.example/appInfoMg/getUserInfo?uKey=" + AppContext.UKEY);
	}

	private void mGetCacheSize() {
		String cacheSize;
		try {
			cacheSize = DataCleanManager.getCacheSize(new File(
					AppContext.diskCachePath));
			// DataCleanManager's zero reading "0.0Byte" is shown as "0MB", and any other string is
			// shown as returned; on an exception, the stack trace is printed and the previous text
			// stays.
			if (cacheSize.equals("0.0Byte")) {
				mTvCacheSize.setText("0MB");
			} else {
				mTvCacheSize.setText(cacheSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initView() {

		mGetViewSetOnClick(R.id.set_rl_phone);
		mGetViewSetOnClick(R.id.set_rl_clear_cache);
		mGetViewSetOnClick(R.id.set_rl_updatepwd);
		mGetViewSetOnClick(R.id.set_rl_version);
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.set_btn_exit_login);

		mTvNickName = (TextView) findViewById(R.id.set_tv_nickname);
		mTvRealName = (TextView) findViewById(R.id.set_tv_realname);
		mTvSex = (TextView) findViewById(R.id.set_tv_sex);
		mTvPhone = (TextView) findViewById(R.id.set_tv_phone);
		mTvPermisson = (TextView) findViewById(R.id.set_tv_permisson);
		mTvType = (TextView) findViewById(R.id.set_tv_type);
		mTvCacheSize = (TextView) findViewById(R.id.set_tv_cache_size);
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.set_rl_phone:

			// The phone-change screen opens only once a non-empty mobile has loaded; otherwise the
			// tap does nothing.
			if (userinfo != null && !TextUtils.isEmpty(userinfo.getMobile())) {
				Intent intent = new Intent(this, UserUpdatePhone.class);
				intent.putExtra("phone", userinfo.getMobile());
				startActivity(intent);
			}
			break;
		case R.id.set_rl_updatepwd:
			// Unlike fillData, this check uses AppContext.isLogin rather than testing UKEY.
			if (AppContext.isLogin()) {
				Intent intent = new Intent(this, User_Update_pw.class);
				startActivity(intent);
			} else {
				MToast.showToast(this, "未登录");
			}
			break;
		case R.id.set_rl_clear_cache:
			mClearCacheDialog();
			break;
		case R.id.set_rl_version:
			// 从服务器检测更新, 通过回调更新后的版本信息
			UmengUpdateAgent.forceUpdate(this);
			break;
		case R.id.set_btn_exit_login:// 退出登录
			// Logout sends the css.volunteer.user.exit broadcast and finishes; this screen does no
			// sign-out work itself.
			Intent intent = new Intent("css.volunteer.user.exit");
			sendBroadcast(intent);
			finish();
			break;
		}
	}

	private void mClearCacheDialog() {

		// The dialog uses the CustomDialog style and the dialog_clear_cache layout, sized 250 dp
		// wide with wrap-content height.
		final Dialog dialog = new Dialog(this, R.style.CustomDialog);
		View view = View.inflate(this, R.layout.dialog_clear_cache, null);

		view.findViewById(R.id.dialog_confirm).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

						DataCleanManager.cleanInternalCache(UserSetting.this);
						// After clearing, the cache size label is recomputed so it shows the new
						// value.
						mGetCacheSize();
					}
				});

		view.findViewById(R.id.dialog_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				DensityUtil.dpToPx(getResources(), 250),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(view, params);
		// Back presses cannot dismiss the dialog, so only the confirm and cancel buttons close it.
		dialog.setCancelable(false);
		dialog.show();
	}
}
