/*
 * Fills fundraising rows with a cover image scaled to the screen width, the title, organiser, end
 * time, donor count, raised and target amounts, a progress bar and a percentage. The context must
 * be an Activity, because the screen width is read through a cast to Activity.
 */
package com.zaldavan.volunteer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 互助公益
 *
 */
public class MiniCsrAdapter extends CommonAdapter<MiniCsrDetails> {
    /** 图片比例 */
    public static final double IMAGE_PANTOGRAPH = 0.6260869565217392;

    public MiniCsrAdapter(Context context, List<MiniCsrDetails> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        ImageView icon = (ImageView) holder.getView(R.id.lv_item_mini_iv_icon);
        TextView tvMoney = (TextView) holder
                .getView(R.id.lv_item_mini_tv_already_money);
        TextView tvCount = (TextView) holder
                .getView(R.id.lv_item_mini_tv_count_money);
        TextView tvEndDate = (TextView) holder
                .getView(R.id.lv_item_mini_tv_end_date);
        TextView tvInitiator = (TextView) holder
                .getView(R.id.lv_item_mini_tv_initiator);
        TextView tvPeoNum = (TextView) holder
                .getView(R.id.lv_item_mini_tv_peo_num);
        TextView tvProgress = (TextView) holder
                .getView(R.id.lv_item_mini_tv_progress);
        TextView tvTitle = (TextView) holder.getView(R.id.lv_item_mini_tv_title);
        ProgressBar pbMoney = (ProgressBar) holder
                .getView(R.id.lv_item_mini_pb_money);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // The width is the screen width less dpToPx(10), and the height is that width times
        // IMAGE_PANTOGRAPH truncated to int, so a 1050 px width gives a height of 657.
        int width = DensityUtil.mGetScreenWidth((Activity) context)
                - DensityUtil.dpToPx(context.getResources(), 10);
        int height=(int) (width*IMAGE_PANTOGRAPH);
        params.height = height;
        icon.setLayoutParams(params);
        MiniCsrDetails item=listDatas.get(position);
        BitmapHelper.getInstance(context).display(icon, item.getImglog());
        tvEndDate.setText(item.geteTime());
        tvPeoNum.setText(String.valueOf(item.getDonateNum()));
        tvTitle.setText(item.getName());
        tvInitiator.setText(item.getOrgName());
        double target = item.getTarget();
        double money = item.getMoney();
        // Amounts are scaled by ten so the integer bar keeps one decimal place; for example,
        // 120.37 raised of 500 gives a progress of 1203 on a max of 5000, with the cast truncating
        // the rest.
        pbMoney.setMax((int) (target*10));
        pbMoney.setProgress((int) (money * 10));
        tvMoney.setText(String.valueOf(money));
        tvCount.setText(String.valueOf(target));
        DecimalFormat df=new DecimalFormat("######0.00");
        // The percentage uses the unscaled amounts with two decimals, so 120.3 raised of 500.5
        // shows "24.04%".
        String format = df.format((money/target)*100);
        tvProgress.setText(format+"%");
    }

}
