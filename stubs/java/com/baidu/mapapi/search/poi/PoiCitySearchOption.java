package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu search SDK's PoiCitySearchOption: a keyword search in a city. The stand-in
 * knows places of one city only, all on one page, so city and page are accepted and not used.
 */
public class PoiCitySearchOption {
	String mKeyword;

	public PoiCitySearchOption city(String city) {
		return this;
	}

	public PoiCitySearchOption keyword(String keyword) {
		mKeyword = keyword;
		return this;
	}

	public PoiCitySearchOption pageNum(int pageNum) {
		return this;
	}
}
