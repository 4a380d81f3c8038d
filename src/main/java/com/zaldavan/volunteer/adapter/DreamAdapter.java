/*
 * Fills internship rows in the shared recruitment row layout with the area, company, salary and
 * post name from a DreamPlanItem, and always labels the type as an internship.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.DreamPlanItem;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 实习筑梦
 *
 */
public class DreamAdapter extends CommonAdapter<DreamPlanItem> {

    public DreamAdapter(Context context, List<DreamPlanItem> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        TextView tvAddr = (TextView) holder
                .getView(R.id.lv_item_recruit_tv_addr);
        TextView tvComp = (TextView) holder
                .getView(R.id.lv_item_recruit_tv_company);
        TextView tvPay = (TextView) holder.getView(R.id.lv_item_recruit_tv_pay);
        TextView tvPost = (TextView) holder
                .getView(R.id.lv_item_recruit_tv_work_name);
        TextView tvType = (TextView) holder
                .getView(R.id.lv_item_recruit_tv_type);
        // INVISIBLE, unlike GONE, keeps the unit's space in the layout, so the other views stay in
        // place.
        holder.getView(R.id._unit).setVisibility(View.INVISIBLE);// 隐藏 元/月
        DreamPlanItem item = listDatas.get(position);
        tvAddr.setText(item.getAreaname());
        tvComp.setText(item.getJyName());
        String salary = item.getSalary();
        // The salary text is shown exactly as received, with no unit added.
        tvPay.setText(salary);
        tvPost.setText(item.getName());
        tvType.setText("实习");
    }

}
