/*
 * A dialog that collects a donation amount and an anonymous flag. Back closes it without calling
 * back. Commit checks that the amount is not blank, passes the amount text and the checkbox state
 * to the listener, and then closes.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;

/**
 * 输入捐赠金额, 确认后把金额和是否匿名交给回调
 */
public class DonateHelper extends BaseHelper<String> implements View.OnClickListener {
	private EditText mEtMoney;
	private CheckBox mCbAnonymous;

	public DonateHelper(Context context) {
		super(context);
		// The layout is set in the constructor, so the views exist as soon as the helper has been
		// built.
		setContentView(R.layout.helper_donate);
	}

	@Override
	protected void initView() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.helper_donate_btn_commit).setOnClickListener(this);
		mEtMoney = (EditText) findViewById(R.id.helper_donate_et_money);
		mCbAnonymous = (CheckBox) findViewById(R.id.helper_donate_cb_anonymous);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			dismiss();
			break;
		case R.id.helper_donate_btn_commit:
			// Surrounding spaces are trimmed, so an input of only spaces counts as empty.
			String money = mEtMoney.getText().toString().trim();
			// Only emptiness is checked: any non-blank text, such as "12.5" or "abc", is passed on
			// unchanged, and callers must validate the number themselves.
			if (TextUtils.isEmpty(money)) {
				MToast.showToast(mContext, "请输入捐赠金额");
				// On empty input the dialog stays open so the user can correct the amount.
				break;
			}
			// The listener gets the trimmed amount text and whether the anonymous box is checked,
			// and the dialog closes only after the listener returns.
			mOnHelperDataListenerWithB.onDataChange(money, mCbAnonymous.isChecked());
			dismiss();
			break;
		default:
			break;
		}
	}
}
