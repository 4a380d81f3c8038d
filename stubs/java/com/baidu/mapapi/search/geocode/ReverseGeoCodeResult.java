package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the address found for a point.
 */
public class ReverseGeoCodeResult extends SearchResult {
	AddressComponent mAddressDetail;

	public AddressComponent getAddressDetail() {
		return mAddressDetail;
	}

	/** 地址的各部分 */
	public static class AddressComponent {
		public String city;
		public String district;
		public String street;
	}
}
