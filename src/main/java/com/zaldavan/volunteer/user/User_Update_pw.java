/*
 * Password change screen for a logged-in user. Tapping confirm first checks AppContext.isLogin,
 * then validates the three fields locally. Only after that does it send the old and new passwords
 * with AppContext.UKEY as a GET request through SucFailNetHelper. The helper's data callback opens
 * a dialog that cannot be cancelled, whose button closes the screen.
 */
package com.zaldavan.volunteer.user;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.net.networkhelper.userhelper.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 修改密码
 *
 */
public class User_Update_pw extends BaseActivity {
	protected static final String TAG = "User_Update_pw";
	private EditText et_oldpw;
	private EditText et_newpw1;
	private EditText et_newpw2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_update_pw);
		initView();
	}

	@Override
	protected void initView() {
		// These helpers and mGetView come from BaseActivity; the confirm id is handled in onClick
		// below.
		mGetButtonSetOnClick(R.id.upd_pw_btn_confirm);
		mGetViewSetOnClick(R.id.iv_back);
		et_newpw1 = (EditText) mGetView(R.id.upd_pw_et_newpw1);
		et_newpw2 = (EditText) mGetView(R.id.upd_pw_et_newpw2);
		et_oldpw = (EditText) mGetView(R.id.upd_pw_et_oldpw);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs before the switch, so BaseActivity sees every click, including the
		// back view's, first.
		super.onClick(v);
		int key = v.getId();
		switch (key) {
		case R.id.upd_pw_btn_confirm:
			if (AppContext.isLogin()) {
				mUpdatePwConfirm();
			} else {
				MToast.showToast(this, "未登录");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 确认提交
	 */
	private void mUpdatePwConfirm() {
		// 老密码
		String oldPwStr = et_oldpw.getText().toString().trim();
		// 新密码
		String newPwStr1 = et_newpw1.getText().toString().trim();
		// 新密码再次输入
		String newPwStr2 = et_newpw2.getText().toString().trim();
		// Checks run in order and only the first failure is toasted; for example, old "abc" with
		// new "12345" stops at the length check without comparing the repeat. The old password is
		// only required to be non-empty.
		if (TextUtils.isEmpty(oldPwStr)) {
			MToast.showToast(this, "请输入原密码");
		} else if (TextUtils.isEmpty(newPwStr1)) {
			MToast.showToast(this, "请输入新密码");
		} else if (newPwStr1.length() < 6
				|| newPwStr1.length() > 20) {
			MToast.showToast(this, "请输入6-20位的密码");
		} else if (!newPwStr1.equals(newPwStr2)) {
			MToast.showToast(this, "两次密码输入不一致");
		} else {// 全部正确
			mConnServerUpdatePw(oldPwStr, newPwStr1);

		}

	}

	/**
	 * http请求修改密码
	 * 
	 * @param oldPwStr 原密码
	 * @param newPw 新密码
	 */
	private void mConnServerUpdatePw(String oldPwStr, String newPw) {

		SucFailNetHelper updataPwdHelper = new SucFailNetHelper(this);
		// Only the success callback is set here, and its string argument is not used.
		updataPwdHelper.setDataListener(new UIDataListener<String>() {

			@Override
			public void onDataChanged(String data) {
				// 修改成功,弹出对话框
				mUpdatePwSuccessDialog();
			}
		});
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Sent with both passwords; this method is reached only when AppContext.isLogin() was true
		// in onClick.
		params.add(new BasicNameValuePair("uKey", AppContext.UKEY));
		params.add(new BasicNameValuePair("oldPass", oldPwStr));
		params.add(new BasicNameValuePair("newPass", newPw));
		updataPwdHelper.doHttpGet("http://www.volunteer.example/appInfoMg/updatePass",
				params);

	}

	/**
	 * 修改密码成功后 弹出对话框，点击确定结束此页面
	 */
	private void mUpdatePwSuccessDialog() {

		// 初始化一个自定义的Dialog
		final Dialog dialog = new Dialog(this, R.style.CustomDialog);
		// 填充对话框的布局
		View view = View.inflate(this, R.layout.dialog_update_pw, null);

		// The dialog is dismissed before finish so it does not outlive the activity's window.
		view.findViewById(R.id.dialog_confir).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// 关闭此页面
						User_Update_pw.this.finish();
					}
				});
		// 将布局设置给Dialog
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dpToPx(getResources(), 250),
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// Width is 250 dp converted to pixels by DensityUtil, so it keeps the same physical size
		// across screen densities; height follows the content.
		dialog.addContentView(view, params);
		// 设置弹窗不可取消
		dialog.setCancelable(false);

		// 弹出对话框
		dialog.show();

	}

}
