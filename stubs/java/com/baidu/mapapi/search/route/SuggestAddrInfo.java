package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's SuggestAddrInfo: suggestions for an ambiguous route end. The
 * stand-in plans from points only, which are never ambiguous.
 */
public class SuggestAddrInfo {
}
