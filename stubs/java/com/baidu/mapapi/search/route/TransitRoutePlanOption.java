package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's TransitRoutePlanOption: the two ends of the route to plan and its city.
 */
public class TransitRoutePlanOption {
	PlanNode mFrom;
	PlanNode mTo;
	String mCity;

	public TransitRoutePlanOption from(PlanNode from) {
		mFrom = from;
		return this;
	}

	public TransitRoutePlanOption to(PlanNode to) {
		mTo = to;
		return this;
	}

	/** 所在城市: 公交检索必须给出 */
	public TransitRoutePlanOption city(String city) {
		mCity = city;
		return this;
	}
}
