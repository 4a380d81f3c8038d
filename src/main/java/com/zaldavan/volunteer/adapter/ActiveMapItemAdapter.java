/*
 * Shows map-located activities. Each row has a 1-based index, the title, the distance from the
 * current location, an address filled in later by Baidu reverse geocoding, and a button that
 * starts route planning. Each bind creates its own GeoCoder, tags the address view with it and
 * destroys it in the callback, so a result for a row that has since been rebound is dropped. The
 * button tries the Baidu Map client first and falls back to NavigationAty.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.MLatLng;
import com.zaldavan.volunteer.user.NavigationAty;
import com.zaldavan.volunteer.user.R;

import java.text.DecimalFormat;
import java.util.List;

public class ActiveMapItemAdapter extends CommonAdapter<MLatLng> {

    public ActiveMapItemAdapter(Context context, List<MLatLng> listDatas,
            int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    protected void fillData(ViewHolder holder, int position) {
        final TextView tv_addrs = (TextView) holder
                .getView(R.id.lv_item_active_map_tv_addrs);
        TextView tv_index = (TextView) holder
                .getView(R.id.lv_item_active_map_tv_index);
        TextView tv_length = (TextView) holder
                .getView(R.id.lv_item_active_map_tv_length);
        TextView tv_title = (TextView) holder
                .getView(R.id.lv_item_active_map_tv_title);
        final MLatLng item = listDatas.get(position);
        // 设置索引
        tv_index.setText(String.valueOf(position + 1));
        // 标题
        tv_title.setText(item.getActiveName());
        // 距离
        final LatLng latLng = new LatLng(Double.valueOf(item.latitude),
                Double.valueOf(item.longitude));

        // With no bound location service a null start point is passed. Only a -1 result is
        // skipped; otherwise metres show as kilometres with two decimals, e.g. 1200 m as "1.20km".
        double distance = DistanceUtil.getDistance(latLng, AppContext.locationCallBack == null
                ? null : AppContext.locationCallBack.mGetLatLng());
        if (distance !=-1) {
             DecimalFormat df =new DecimalFormat("######0.00");
             tv_length.setText(df.format(distance/1000.0)+"km");
         }
        // 通过坐标获取地址名称
        GeoCoder search = GeoCoder.newInstance();
        final GeoCoder coder=search;
        tv_addrs.setTag(coder);// 行被复用后, 早先的结果不再写入
        search.reverseGeoCode((new ReverseGeoCodeOption()).location(latLng));
        search.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Writes only while this coder is still the view's tag, because a later bind
                // replaces the tag and fails this identity check. The text is "| " followed by
                // city, district and street, joined without separators.
                if (result != null && result.getAddressDetail() != null
                        && tv_addrs.getTag() == coder) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("| "+result.getAddressDetail().city);
                    sb.append(result.getAddressDetail().district);
                    sb.append(result.getAddressDetail().street);
                    tv_addrs.setText(sb.toString());
                }
                // Destroyed on every result, matched or not, because each coder serves a single
                // lookup.
                coder.destroy();//释放资源
                
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult arg0) {
                System.out.println(arg0);
            }
        });
        // 去这里
        Button btn_go_there = (Button) holder
                .getView(R.id.lv_item_active_map_btn_go_there);
        btn_go_there.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RouteParaOption para = new RouteParaOption();
                para.endPoint(new LatLng(Double.valueOf(item.latitude),
                        Double.valueOf(item.longitude)));
                para.startPoint(AppContext.locationCallBack == null
                        ? null : AppContext.locationCallBack.mGetLatLng());
                // Web routes are turned off, so only the installed client or the in-app navigation
                // below can open a route.
                BaiduMapRoutePlan.setSupportWebRoute(false);
                boolean isOk = false;
                // An exception from the client call is treated the same as a false return.
                try {
                    // 方案第一步，先使用客户端
                    isOk = BaiduMapRoutePlan.openBaiduMapTransitRoute(para,
                            context);
                } catch (Exception e) {
                }
                if (!isOk) {
                    // 方案第二步，再使用我们内置的导航方案
                    Intent intent = new Intent(context, NavigationAty.class);
                    Bundle bundle = new Bundle();
                    // The name is whatever the address view shows at click time; the coordinates
                    // travel separately as the Serializable item.
                    bundle.putString("destination_name",tv_addrs.getText().toString().trim());
                    bundle.putSerializable("destination_position",item);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

}
