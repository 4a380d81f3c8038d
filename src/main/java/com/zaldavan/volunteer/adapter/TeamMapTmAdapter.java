/*
 * Fills one numbered row per volunteer team in a map list with the team name, its distance from
 * the current location and an address found by reverse geocoding its coordinates. The details
 * button fetches the full team details over HTTP by team id and opens the team details screen with
 * the result. The location steps are wrapped so that any exception from parsing coordinates,
 * reading the current location or starting the geocode shows a no-location message instead.
 */
package com.zaldavan.volunteer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.net.networkhelper.VolTeamDetailsNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.ShowTeamDetailsAty;

import java.text.DecimalFormat;
import java.util.List;

public class TeamMapTmAdapter extends CommonAdapter<VolTeamItem> {

	public TeamMapTmAdapter(Context context, List<VolTeamItem> listDatas, int layoutId) {
		super(context, listDatas, layoutId);
	}

	@Override
	protected void fillData(ViewHolder holder, int position) {
		TextView tv_length = holder.getView(R.id.lv_item_team_map_zd_tv_length);
		TextView tv_title = holder.getView(R.id.lv_item_team_map_zd_tv_title);
		TextView tv_index = holder.getView(R.id.lv_item_team_map_zd_tv_index);
		Button btn_details = holder.getView(R.id.lv_item_team_map_zd_btn_details);
		final TextView tv_addrs = holder.getView(R.id.lv_item_team_map_zd_tv_addrs);
		// Rows are numbered from 1, so position 0 shows "1".
		tv_index.setText(String.valueOf(position + 1));
		final VolTeamItem item = listDatas.get(position);
		tv_title.setText(item.getName());
		try {
			// Latitude and longitude are parsed with Double.valueOf; a non-numeric value throws
			// into the catch below.
			LatLng latLng = new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
			// AppContext.locationCallBack is dereferenced directly here, so if it is null the
			// exception is also caught below.
			double distance = DistanceUtil.getDistance(latLng, AppContext.locationCallBack.mGetLatLng());
			// Only a result other than -1 is written, in kilometres with two decimals; 1530 shows
			// "1.53km".
			if (distance != -1) {
				DecimalFormat df = new DecimalFormat("######0.00");
				tv_length.setText(String.valueOf(df.format(distance / 1000)) + "km");
			}
			// A new GeoCoder is created for each bind and destroyed only after its reverse-geocode
			// result arrives; the result is written only while the row still shows this team.
			final GeoCoder coder = GeoCoder.newInstance();
			tv_addrs.setTag(coder);
			coder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
			coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

				@Override
				public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
					// The address is written as "| " followed by city, district and street, with
					// no separators between them.
					if (result != null && result.getAddressDetail() != null && tv_addrs.getTag() == coder) {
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
					// Only reverse geocoding is requested here, so a forward result is just
					// printed.
					System.out.println(result);
				}

			});
		} catch (Exception e) {
			// This message replaces the distance text for any exception in the block, including
			// one raised after the distance was written.
			tv_length.setText("暂无位置信息");
		}
		btn_details.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The team id is read when the button is clicked. It is later set on the returned
				// details before they are passed on.
				final int tid = item.getTid();
				// The adapter's context must be an Activity, because the helper is built from it
				// by a cast.
				VolTeamDetailsNetHelper netWorkWorkHelper = new VolTeamDetailsNetHelper((Activity) context);
				netWorkWorkHelper.setDataListener(new UIDataListener<VolTeamDetails>() {
					@Override
					public void onDataChanged(VolTeamDetails data) {
						Intent intent = new Intent(context, ShowTeamDetailsAty.class);
						data.setTid(tid);
						// The details go to the details screen under the "teamInfo" extra key,
						// which requires their type to be Serializable or Parcelable.
						intent.putExtra("teamInfo", data);
						context.startActivity(intent);
					}
				});
				// Sends the GET request with the tid as a query parameter; the listener above
				// handles the reply.
				netWorkWorkHelper.doHttpGet("http://www.volunteer.example/appVol/appGetTeaminfo?tid=" + tid);
			}
		});
	}

}
