/*
 * Fills each row of the team list in the verification dialog with the name of the matching
 * VerifyTeamItem, using CommonAdapter's row recycling.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 战队认证，可拥有的战队列表
 *
 */
public class AuthVerifyTeamAdapter extends CommonAdapter<VerifyTeamItem> {

    public AuthVerifyTeamAdapter(Context context,
            List<VerifyTeamItem> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        TextView tvTeamName = (TextView) holder
                .getView(R.id.item_dialog_verify_team_tv_team_name);// 机构名
        // Only the name is bound; no other field of the item is shown.
        tvTeamName.setText(listDatas.get(position).getName());
    }

}
