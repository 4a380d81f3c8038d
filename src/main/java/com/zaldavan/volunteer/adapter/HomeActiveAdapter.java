/*
 * Lists activities on the home page, each with an apply button, using BaseAdapter and its own view
 * holder rather than CommonAdapter. getView inflates home_page_05 only for a view without a Holder
 * tag, caches the children in a Holder, and rebinds the text, type icon and click handler on every
 * call. A tap on apply goes through mJoinActive. A user who is not logged in sees the login
 * dialog; others confirm in a dialog, after which SuccessFailNetHelper sends a GET with UKEY and
 * the activity id and a success dialog appears when its listener fires.
 */
package com.zaldavan.volunteer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.networkhelper.SuccessFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.DialogHelper;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 活动
 *
 */
public class HomeActiveAdapter extends BaseAdapter {
    /**
     * Serves as the context for inflation, for the confirm and login dialogs, and for the net
     * helper.
     */
    private Activity mContext;
    private List<ActiveItem> mListActive;

    public HomeActiveAdapter(Activity context, List<ActiveItem> listActive) {
        this.mContext = context;
        this.mListActive = listActive;
    }

    @Override
    public int getCount() {
        return mListActive.size();
    }

    @Override
    public Object getItem(int position) {
        return mListActive.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        final ActiveItem activeItem = mListActive.get(position);
        final int aId = activeItem.getId();// 活动id
        // A recycled view with no tag has no Holder, so it is inflated fresh like a null one.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(mContext, R.layout.home_page_05, null);
            holder = new Holder();
            holder.btnApply = (Button) convertView
                    .findViewById(R.id.item_home_active_btn_apply);
            holder.ivIcon = (ImageView) convertView
                    .findViewById(R.id.item_home_active_iv_icon);
            holder.tvDate = (TextView) convertView
                    .findViewById(R.id.item_home_active_tv_date);
            holder.tvPeoNum = (TextView) convertView
                    .findViewById(R.id.item_home_active_tv_peonum);
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.item_home_active_tv_title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // 设置事件
        holder.btnApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mJoinActive(aId);
            }
        });
        // 设置数据
        holder.tvDate.setText(activeItem.getTime());
        holder.tvPeoNum.setText(activeItem.getLimit());
        holder.tvTitle.setText(activeItem.getActiveName());
        String type=activeItem.getType();
        // A null or non-numeric type keeps 1 and shows active_1. Numbers outside 1 to 8 set no
        // image.
        int key = 1; // 默认类型
        try {
            key = Integer.valueOf(type);
        } catch (Exception e) {
        }
        switch (key) {
        case 1:
            holder.ivIcon.setImageResource(R.drawable.active_1);
            break;
        case 2:
            holder.ivIcon.setImageResource(R.drawable.active_2);
            break;
        case 3:
            holder.ivIcon.setImageResource(R.drawable.active_3);
            break;
        case 4:
            holder.ivIcon.setImageResource(R.drawable.active_4);
            break;
        case 5:
            holder.ivIcon.setImageResource(R.drawable.active_5);
            break;
        case 6:
            holder.ivIcon.setImageResource(R.drawable.active_6);
            break;
        case 7:
            holder.ivIcon.setImageResource(R.drawable.active_7);
            break;
        case 8:
            holder.ivIcon.setImageResource(R.drawable.active_8);
            break;
        }
        return convertView;
    }

    private static class Holder {
        TextView tvTitle, tvPeoNum, tvDate;
        ImageView ivIcon;
        Button btnApply;
    }

    /**
     * 申请加入活动
     * 
     * @param aId
     *            活动id
     */
    private void mJoinActive(final int aId) {
        // Without a login no dialog for the request is built and nothing is sent; the login dialog
        // is shown instead.
        if (AppContext.isLogin()) {
            DialogHelper dialogHelper = new DialogHelper(mContext,
                    R.layout.dialog_confirm_cancel, true);
            dialogHelper.setContent("确认申请加入活动？");
            dialogHelper
                    .setOnDialogBtnClickListener(new DialogHelper.IOnDialogBtnClickListener() {

                        @Override
                        public void confirmEvent() {
                            SuccessFailNetHelper successFailNetHelper = new SuccessFailNetHelper(
                                    mContext);
                            successFailNetHelper
                                    .setDataListener(new UIDataListener<String>() {

                                        // The message passed in is ignored; a fixed success text
                                        // is shown instead.
                                        @Override
                                        public void onDataChanged(
                                                String sFMessage) {
                                            DialogManager.showSucDialog(
                                                    mContext, "申请成功",
                                                    false);
                                        }
                                    });
                            // Runs only after the user confirms. UKEY and aId travel as query
                            // parameters.
                            successFailNetHelper
                                    .doHttpGet("http://volunteer.example/appInfoMg/joinActive"
                                            + "?uKey=" + AppContext.UKEY
                                            + "&aid=" + aId);
                        }

                        @Override
                        public void cancelEvent() {

                        }
                    });
            dialogHelper.show();
        } else {
            DialogManager.showLoginDialog(mContext);
        }
    }

}
