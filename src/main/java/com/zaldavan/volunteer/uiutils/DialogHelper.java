/*
 * Puts a given layout into a confirm dialog 60% of the screen wide, optionally with a cancel
 * button, and tells an IOnDialogBtnClickListener which button was pressed. The layout must contain
 * dialog_confirm and dialog_content, and also dialog_cancel when mode is MODE_BOTH. The content
 * and confirm-text setters write straight into views bound in the constructor, so they work as
 * soon as the dialog exists.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;

public class DialogHelper extends Dialog implements View.OnClickListener {
	/**
	 * Passed as the mode flag: MODE_BOTH wires the cancel button to this listener, and MODE_CONF
	 * leaves it unwired.
	 */
	public static final boolean MODE_BOTH = true;
	public static final boolean MODE_CONF = false;
	private String mCancelBtnText;
	private Context mContext;
	private String mConfirmBtnText;
	private int mLayoutId;
	private boolean mMode;
	private IOnDialogBtnClickListener mClickListener;
	private Button mBtnConfirm;
	private TextView mTvContent;

	public DialogHelper(Context context, int layoutId, boolean mode) {
		super(context, R.style.CustomDialog);
		this.mContext = context;
		this.mLayoutId = layoutId;
		this.mMode = mode;
		init();
	}

	/**
	 * Uses dialog_success as the layout; the caller still sets the content and the listener.
	 */
	public static DialogHelper defaultDialogShow(Context context, boolean mode) {
		return new DialogHelper(context, R.layout.dialog_success, mode);
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(this.mContext);
		View view = inflater.inflate(this.mLayoutId, null);
		setContentView(view);
		this.mBtnConfirm = ((Button) view.findViewById(R.id.dialog_confirm));
		this.mBtnConfirm.setOnClickListener(this);
		this.mTvContent = ((TextView) view.findViewById(R.id.dialog_content));
		if (this.mMode) {
			view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		}
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = this.mContext.getResources().getDisplayMetrics();
		// Only the width is changed; on a 1080-pixel-wide screen it becomes 648.
		lp.width = ((int) (d.widthPixels * 0.6D));
		dialogWindow.setAttributes(lp);
	}

	public void onClick(View v) {
		// The dialog closes before any callback, and it still closes when no listener is set.
		dismiss();
		if (this.mClickListener != null)
			if (v.getId() == R.id.dialog_confirm)
				this.mClickListener.confirmEvent();
			else
				this.mClickListener.cancelEvent();
	}

	public void setContent(String content) {
		this.mTvContent.setText(content);
	}

	public void setConfirmBtnText(String confirmBtnText) {
		this.mBtnConfirm.setText(confirmBtnText);
	}

	public void setCancelBtnText(String cancelBtnText) {
		this.mCancelBtnText = cancelBtnText;
	}

	public void setOnDialogBtnClickListener(IOnDialogBtnClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	public interface IOnDialogBtnClickListener {
		void confirmEvent();

		void cancelEvent();
	}

	public void dismiss() {
		super.dismiss();
	}
}
