/*
 * Shows another volunteer's profile, received as a UserInfoAll in the launching intent. fillData
 * fills the sex, name, star rating, verification text and phone at once from that object. It also
 * starts a request for the volunteer's auth labels, whose listener later swaps in the "verified"
 * badge icons. initView must already have assigned every view field before fillData runs, and the
 * intent must carry the UserInfoAll, because fillData dereferences it without a check.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.bean.UserInfoAll;
import com.zaldavan.volunteer.net.networkhelper.userhelper.UserAuthInfoNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.DensityUtil;

public class UserQRShowInfo extends BaseActivity {
	private TextView tv_infonickname;
	private TextView tv_infosex;
	private TextView tv_infostar;
	private TextView tv_infotype;
	private TextView tv_infophone;
	private LinearLayout ll_start_content;
	private ImageView mIvIcon;// 头像
	private ImageView mIvSex;// 性别
	private ImageView mIVRealName;// 实名
	private ImageView mIVMember;// 团员
	private ImageView mIVWoman;// 女性
	private ImageView mIVSpecial;// 特殊人员资格
	/**
	 * Set once in onCreate from the intent; fillData reads it without a null check.
	 */
	private UserInfoAll userInfo;

	public static final String INTENT_TAG_USERINFO = "userInfo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_user_show_info);
		userInfo = (UserInfoAll) getIntent().getSerializableExtra(
				INTENT_TAG_USERINFO);
		fillData();
	}

	private void fillData() {
		// 获取认证信息
		UserAuthInfoNetHelper helper = new UserAuthInfoNetHelper(this);
		helper.setDataListener(new UIDataListener<AuthInfoAll>() {

			@Override
			public void onDataChanged(AuthInfoAll data) {
				// A null response leaves the badges in their layout defaults.
				if (data == null)
					return;
				// Labels arrive as a comma-separated string. A string longer than one character is
				// split on commas, so "0,2,8" gives three checks. A single character such as "2"
				// is checked as it is.
				String labels = data.getListLa();
				if (!TextUtils.isEmpty(labels)) {
					if (labels.length() > 1) {
						String[] typeArr = labels.split(",");
						for (String type : typeArr)
							checkAuthedType(type);
					} else {
						checkAuthedType(labels);
					}

				}
			}

			// Only labels "0", "2" and "8" change an icon (real name, member, woman). "1" and any
			// other value leave the badges unchanged.
			private void checkAuthedType(String type) {
				switch (type) {
					case "0":// 实名
						mIVRealName.setImageResource(R.drawable.verify_real_name_ok);
						break;
					case "1":
						break;
					case "2":// 团员
						mIVMember.setImageResource(R.drawable.verify_ty_ok);
						break;
					case "8":// 女性
						mIVWoman.setImageResource(R.drawable.verify_woman_ok);
						break;
				}
			}
		});
		// The request is asynchronous, so the label badges may update after the rest of this
		// method has filled the view.
		helper.doHttpGet("http://www.volunteer.example/appInfoMg/volLabelsApp?vid="
				+ userInfo.getVid());
		System.out.println("http://www.volunteer.example/appInfoMg/volLabelsApp?vid="
				+ userInfo.getVid());
		// isSex() being true selects the female text and icons; otherwise the male ones are used.
		if (userInfo.isSex()) {// 女
			tv_infosex.setText("女");
			mIvSex.setImageResource(R.drawable.girlicon);
			mIvIcon.setImageResource(R.drawable.icon_girl);
		} else {
			tv_infosex.setText("男");
			mIvSex.setImageResource(R.drawable.boyicon);
			mIvIcon.setImageResource(R.drawable.icon_boy);
		}
		String name = userInfo.getName();

		// A name that is empty or ends in "null" shows the not-entered hint. That hint also
		// overwrites the sex text set just above, so this step must stay after the sex branch.
		if (TextUtils.isEmpty(name) || name.endsWith("null")) {
			tv_infonickname.setText(R.string.hint_not_input);
			tv_infosex.setText(R.string.hint_not_input);

		} else
			tv_infonickname.setText(name);
		int start = userInfo.getStart();
		// Adds one 12dp square star icon with a 5dp top margin per point, so a start value of 3
		// adds three icons. A value of zero or less adds none.
		for (int i = 0; i < start; i++) {
			ImageView iv_start = new ImageView(this);
			iv_start.setImageResource(R.drawable.start);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					DensityUtil.dpToPx(getResources(), 12),
					DensityUtil.dpToPx(getResources(), 12));
			lp.setMargins(0, DensityUtil.dpToPx(getResources(), 5), 0, 0);
			iv_start.setLayoutParams(lp);
			ll_start_content.addView(iv_start);
		}
		// Only values 1 to 5 set a rating label. Any other value leaves tv_infostar at its layout
		// text, while the loop above still draws stars for values above 5.
		switch (start) {
			case 1:
				tv_infostar.setText("一星级");
				break;
			case 2:
				tv_infostar.setText("二星级");
				break;
			case 3:
				tv_infostar.setText("三星级");
				break;
			case 4:
				tv_infostar.setText("四星级");
				break;
			case 5:
				tv_infostar.setText("五星级");
				break;
		}
		// Only usertype 2 counts as not verified; every other value shows the verified text.
		if (userInfo.getUsertype() != 2) {
			tv_infotype.setText("已实名认证");
		} else {
			tv_infotype.setText("未实名认证");
		}
		tv_infophone.setText(userInfo.getMobile());

	}

	@Override
	protected void initView() {
		tv_infonickname = (TextView) mGetView(R.id.qr_user_tv_nickname);
		tv_infosex = (TextView) mGetView(R.id.qr_user_tv_sex);
		tv_infophone = (TextView) mGetView(R.id.qr_user_tv_phone);
		tv_infostar = (TextView) mGetView(R.id.qr_user_tv_start);
		tv_infotype = (TextView) mGetView(R.id.qr_user_tv_type);
		ll_start_content = (LinearLayout) mGetView(R.id.qr_user_ll_start_content);
		mIvIcon = (ImageView) mGetView(R.id.qr_user_iv_icon);
		mIvSex = (ImageView) mGetView(R.id.vol_info_sex);
		mIVMember = (ImageView) mGetView(R.id.qr_user_iv_member);
		mIVRealName = (ImageView) mGetView(R.id.qr_user_iv_real_name);
		mIVSpecial = (ImageView) mGetView(R.id.qr_user_iv_sepcial);
		mIVWoman = (ImageView) mGetView(R.id.qr_user_iv_woman);
		mGetButtonSetOnClick(R.id.qr_user_btn_back);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered, so any click closes the screen.
		finish();
	}

}
