/*
 * Builds a two-wheel popup for choosing a city and then one of its districts, and reports the
 * choice as a code plus a flag saying whether the code covers a whole city. City names come from
 * AreaUtil, and district names come from a database query run for each city code. mQueryDistrict
 * holds the current city's districts, so the district wheel's index maps straight onto it. Turning
 * the city wheel reloads the districts and sets the code to the city's own code, while turning the
 * district wheel takes either the first entry's area code or the chosen entry's sort code. Confirm
 * runs the base click handling, then reports the current pair.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldavan.volunteer.db.domian.District;
import com.zaldavan.volunteer.db.impl.DistrictDaoImpl2;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.OnWheelChangedListener;
import wu.han.wheel.WheelView;
import wu.han.wheel.adapter.ArrayWheelAdapter;

public class PopCitySelectHelper extends PopCommon {
	/**
	 * Both wheels show seven rows at a time.
	 */
	private static final int DEFAULT_ITEM_SIZE = 7;
	private boolean mIsCity;
	private PopCommon.IOnSelectListener mOnSelectListener;
	private String mSortCode;
	private List<District> mQueryDistrict;

	public PopCitySelectHelper(Activity activity) {
		super(activity);
		// This starting code and flag match the district list that initView loads, so confirming
		// without turning either wheel reports this code as a city.
		this.mSortCode = "510100";
		this.mIsCity = true;
	}

	public void setOnSelectListener(PopCommon.IOnSelectListener onSelectListener) {
		this.mOnSelectListener = onSelectListener;
	}

	protected void initView() {
		// getCitys() is read once for the size and again for each index, so its order must not
		// change between calls; wheel index n maps to element n.
		String[] cityNames = new String[AreaUtil.getCitys().size()];
		for (int i = 0; i < cityNames.length; i++) {
			cityNames[i] = AreaUtil.getCitys().get(i).getCityName();
		}
		View view = LayoutInflater.from(this.mActivity).inflate(
				R.layout.pop_city_select, null);
		final WheelView wheel_city = (WheelView) view
				.findViewById(R.id.pop_wheel_city);
		final WheelView wheel_district = (WheelView) view
				.findViewById(R.id.pop_wheel_district);
		view.findViewById(R.id.pop_btn_confirm).setOnClickListener(this);
		wheel_city.setVisibleItems(DEFAULT_ITEM_SIZE);
		wheel_district.setVisibleItems(DEFAULT_ITEM_SIZE);
		wheel_city.setViewAdapter(new ArrayWheelAdapter<String>(this.mActivity,
				cityNames));

		wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(this.mActivity,
				getDistrictArray("510100")));
		wheel_city.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The wheel position indexes the same city list that supplied the names, which
				// turns it into that city's code.
				String sCode = AreaUtil.getCitys().get(newValue).getCityCode();
				PopCitySelectHelper.this.mSortCode = sCode;
				PopCitySelectHelper.this.mIsCity = true;
				wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(
						PopCitySelectHelper.this.mActivity,
						PopCitySelectHelper.this.getDistrictArray(sCode)));
				// Going back to index 0 keeps the district position within range of the new list,
				// which may be shorter.
				wheel_district.setCurrentItem(0);
			}
		});
		wheel_district.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The first district entry stands for the whole city
				if (newValue == 0) {
					PopCitySelectHelper.this.mSortCode = PopCitySelectHelper.this.mQueryDistrict
							.get(newValue).getAreacode();
					PopCitySelectHelper.this.mIsCity = true;
				} else {
					PopCitySelectHelper.this.mSortCode = PopCitySelectHelper.this.mQueryDistrict
							.get(newValue).getSortcode();
					PopCitySelectHelper.this.mIsCity = false;
				}
			}
		});
		view.findViewById(R.id.pop_btn_confirm).setOnClickListener(this);
		setContentView(view);
	}

	public void onClick(View v) {
		super.onClick(v);
		// The listener must be set before the confirm button is pressed.
		this.mOnSelectListener.onSelectListener(this.mSortCode, this.mIsCity);
	}

	/**
	 * Refills the shared mQueryDistrict in place, so the district listener always indexes the list
	 * behind the wheel now shown. A code with no districts gives an empty array and an empty
	 * wheel.
	 */
	private String[] getDistrictArray(String code) {
		if (this.mQueryDistrict == null)
			this.mQueryDistrict = new ArrayList<District>();
		else {
			this.mQueryDistrict.removeAll(this.mQueryDistrict);
		}
		DistrictDaoImpl2 cityDaoImpl = new DistrictDaoImpl2(
				this.mActivity);
		this.mQueryDistrict.addAll(cityDaoImpl
				.queryDistrict(code));
		String[] districtArrays = new String[this.mQueryDistrict.size()];
		if ((this.mQueryDistrict != null) && (this.mQueryDistrict.size() > 0)) {
			for (int i = 0; i < this.mQueryDistrict.size(); i++) {
				districtArrays[i] = this.mQueryDistrict.get(i).getAreaname();
			}
			return districtArrays;
		}
		return districtArrays;
	}
}
