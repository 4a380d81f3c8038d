/*
 * Shows a QR code for one user. initData turns the integer user id from the launching intent into
 * a pipe-delimited string, and QRCodeUtils draws that string into the ImageView that initView
 * looked up, so initView must run first. Tapping the back view closes the screen.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zaldavan.volunteer.R;
import com.zaldavan.volunteer.utils.QRCodeUtils;

public class UserQRCreate extends BaseActivity {

    private ImageView iv_qr_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_qr_code);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and 0 is still encoded. For example, id 42 produces
        // "userInfo|42|hm".
        int userId = getIntent().getIntExtra("user_Id", 0);
        String qrInfo = "userInfo|" + userId + "|hm";
        QRCodeUtils.initCoding(this, qrInfo, iv_qr_code);
    }

    @Override
    protected void initView() {
        iv_qr_code = (ImageView) mGetView(R.id.qr_iv_qr_code);
        mGetViewSetOnClick(R.id.iv_back);
    }

    @Override
    public void onClick(View v) {
        // iv_back is the only view registered, so no id check is needed.
        finish();
    }

}
