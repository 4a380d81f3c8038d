package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's TransitRoutePlanOption: the two ends of the route to plan.
 */
public class TransitRoutePlanOption {
	PlanNode mFrom;
	PlanNode mTo;

	public TransitRoutePlanOption from(PlanNode from) {
		mFrom = from;
		return this;
	}

	public TransitRoutePlanOption to(PlanNode to) {
		mTo = to;
		return this;
	}

	/** 所在城市: 直线路线不需要, 只接受 */
	public TransitRoutePlanOption city(String city) {
		return this;
	}
}
