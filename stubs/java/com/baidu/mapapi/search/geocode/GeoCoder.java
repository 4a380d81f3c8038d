package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCoder: a reverse geocode answers, on the main looper, with
 * the city, district and street of the nearest place in a small fixed list.
 */
public class GeoCoder {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener mListener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		mListener = listener;
	}

	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		if (option.mLocation == null) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			// Any point, even one far outside Chengdu, gets the address of a listed place; the
			// SDK's service answers with the point's own address.
			Place place = Place.nearest(option.mLocation);
			ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
			address.city = place.city;
			address.district = place.district;
			address.street = place.street;
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.mAddressDetail = address;
		}
		// 监听器在结果送达时读取: 调用方可在发起检索后再设置
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onGetReverseGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	/** 之后不再送达结果 */
	public void destroy() {
		mListener = null;
	}
}
