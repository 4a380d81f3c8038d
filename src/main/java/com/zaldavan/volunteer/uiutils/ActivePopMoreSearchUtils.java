/*
 * Builds a drop-down PopupWindow with three filter panels (area, status and type) and reports the
 * chosen values through IOnSelectChangedListener when its confirm button is pressed. Tapping a
 * panel header toggles that panel and its divider line and hides the other two. Status and type
 * are single-choice ListViews whose picked position is stored as a string; the area panel holds a
 * city wheel and a district wheel that set mSortCode. The window is built once in the constructor,
 * so choices persist between shows, starting from code "510100" and empty status and type.
 */
package com.zaldavan.volunteer.uiutils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.StatusTypeAdapter;
import com.zaldavan.volunteer.bean.CityInfo;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.db.domian.District;
import com.zaldavan.volunteer.db.impl.DistrictDaoImpl2;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.OnWheelChangedListener;
import wu.han.wheel.WheelView;
import wu.han.wheel.adapter.ArrayWheelAdapter;

/**
 * 搜索更多 PopupWindow
 * 
 */
public class ActivePopMoreSearchUtils implements OnClickListener {

	private PopupWindow window_more;
	private Context context;
	// PopMoreSearch 的空间
	private View cnt_space;
	private ListView cnt_type;
	private ListView cnt_status;

	private ImageView iv_space, iv_type, iv_status;
	private TextView tv_space, tv_type, tv_status;
	
	/**
	 * Index-aligned lists: position 0 is area, 1 status and 2 type, matching the indexes onClick
	 * passes to initCnt.
	 */
	private List<ImageView> lineList;
	private List<View> cntList;

	/**
	 * Rows visible at once in each wheel.
	 */
	private static final int DEFAULT_ITEM_SIZE = 7;

	// 选择地区
	private String mSortCode = "510100";
	/**
	 * Picked list positions as strings, e.g. "2" for the third status; empty until a choice is
	 * made.
	 */
	private String status = "";
	private String type = "";

	/**
	 * Districts of the city last loaded by getDistrictArray, index-aligned with the district
	 * wheel's items.
	 */
	private List<District> mQueryDistrict;

	public ActivePopMoreSearchUtils(Context context) {
		this.context = context;
		init();
		
	}

	private void init() {

		View view = View.inflate(context, R.layout.pop_map_more_search, null);
		window_more = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		iv_space = (ImageView) view
				.findViewById(R.id.pop_map_more_sarch_nick_space);
		iv_status = (ImageView) view
				.findViewById(R.id.pop_map_more_sarch_nick_status);
		iv_type = (ImageView) view
				.findViewById(R.id.pop_map_more_sarch_nick_type);

		tv_space = (TextView) view.findViewById(R.id.pop_map_more_sarch_space);
		tv_status = (TextView) view
				.findViewById(R.id.pop_map_more_sarch_status);
		tv_type = (TextView) view.findViewById(R.id.pop_map_more_sarch_type);

		// 监听事件
		view.findViewById(R.id.pop_map_rl_space).setOnClickListener(this);
		view.findViewById(R.id.pop_map_rl_status).setOnClickListener(this);
		view.findViewById(R.id.pop_map_rl_type).setOnClickListener(this);
		
		// 空间
		cnt_space = view.findViewById(R.id.il_space);
		// 类型
		cnt_type = (ListView) view
				.findViewById(R.id.pop_map_more_type);
		// 状态
		cnt_status = (ListView) view
				.findViewById(R.id.pop_map_more_status);

		// 初始化内容，把核心上的三个内容归类
		cntList = new ArrayList<View>();
		cntList.add(cnt_space); // 归类到cntList中
		cntList.add(cnt_status); // 归类到cntList中
		cntList.add(cnt_type); // 归类到cntList中
		
		// 初始化选择
		initCntData();
		
		// 分割线
		ImageView son_line_1 = (ImageView) view.findViewById(R.id.iv_son_line_1);
		ImageView son_line_2 = (ImageView) view.findViewById(R.id.iv_son_line_2);
		ImageView son_line_3 = (ImageView) view.findViewById(R.id.iv_son_line_3);
		//将分割线加入LineList
		lineList = new ArrayList<ImageView>();
		lineList.add(son_line_1);
		lineList.add(son_line_2);
		lineList.add(son_line_3);
		
		// Confirm closes the window and hands over the current choices; see onClick.
		view.findViewById(R.id.pop_map_btn_confir).setOnClickListener(this);

		// Outside touches only dismiss the popup when a background drawable is set, hence the
		// empty BitmapDrawable.
		window_more.setOutsideTouchable(true);
		window_more.setBackgroundDrawable(new BitmapDrawable());
		window_more.setFocusable(true);
		window_more.setTouchable(true);
	}


