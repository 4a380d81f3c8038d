/*
 * Drop-down filter panel with two sections, a city and district picker and a single-choice status
 * list, plus a confirm button that reports the current choice. init inflates the window and wires
 * the section headers, whose clicks go through initCnt to show one section at a time. Picking a
 * status records its position in type. Turning the city wheel sets sortCode, cityLatLng and the
 * district list, and turning the district wheel refines sortCode. Confirm closes the window and
 * sends sortCode, type and cityLatLng to the listener if one is set; untouched fields keep their
 * initial values.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.adapter.StatusTypeAdapter;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.config.AppConfig;
import com.zaldavan.volunteer.db.domian.District;
import com.zaldavan.volunteer.db.impl.DistrictDaoImpl2;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.OnWheelChangedListener;
import wu.han.wheel.WheelView;
import wu.han.wheel.adapter.ArrayWheelAdapter;

public class TeamGroupPopWindowUtils implements View.OnClickListener {

	private PopupWindow window_more;
	private ListView cnt_type;
	private TextView tv_space;
	private TextView tv_type;
	private Context context;
	private View cnt_space;
	/**
	 * Index 0 is the place panel and index 1 the status list; initCnt pairs each with the line
	 * image at the same index in lineList.
	 */
	private List<View> cntList;
	private List<ImageView> lineList;
	private ImageView iv_space;
	private ImageView iv_type;
	/**
	 * Rows from the last district query; getDistrictArray replaces this and districtArrays
	 * together, so a district wheel index lines up with both.
	 */
	private List<District> queryDistrict;
	private String[] districtArrays;
	private String sortCode = "510100";
	private LatLng cityLatLng = AppConfig.CD_LOCATION;
	private IOnSelectChangedListener selectChangedListener;
	private String[] str_statuses;
	/**
	 * Position of the chosen status row; it stays 0 until a row is tapped.
	 */
	private int type;

	public TeamGroupPopWindowUtils(Context context, String[] str_statuses) {
		super();
		this.context = context;
		this.str_statuses = str_statuses;
		init();
	}

	private void init() {
		View view = View.inflate(context, R.layout.pop_team_map_group_select,
				null);
		window_more = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		iv_space = ((ImageView) view
				.findViewById(R.id.pop_team_map_select_nick_space));
		iv_type = ((ImageView) view
				.findViewById(R.id.pop_team_map_select_nick_status));
		tv_space = ((TextView) view.findViewById(R.id.pop_team_map_select_space));
		tv_type = ((TextView) view.findViewById(R.id.pop_team_map_select_status));

		view.findViewById(R.id.pop_map_rl_space).setOnClickListener(this);
		view.findViewById(R.id.pop_map_rl_status).setOnClickListener(this);

		cnt_space = view.findViewById(R.id.il_space);
		cnt_type = (ListView) view.findViewById(R.id.pop_team_map_select_lv);
		cntList = new ArrayList<View>();
		cntList.add(cnt_space);
		cntList.add(cnt_type);
		// Needs cnt_space and cnt_type assigned above, since this method and initAddrs both read
		// them.
		initCntData();

		ImageView son_line_1 = (ImageView) view.findViewById(R.id.iv_son_line_1);
		ImageView son_line_2 = (ImageView) view.findViewById(R.id.iv_son_line_2);
		ImageView son_line_3 = (ImageView) view.findViewById(R.id.iv_son_line_3);
		lineList = new ArrayList<ImageView>();
		lineList.add(son_line_1);
		lineList.add(son_line_2);
		lineList.add(son_line_3);

		view.findViewById(R.id.pop_map_btn_confir).setOnClickListener(this);

		window_more.setOutsideTouchable(true);
		// A background drawable, together with outside touchable, lets a touch outside the window
		// dismiss it.
		window_more.setBackgroundDrawable(new BitmapDrawable());
		window_more.setFocusable(true);
		window_more.setTouchable(true);
	}

	private void initCntData() {

		List<StatusType> statusListDatas = new ArrayList<StatusType>();

		for (int i = 0; i < str_statuses.length; i++) {
			StatusType statusType = new StatusType();
			statusType.setStstpe(str_statuses[i]);
			statusListDatas.add(statusType);
		}

		final StatusTypeAdapter statusAdapter = new StatusTypeAdapter(context,
				statusListDatas, R.layout.pop_map_more_item);
		cnt_type.setAdapter(statusAdapter);
		cnt_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mListViewItemClick(parent, position, tv_type, iv_type);
				// The adapter is told to redraw because the selection flags on the rows changed.
				statusAdapter.notifyDataSetChanged();
				// Hides the status list and its line, closing the section the same way initCnt
				// would.
				cnt_type.setVisibility(View.GONE);
				lineList.get(1).setVisibility(View.GONE);
				type = position;
			}
		});
		initAddrs();
	}

	private void initAddrs() {
		// Names are index-aligned with AreaUtil.getCitys(), so the listener below can use a wheel
		// index directly on that list.
		String[] cityNames = new String[AreaUtil.getCitys().size()];
		for (int i = 0; i < cityNames.length; i++) {
			cityNames[i] = AreaUtil.getCitys().get(i).getCityName();
		}

		final WheelView wheel_city = (WheelView) cnt_space
				.findViewById(R.id.pop_wheel_city);
		final WheelView wheel_district = (WheelView) cnt_space
				.findViewById(R.id.pop_wheel_district);
		 cnt_space.findViewById(R.id.pop_btn_confirm).setVisibility(View.GONE);
		wheel_city.setVisibleItems(7);
		wheel_district.setVisibleItems(7);
		wheel_city.setViewAdapter(new ArrayWheelAdapter<String>(context,
				cityNames));
		// Loads the districts for the same code that sortCode starts with, which also fills
		// queryDistrict and districtArrays before any district change.
		wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(context,
				getDistrictArray("510100")));

		wheel_city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String sCode = AreaUtil.getCitys().get(newValue).getCityCode();
				// The city's latitude and longitude come as strings and are parsed with
				// Double.valueOf.
				cityLatLng = new LatLng(Double.valueOf(AreaUtil.getCitys()
						.get(newValue).getLat()), Double.valueOf(AreaUtil
						.getCitys().get(newValue).getLng()));
				sortCode = sCode;
				String cityName = AreaUtil.getCitys().get(newValue)
						.getCityName();
				iv_space.setVisibility(View.VISIBLE);
				// The trailing space marks where the city name ends; the district listener cuts
				// the label at the first space.
				tv_space.setText(cityName + " ");
				districtArrays = getDistrictArray(sCode);
				wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(
						context, districtArrays));
				wheel_district.setCurrentItem(0);
			}
		});

		wheel_district.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String cityName = tv_space.getText().toString();
				if (newValue == 0) {
					sortCode = queryDistrict.get(newValue).getAreacode();
				} else {
					sortCode = queryDistrict.get(newValue).getSortcode();
				}
				// If no city has been chosen yet, the label is empty and only sortCode changes;
				// otherwise a label "CityA " with district row 2 becomes "CityA " followed by
				// districtArrays[2].
				if (!TextUtils.isEmpty(cityName)) {
					tv_space.setText(cityName.substring(0,
							cityName.indexOf(" "))
							+ " " + districtArrays[newValue]);
				}
			}
		});

	}

	private String[] getDistrictArray(String code) {
		DistrictDaoImpl2 cityDaoImpl = new DistrictDaoImpl2(context);
		queryDistrict = cityDaoImpl.queryDistrict(code);
		// On a null or empty result the district wheel gets no rows, so it never indexes
		// queryDistrict.
		if (queryDistrict != null && queryDistrict.size() > 0) {
			districtArrays = new String[queryDistrict.size()];
			for (int i = 0; i < queryDistrict.size(); i++) {
				districtArrays[i] = queryDistrict.get(i).getAreaname();
			}
		} else {
			districtArrays = new String[0];
		}
		return districtArrays;
	}

	/**
	 * 单选ListView 的Item点击
	 * 
	 * @param parent
	 * @param position
	 * @param tv
	 */
	private void mListViewItemClick(AdapterView<?> parent, int position,
			TextView tv, ImageView iv) {
		// Single choice: the flag on every row is cleared except the tapped one, whose text goes
		// into tv and whose marker icon iv is shown.
		int count = parent.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			StatusType type = (StatusType) parent.getAdapter().getItem(i);
			if (position == i) {
				type.setSelect(true);
				tv.setText(type.getStstpe());
				iv.setVisibility(View.VISIBLE);
			} else {
				type.setSelect(false);
			}
		}
	}

	// 显示窗口
	public void mShowWindow(View tag) {
		// The window opens anchored below the given view.
		window_more.showAsDropDown(tag);
	}

	// 隐藏窗口
	public void mCloseWindow() {
		if (window_more != null && window_more.isShowing()) {
			window_more.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.pop_map_rl_space:
			initCnt(0);
			break;
		case R.id.pop_map_rl_status:
			initCnt(1);
			break;
		case R.id.pop_map_btn_confir:
			mCloseWindow();
			if (selectChangedListener != null) {
				// Sends the values as they stand; sortCode and cityLatLng keep their initial
				// values until a wheel is turned.
				selectChangedListener.onSelecChanged(sortCode, type,cityLatLng);
			}
			break;
		}
	}

	public void mSetOnSelectChangedListener(
			IOnSelectChangedListener selectChangedListener) {
		this.selectChangedListener = selectChangedListener;
	}

	public interface IOnSelectChangedListener {
		void onSelecChanged(String sortCode, int type,LatLng cityLatLng);
	}

	private void initCnt(int current) {
		// Tapping the header of the open section closes it, while tapping another header opens
		// that section and closes the rest, so after this runs at most one of the two is visible.
		for (int i = 0; i < cntList.size(); i++) {
			if (current == i) {
				if (cntList.get(i).getVisibility() == View.VISIBLE) {
					cntList.get(i).setVisibility(View.GONE);
					lineList.get(i).setVisibility(View.GONE);
				} else {
					cntList.get(i).setVisibility(View.VISIBLE);
					lineList.get(i).setVisibility(View.VISIBLE);
				}
			} else {
				cntList.get(i).setVisibility(View.GONE);
				lineList.get(i).setVisibility(View.GONE);
			}
		}
	}

}
