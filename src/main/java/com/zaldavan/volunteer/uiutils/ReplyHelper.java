/*
 * Dialog for writing a reply message: the commit button passes the trimmed text to
 * mOnHelperDataListener and closes the dialog, and the back button just closes it. Empty input
 * shows a prompt and keeps the dialog open.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;

/**
 * 回复留言信息
 */
public class ReplyHelper extends BaseHelper<String> implements
        android.view.View.OnClickListener {

    public ReplyHelper(Context context) {
        super(context);
        setContentView(R.layout.helper_reply_msg);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.helper_reply_msg_btn_commit).setOnClickListener(this);
        mEtContent = (EditText) findViewById(R.id.helper_reply_msg_et_content);
    }

    private EditText mEtContent;

    @Override
    public void onClick(View v) {
        int key = v.getId();
        switch (key) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.helper_reply_msg_btn_commit:
                String contentMsg = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(contentMsg)) {
                    MToast.showToast(mContext, "请输入您的爱心留言");
                    break;
                }
                // Unlike NickNameHelper, a missing listener keeps the dialog open with a toast
                // saying commenting is not possible for now, so the typed text stays. dismiss runs
                // only after the text has been delivered.
                if (mOnHelperDataListener == null) {
                    MToast.showToast(mContext, "暂时无法评论");
                    break;
                }
                mOnHelperDataListener.onDataChange(contentMsg);
                dismiss();
                break;
            default:
                break;
        }
    }
}
