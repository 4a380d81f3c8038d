package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's TransitRouteResult: the transit routes found.
 */
public class TransitRouteResult extends SearchResult {
	final List<TransitRouteLine> mRouteLines = new ArrayList<TransitRouteLine>();

	public List<TransitRouteLine> getRouteLines() {
		return mRouteLines;
	}

	/** 仅在起终点有歧义时有值; 按坐标规划时没有歧义, 总为 null */
	public SuggestAddrInfo getSuggestAddrInfo() {
		return null;
	}
}