	/**
	 * 初始化模板的内容
	 */
	private void initCntData() {
		// An array index equals the position later stored in status or type, so "0" means the
		// "all" entry.
		final String[] str_statuses = { "全部", "招募中", "进行中", "已完成" };
		final String[] str_type = new String[] { "全部", "社会公益", "社区发展",
				"弱势群体", "成长辅导", "环境保护", "扶贫开发", "志愿服务", "残运会" };
		
		List<StatusType> statusListDatas = new ArrayList<StatusType>();
		List<StatusType> typeListDatas = new ArrayList<StatusType>();
		for (int i = 0; i < str_type.length; i++) {
			StatusType data = new StatusType();
			data.setStstpe(str_type[i]);
			typeListDatas.add(data);
		}
		for (int i = 0; i < str_statuses.length; i++) {
			StatusType data = new StatusType();
			data.setStstpe(str_statuses[i]);
			statusListDatas.add(data);
		}
		final StatusTypeAdapter statusAdapter  = new StatusTypeAdapter(context,statusListDatas,R.layout.pop_map_more_item);
		final StatusTypeAdapter typeAdapter = new StatusTypeAdapter(context,typeListDatas, R.layout.pop_map_more_item);
		cnt_status.setAdapter(statusAdapter);
		cnt_type.setAdapter(typeAdapter);
		// Picking a status marks only that row as selected, shows its text and marker in the
		// header, collapses the list and its divider and records the position.
		cnt_status.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// 使未被选中的不可选中
				mListViewItemClick(parent, position, tv_status, iv_status);
				statusAdapter.notifyDataSetChanged();
				cnt_status.setVisibility(View.GONE);
				// Index 1 is the status divider, matching the cntList order.
				lineList.get(1).setVisibility(View.GONE);;
				status = String.valueOf(position);
			}
		});

		cnt_type.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,View view, int position, long id) {
				// 使未被选中的不可选中
				mListViewItemClick(parent, position, tv_type, iv_type);
				typeAdapter.notifyDataSetChanged();
				cnt_type.setVisibility(View.GONE);
				// Index 2 is the type divider.
				lineList.get(2).setVisibility(View.GONE);;
				type = String.valueOf(position);
			}
		});
		
		initAddrs();
		
	}


	/**
	 * 初始化地区归属
	 */
	private void initAddrs() {
		// City names in AreaUtil order, so a wheel index maps back to
		// AreaUtil.getCitys().get(index).
		final String[] cityNames = new String[AreaUtil.getCitys().size()];
		// 对cityName对象数组赋值
		for (int i = 0; i < cityNames.length; i++) {
			cityNames[i] = AreaUtil.getCitys().get(i).getCityName();
		}
		WheelView wheel_city = (WheelView) cnt_space
				.findViewById(R.id.pop_wheel_city);
		final WheelView wheel_district = (WheelView) cnt_space
				.findViewById(R.id.pop_wheel_district);
		// The wheel layout's own confirm button is hidden; the popup's confirm button is used
		// instead.
		cnt_space.findViewById(R.id.pop_btn_confirm).setVisibility(View.GONE);
	
		wheel_city.setVisibleItems(DEFAULT_ITEM_SIZE);
		wheel_district.setVisibleItems(DEFAULT_ITEM_SIZE);
	
		wheel_city.setViewAdapter(new ArrayWheelAdapter<String>(context,
				cityNames));
		// The district wheel starts with the districts of 510100, the same code mSortCode starts
		// with.
		wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(context,
				getDistrictArray("510100")));
	
		// 增加监听器
		wheel_city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// newValue is the city index; the district list is reloaded for that city's code
				// and the wheel is reset to its first item.
				CityInfo cityInfo = AreaUtil.getCitys().get(newValue);
				String sCode = cityInfo.getCityCode();
				mSortCode = sCode;
				wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(
						context, getDistrictArray(sCode)));
				iv_space.setVisibility(View.VISIBLE);
				tv_space.setText(cityInfo.getCityName());
				wheel_district.setCurrentItem(0);
			}
		});
		wheel_district.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Index 0 selects by area code and strips any "-district" suffix from the header,
				// so "A-B" becomes "A"; other indexes select by sort code instead.
				if (newValue == 0) {
					mSortCode = mQueryDistrict.get(newValue).getAreacode();
					// The whole city: an earlier district suffix goes.
					String cityName = tv_space.getText().toString().trim();
					if (cityName.contains("-")) {
						tv_space.setText(cityName.substring(0, cityName.indexOf("-")));
					}
				} else {
					mSortCode = mQueryDistrict.get(newValue).getSortcode();
	
					String cityName = tv_space.getText().toString().trim();
					// An earlier suffix is dropped so a second district pick replaces it: "A-B"
					// and then district C gives "A-C".
					if (cityName.contains("-")) {
						cityName = cityName.substring(0, cityName.indexOf("-"));
					}
	
					tv_space.setText(cityName + "-"
							+ mQueryDistrict.get(newValue).getAreaname());
				}
			}
		});
	}

	/**
	 * 获得地区数组
	 * 
	 * @param code
	 */
	private String[] getDistrictArray(String code) {
		// The one list is reused, so the district listener, which indexes mQueryDistrict, reads
		// the districts now shown in the wheel.
		if (mQueryDistrict == null) {
			mQueryDistrict = new ArrayList<District>();
		} else {
			// Removing the list from itself empties it before the new query's rows are added.
			mQueryDistrict.removeAll(mQueryDistrict);
		}
		DistrictDaoImpl2 cityDaoImpl = new DistrictDaoImpl2(context);
		mQueryDistrict.addAll(cityDaoImpl.queryDistrict(code));
		// Sized to the query result, so an empty result yields an empty array.
		String[] districtArrays = new String[mQueryDistrict.size()];
		if (mQueryDistrict != null && mQueryDistrict.size() > 0) {
			for (int i = 0; i < mQueryDistrict.size(); i++) {
				districtArrays[i] = mQueryDistrict.get(i).getAreaname();
			}
			return districtArrays;
		} else {
			return districtArrays;
		}
	}

	/**
	 * Marks only the row at position as selected and clears all others, copies its text into the
	 * header TextView and shows the header marker; the caller then refreshes the adapter.
	 */
	private void mListViewItemClick(AdapterView<?> parent, int position, TextView tv, ImageView iv) {
		StatusType item;
		int count = parent.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			item = (StatusType) parent.getAdapter().getItem(i);
			if (position == i) {
				item.setSelect(true);
				tv.setText(item.getStstpe());
				iv.setVisibility(View.VISIBLE);
			} else {
				item.setSelect(false);
			}
		}
	}

	/**
	 * Shows the popup anchored below tag.
	 */
	public void mShowWindow(View tag) {
		window_more.showAsDropDown(tag);
	}

	public void mCloseWindow() {
		if (window_more != null && window_more.isShowing()) {
			window_more.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		final int key = v.getId();
		switch (key) {

		case R.id.pop_map_rl_space:
			initCnt(0);
			break;
		case R.id.pop_map_rl_status:
			initCnt(1);
			break;
		case R.id.pop_map_rl_type:
			initCnt(2);
			break;
		// Closes first, then passes code, status and type; without a listener the choices are only
		// kept.
		case R.id.pop_map_btn_confir:
			mCloseWindow();
			if (selectChangedListener != null ) {
				selectChangedListener.onSelecChanged(mSortCode, status, type);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Optional; set through mSetOnSelectChangedListener and checked for null before use.
	 */
	private IOnSelectChangedListener selectChangedListener;

	/**
	 * 切换事件
	 * 
	 * @param selectChangedListener
	 */
	public void mSetOnSelectChangedListener(
			IOnSelectChangedListener selectChangedListener) {
		this.selectChangedListener = selectChangedListener;

	}

	public interface IOnSelectChangedListener {// 回调接口

		public void onSelecChanged(String sortCode, String status,
				String type);

	}

	/**
	 * Toggles the panel at current and its divider and hides every other one, so at most one panel
	 * is open; e.g. initCnt(1) twice opens and then closes the status list.
	 */
	private void initCnt(int current) {
		for (int i = 0; i < cntList.size(); i++) {
			if (current == i) {
				if (cntList.get(i).getVisibility() == View.VISIBLE) {
					cntList.get(i).setVisibility(View.GONE);
					lineList.get(i).setVisibility(View.GONE);
				} else {
					cntList.get(i).setVisibility(View.VISIBLE);
					lineList.get(i).setVisibility(View.VISIBLE);
				}
			}else {
				cntList.get(i).setVisibility(View.GONE);
				lineList.get(i).setVisibility(View.GONE);
			}
		}
	}
	
}
