/*
 * Fills each row of the identity-type choice dialog with a StatusType's name and a check image,
 * styled by the item's selected flag. fillData reads only isSelect, so a row changes look only
 * when that flag changes and the adapter rebinds.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 账号认证，妇女 身份选择
 *
 */
public class AuthWomanTypeAdapter extends CommonAdapter<StatusType> {

    public AuthWomanTypeAdapter(Context context, List<StatusType> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder
                .getView(R.id.item_dialog_auth_w_type_tv_name);// 名
        ImageView imageView = (ImageView) holder
                .getView(R.id.item_dialog_auth_w_type_cb);// 复选
        StatusType item = listDatas.get(position);
        tvName.setText(item.getStstpe());
        // Both branches set both the colour and the image, so a recycled row never keeps the
        // previous item's look.
        if (item.isSelect()) {
            tvName.setTextColor(context.getResources().getColor(
                    R.color.newtitleone));
            imageView.setImageResource(R.drawable.check_bg_check);
        } else {
            tvName.setTextColor(context.getResources().getColor(
                    R.color.black_text));
            imageView.setImageResource(R.drawable.check_bg_no);
        }
    }

}
