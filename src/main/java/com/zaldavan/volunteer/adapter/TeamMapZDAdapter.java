/*
 * Fills one numbered row per team position with a title chosen by the position's type, its
 * distance from the current location and an address from reverse geocoding its coordinates. Each
 * row also has an expandable details panel whose open or closed state is stored on the item
 * itself. Opening the panel sends an HTTP request by item id and writes the reply into the panel's
 * views through the row's holder. Each bind restores the panel's visibility and the button text
 * from the stored flag.
 */
package com.zaldavan.volunteer.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.bean.TeamPosition;
import com.zaldavan.volunteer.bean.TeamZDInfo;
import com.zaldavan.volunteer.net.networkhelper.Team_zd_info_net_helper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.user.R;

import java.text.DecimalFormat;
import java.util.List;

public class TeamMapZDAdapter extends CommonAdapter<TeamPosition> {

	public TeamMapZDAdapter(Context context, List<TeamPosition> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(final ViewHolder holder, int position) {
		final TextView tv_length = holder.getView(R.id.lv_item_team_map_zd_tv_length);
		TextView tv_title = holder.getView(R.id.lv_item_team_map_zd_tv_title);
		TextView tv_index = holder.getView(R.id.lv_item_team_map_zd_tv_index);
		final Button btn_details = holder.getView(R.id.lv_item_team_map_zd_btn_details);
		final TextView tv_addrs = holder.getView(R.id.lv_item_team_map_zd_tv_addrs);
		tv_index.setText(String.valueOf(position + 1));
		final TeamPosition item = listDatas.get(position);
		// Types 1, 2 and 3 map to three place names; any other value matches no case and sets no
		// title.
		switch (item.getType()) {
		case 1:
			tv_title.setText("留守学生之家");
			break;
		case 2:
			tv_title.setText("七彩之屋");
			break;
		case 3:
			tv_title.setText("阳光小屋");
			break;
		}
		// Coordinates must parse as numbers, because nothing in this method catches a parse
		// failure.
		LatLng latLng = new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
		// A null location callback passes null as the second point, leaving the result to
		// DistanceUtil. Only a value other than -1 is shown; 820 shows "0.82km".
		double distance = DistanceUtil.getDistance(latLng, AppContext.locationCallBack == null
				? null : AppContext.locationCallBack.mGetLatLng());
		if (distance != -1) {
			DecimalFormat df = new DecimalFormat("######0.00");
			tv_length.setText(String.valueOf(df.format(distance / 1000)) + "km");
		}
		// A new GeoCoder is created for each bind and destroyed after its reverse-geocode result
		// arrives; the result is written only while the row still shows this item.
		final GeoCoder coder = GeoCoder.newInstance();
		tv_addrs.setTag(coder);
		coder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
		coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				if (result != null && result.getAddressDetail() != null && tv_addrs.getTag() == coder) {
					// The address is "| " followed by city, district and street, with no
					// separators between them.
					StringBuffer sb = new StringBuffer();
					sb.append("| " + result.getAddressDetail().city);
					sb.append(result.getAddressDetail().district);
					sb.append(result.getAddressDetail().street);
					tv_addrs.setText(sb.toString());
				}
				coder.destroy();
			}

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
				System.out.println(result);
			}

		});

		// The stored flag drives both the panel's visibility and the button label ("collapse
		// details" or "view details"), so a rebind shows the panel as the user left it.
		if (item.isShowDetails()) {
			holder.getView(R.id.ll_details).setVisibility(View.VISIBLE);
			btn_details.setText("收起详情");
		} else {
			btn_details.setText("查看详情");
			holder.getView(R.id.ll_details).setVisibility(View.GONE);
		}
		btn_details.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is flipped on the item, not on the view, so it survives the row being
				// bound to other positions and back.
				item.setShowDetails(!item.isShowDetails());
				if (item.isShowDetails()) {
					holder.getView(R.id.ll_details).setVisibility(View.VISIBLE);
					((Button) v).setText("收起详情");
					// Each expansion sends a new request, and the adapter's context must be an
					// Activity for this cast.
					Team_zd_info_net_helper helper = new Team_zd_info_net_helper((Activity) context);
					helper.setDataListener(new UIDataListener<TeamZDInfo>() {

						@Override
						public void onDataChanged(TeamZDInfo data) {
							// The detail views are looked up through the captured holder when the
							// reply arrives, not when the button is clicked.
							TextView tv_addrs = holder.getView(R.id.lv_item_team_map_zd_tv_details_addrs);
							TextView tv_area = holder.getView(R.id.lv_item_team_map_zd_tv_area);
							TextView tv_manager = holder.getView(R.id.lv_item_team_map_zd_tv_manager);
							TextView tv_phone = holder.getView(R.id.lv_item_team_map_zd_tv_phone);
							TextView tv_type = holder.getView(R.id.lv_item_team_map_zd_tv_type);
							tv_addrs.setText(data.getAddress());
							// The area gets a square-metre suffix, so 120 shows "120㎡".
							tv_area.setText(data.getArea() + "㎡");
							tv_manager.setText(data.getManager());
							tv_phone.setText(data.getPhone());
							tv_type.setText(data.getName());
						}
					});
					// The item id is the query parameter; the listener above handles the reply.
					helper.doHttpGet("http://www.volunteer.example/appVol/getTeamZDinfoApp?id=" + item.getId());
				} else {
					((Button) v).setText("查看详情");
					// Collapsing only hides the panel and sends no request; the fields filled
					// earlier stay in their views.
					holder.getView(R.id.ll_details).setVisibility(View.GONE);
				}
			}
		});

	}

}
