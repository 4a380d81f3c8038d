/*
 * Fills message rows with the sender name, the text and a relative time derived from the message's
 * add time through DateUtils.getTimeMillis.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DateUtils;
import com.zaldavan.volunteer.view.CustomImageView;

import java.util.List;

/**
 * 留言
 *
 */
public class LavMsgAdapter extends CommonAdapter<LavMsg> {
    /** 一个月毫秒 */
    private static final long MAX_TIME_DAY = 1000L*60*60*24*30;
    /** 一天毫秒差 最大值 */
    private static final long MAX_TIME_HOUR = 1000*60*60*24;
    /** 一个小时毫秒差 最大值 */
    private static final long MAX_TIME_MINUTE = 1000*60*60;

    public LavMsgAdapter(Context context, List<LavMsg> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        CustomImageView civIcon = (CustomImageView) holder
                .getView(R.id.lv_item_lavmsg_iv_icon);// 头像
        TextView tvMsg = (TextView) holder
                .getView(R.id.lv_item_lavmsg_tv_lavmsg);// 内容
        TextView tvUserName = (TextView) holder
                .getView(R.id.lv_item_lavmsg_tv_name);// 留言者
        TextView tvDate = (TextView) holder
                .getView(R.id.lv_item_lavmsg_tv_date);// 时间
        LavMsg lavMsg = listDatas.get(position);
        long mTime=DateUtils.getTimeMillis(lavMsg.getAddTime());
        // The branches read mTime as elapsed milliseconds. MAX_TIME_HOUR actually holds one day
        // (86,400,000) and MAX_TIME_MINUTE one hour. A value between a day and 30 days shows days,
        // e.g. 259,200,000 ms gives "3天以前". Values exactly on a boundary, or of 30 days or more,
        // fall through to the last branch.
        if (mTime<MAX_TIME_DAY && mTime>MAX_TIME_HOUR) {
            //显示几天以前
            int day=(int) (mTime/1000/60/60/24);
            tvDate.setText(day+"天以前");
        }else if (mTime<MAX_TIME_HOUR && mTime>MAX_TIME_MINUTE) {
            //显示几个小时以前
            int hour=(int) (mTime/1000/60/60);
            tvDate.setText(hour+"小时以前");
        }else if (mTime<MAX_TIME_MINUTE) {
            //显示几分钟以前
            int minute=(int) (mTime/1000/60);
            tvDate.setText(minute+"分钟以前");
        }else {
            // Shows the first ten characters of the add time; a shorter string makes substring
            // throw.
            tvDate.setText(lavMsg.getAddTime().substring(0, 10));
        }
        
        tvUserName.setText(lavMsg.getFromName());
        tvMsg.setText(lavMsg.getMsg());
    }

}
