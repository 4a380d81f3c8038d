/*
 * Fills each news row with the item's title and a shortened form of its add time.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.HomeNewsItem;
import com.zaldavan.volunteer.user.R;

import java.util.List;

/**
 * 新闻
 * 
 *
 */
public class HomeNewsAdapter extends CommonAdapter<HomeNewsItem> {

    public HomeNewsAdapter(Context context, List<HomeNewsItem> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        TextView date = (TextView) holder
                .getView(R.id.lv_item_home_news_tv_date);
        TextView title = (TextView) holder
                .getView(R.id.lv_item_home_news_tv_title);
        title.setText(listDatas.get(position).getTitle());
        //截取时间字符串中的日期部分显示
        String addtime = listDatas.get(position).getAddtime();
        // Drops the first five and the last nine characters of addtime. A string shorter than 14
        // characters makes substring throw, and a null addtime throws NullPointerException.
        date.setText(addtime.substring(5,addtime.length()-9));
    }

}
