/*
 * Static helpers that build and show dialogs through DialogHelper, each with a confirm handler and
 * an empty cancel handler. One offers to open the network settings, and one starts the login
 * screen for a result. The rest show a success message that can only be closed with the confirm
 * button. Confirming may finish the calling activity, and one of them sends a broadcast first. No
 * state is kept between calls, and each call creates its own dialog.
 */
package com.zaldavan.volunteer.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserLoginAty;

public class DialogManager {
	private static final String HINT_MSG_AUTH_SUCCESS = "恭喜你，申请成功！";
	
	/**
	 * 提示开启网络连接
	 * @param activity
	 */
	public static void showOpenNetDialog(final Activity activity) {
		final DialogHelper dialogHelper = new DialogHelper(activity, R.layout.dialog_confirm_cancel, true);
		dialogHelper.setContent("是否开启数据网络连接");
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

			@Override
			public void confirmEvent() {
				Intent intent = null;
				// API levels above GINGERBREAD_MR1 (10) use the public wireless-settings action.
				// Older ones target the settings app's WirelessSettings component directly with a
				// VIEW action.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
				} else {
					intent = new Intent();
					ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
					intent.setComponent(component);
					intent.setAction("android.intent.action.VIEW");
				}
				activity.startActivity(intent);
			}

			@Override
			public void cancelEvent() {}
			
		});
		dialogHelper.show();
	}
	
	/**
	 * 提示登录
	 */
	public static void showLoginDialog(final Activity activity) {
		DialogHelper dialogHelper = new DialogHelper(activity, R.layout.dialog_login, true);
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

			@Override
			public void confirmEvent() {
				Intent intent = new Intent(activity, UserLoginAty.class);
	            // The result comes back to the caller's onActivityResult under
	            // HomeAty.LOGIN_REQUEST, so the activity passed in should handle that request
	            // code.
	            activity.startActivityForResult(intent, HomeAty.LOGIN_REQUEST);
			}

			@Override
			public void cancelEvent() {}
			
		});
		dialogHelper.show();
	}
	
	/**
	 * 显示认证成功时的Dialog
	 */
	public static void showAuthSucDialog(final Activity activity, final String action) {
		final DialogHelper dialogHelper = DialogHelper.defaultDialogShow(activity, false);
		dialogHelper.setContent(HINT_MSG_AUTH_SUCCESS);
		// Non-cancelable, so the broadcast and finish below run only through the confirm button.
		dialogHelper.setCancelable(false);
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

			@Override
			public void confirmEvent() {
				// Dismissed before finish so the dialog window is not left attached to a finishing
				// activity.
				dialogHelper.dismiss();
				Intent intent = new Intent();
				// Receivers registered for the caller-supplied action are told the application
				// succeeded; the intent carries no extras.
				intent.setAction(action);
				activity.sendBroadcast(intent);
				activity.finish();
			}

			@Override
			public void cancelEvent() {}
			
		});
		dialogHelper.show();
	}
	
	/**
	 * 显示成功后
	 * @param activity
	 * @param dialogMsg
	 */
	public static void showSucDialog(final Activity activity, String dialogMsg) {
		final DialogHelper dialogHelper = DialogHelper.defaultDialogShow(activity, false);
		dialogHelper.setContent(dialogMsg);
		dialogHelper.setCancelable(false);
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

			@Override
			public void confirmEvent() {
				dialogHelper.dismiss();
				activity.finish();
			}

			@Override
			public void cancelEvent() {}
			
		});
		dialogHelper.show();
	}
	
	/**
	 * 显示成功后
	 * @param activity
	 * @param dialogMsg
	 */
	public static void showSucDialog(final Activity activity, String dialogMsg, final boolean isClose) {
		// Same as the two-argument form, except that isClose decides whether confirming also
		// finishes the activity, and an exception from show is caught.
		final DialogHelper dialogHelper = DialogHelper.defaultDialogShow(activity, false);
		dialogHelper.setContent(dialogMsg);
		dialogHelper.setCancelable(false);
		dialogHelper.setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

			@Override
			public void confirmEvent() {
				dialogHelper.dismiss();
				if(isClose){
					activity.finish();
				}
			}

			@Override
			public void cancelEvent() {}
			
		});
		// If show throws, the stack trace is printed and the dialog simply does not appear,
		// instead of the error reaching the caller.
		try {
			dialogHelper.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
