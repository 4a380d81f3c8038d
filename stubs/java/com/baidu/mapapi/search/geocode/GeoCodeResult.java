package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCodeResult: the point found for an address (never asked
 * for here).
 */
public class GeoCodeResult extends SearchResult {
}
