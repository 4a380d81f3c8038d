/*
 * Dialog that reads a new nickname from one text field and, on confirm, hands the trimmed text to
 * mOnHelperDataListener; the back button only closes it. Input that is empty after trimming keeps
 * the dialog open with a prompt to enter a nickname.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;

/**
 * 修改用户昵称
 */
public class NickNameHelper extends BaseHelper<String> implements
        android.view.View.OnClickListener {

    public NickNameHelper(Context context) {
        super(context);
        setContentView(R.layout.helper_nickname_msg);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.helper_nickname_msg_btn_confirm)
                .setOnClickListener(this);
        mEtContent = (EditText) findViewById(R.id.helper_nickname_msg_et_content);
    }

    private EditText mEtContent;

    @Override
    public void onClick(View v) {
        int key = v.getId();
        switch (key) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.helper_nickname_msg_btn_confirm:
                String contentMsg = mEtContent.getText().toString().trim();
                // break leaves the switch before dismiss, so the dialog stays open and the user
                // can type again.
                if (TextUtils.isEmpty(contentMsg)) {
                    MToast.showToast(mContext, "请输入您的昵称");
                    break;
                }
                // Without a listener, a failure toast is shown, but the dialog closes in both
                // branches, so the typed text is gone either way.
                if (mOnHelperDataListener == null) {
                    MToast.showToast(mContext, "修改失败");
                } else {
                    mOnHelperDataListener.onDataChange(contentMsg);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
