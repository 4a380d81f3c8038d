/*
 * Fills each recycled row of the activity list with the item's time, member limit, team name,
 * title, distance from the current location and one of eight type icons. CommonAdapter supplies
 * listDatas, context and the ViewHolder lookup; this class only implements fillData.
 */
package com.zaldavan.volunteer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.user.R;

import java.text.DecimalFormat;
import java.util.List;

public class ActiveAdapter extends CommonAdapter<ActiveItem> {

    public ActiveAdapter(Context context, List<ActiveItem> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @SuppressLint("NewApi")
    @Override
    protected void fillData(ViewHolder holder, int position) {
        TextView date = (TextView) holder.getView(R.id.active_item_date);
        ImageView icon = (ImageView) holder.getView(R.id.active_item_icon);
        TextView length = (TextView) holder.getView(R.id.active_item_length);
        TextView pNum = (TextView) holder.getView(R.id.active_item_pNum);
        TextView teamName = (TextView) holder.getView(R.id.active_item_teamName);
        TextView title = (TextView) holder.getView(R.id.active_item_title);
        ActiveItem item = listDatas.get(position);
        // Distance is computed only when the item has both coordinates and the location service is
        // bound; otherwise the length text is not touched. Non-numeric coordinates make
        // Double.valueOf throw NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())) {
            if (AppContext.locationCallBack != null) {
                LatLng latLng;
                latLng = new LatLng(Double.valueOf(item.getLat()),
                        Double.valueOf(item.getLng()));
                double distance = DistanceUtil.getDistance(latLng, AppContext.locationCallBack.mGetLatLng());
                // A result of -1 is treated as no distance. Metres become kilometres with exactly
                // two decimals: 2345.678 m gives 2.345678 and shows as "2.35km", and 850 m shows
                // as "0.85km".
                if (distance !=-1) {
                     DecimalFormat df =new DecimalFormat("######0.00");
                     length.setText(df.format(distance/1000.0)+"km");
                }
             
            }
        }
        date.setText(item.getTime());
        pNum.setText(item.getLimit());
        teamName.setText(item.getName());
        title.setText(item.getActiveName());
        String type=item.getType();
        // A null or non-numeric type keeps 1, so the item gets the active_1 icon. Numbers outside
        // 1 to 8 match no case and set no image.
        int key = 1; // 默认类型
        try {
            key = Integer.valueOf(type);
        } catch (Exception e) {
        }
        switch (key) {
        case 1:
            icon.setImageResource(R.drawable.active_1);
            break;
        case 2:
            icon.setImageResource(R.drawable.active_2);
            break;
        case 3:
            icon.setImageResource(R.drawable.active_3);
            break;
        case 4:
            icon.setImageResource(R.drawable.active_4);
            break;
        case 5:
            icon.setImageResource(R.drawable.active_5);
            break;
        case 6:
            icon.setImageResource(R.drawable.active_6);
            break;
        case 7:
            icon.setImageResource(R.drawable.active_7);
            break;
        case 8:
            icon.setImageResource(R.drawable.active_8);
            break;
        }
    }

}
