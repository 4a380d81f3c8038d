package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's PoiSearch: answers with the places of a small fixed list
 * whose name contains the keyword, on the main looper.
 */
public class PoiSearch {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener mListener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		mListener = listener;
	}

	public boolean searchInCity(PoiCitySearchOption option) {
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		String keyword = option.mKeyword;
		if (keyword != null && keyword.trim().length() > 0) {
			for (Place place : Place.ALL) {
				// Only a substring of a listed name matches here; the SDK's search also finds
				// places by category.
				if (place.name.contains(keyword.trim())) {
					PoiInfo info = new PoiInfo();
					info.name = place.name;
					info.address = place.district + place.street;
					info.location = place.location;
					found.add(info);
				}
			}
		}
		final PoiResult result = new PoiResult();
		if (found.isEmpty()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.mAllPoi = found;
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onGetPoiResult(result);
				}
			}
		});
		return true;
	}
}
