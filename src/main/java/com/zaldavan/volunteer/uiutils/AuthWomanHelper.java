/*
 * Collects an address, a unit and a post in a full-screen dialog, and passes the three trimmed
 * strings to a caller-supplied IOnClickListener once all are filled in. The constructor inflates
 * the layout, binds the three fields, sends both the back and confirm buttons to onClick, then
 * sizes the window. Validation checks unit, then post, then address, so only the first empty field
 * gets a toast. setOnClickListener must be called before confirm is pressed with every field
 * filled.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;

public class AuthWomanHelper extends Dialog implements View.OnClickListener {
	private static final String HINT_MSG_ADDR_NULL = "请输入住址";
	private static final String HINT_MSG_POST_NULL = "请输入职位";
	private static final String HINT_MSG_UNIT_NULL = "请输入所在单位";
	private IOnClickListener mClickListener;
	private Context mContext;
	private EditText mEtAddr;
	private EditText mEtPost;
	private EditText mEtUnit;

	public AuthWomanHelper(Context context) {
		super(context, R.style.CustomDialog_fill);
		this.mContext = context;
		initView();
	}

	private void initView() {
		View view = View.inflate(this.mContext,
				R.layout.dialog_full_woman_auth_input, null);
		setContentView(view);
		((TextView) findViewById(R.id.title_text)).setText("巾帼认证");
		this.mEtAddr = ((EditText) findViewById(R.id.dialog_auth_woman_et_addr));
		this.mEtPost = ((EditText) findViewById(R.id.dialog_auth_woman_et_post));
		this.mEtUnit = ((EditText) findViewById(R.id.dialog_auth_woman_et_unit));
		findViewById(R.id.dialog_auth_woman_btn_confirm).setOnClickListener(
				this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		setParams();
	}

	// Size the dialog to the full screen width and the height below the status bar
	private void setParams() {
		WindowManager.LayoutParams lay = getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		lay.height = (dm.heightPixels - rect.top);
		lay.width = dm.widthPixels;
	}

	/**
	 * Only iv_back and the confirm button are registered with this listener, so any other id is
	 * treated as confirm.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back)
			dismiss();
		else {
			String sAddr = getEtContent(this.mEtAddr);
			String sUnit = getEtContent(this.mEtUnit);
			String sPost = getEtContent(this.mEtPost);
			// The order of checks decides which hint shows: with unit filled and both post and
			// address empty, only the post hint appears.
			if (TextUtils.isEmpty(sUnit))
				MToast.showToast(this.mContext, HINT_MSG_UNIT_NULL);
			else if (TextUtils.isEmpty(sPost))
				MToast.showToast(this.mContext, HINT_MSG_POST_NULL);
			else if (TextUtils.isEmpty(sAddr))
				MToast.showToast(this.mContext, HINT_MSG_ADDR_NULL);
			else
				this.mClickListener.onClick(sAddr, sUnit, sPost);
		}
	}

	/**
	 * Trimming means a field holding only spaces counts as empty in the checks above.
	 */
	private String getEtContent(EditText et) {
		return et.getText().toString().trim();
	}

	public void setOnClickListener(IOnClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	/**
	 * Arguments arrive as addr, unit, post, which is not the order the fields are validated in.
	 */
	public interface IOnClickListener {
		void onClick(String addr, String unit,
				String post);
	}
}
