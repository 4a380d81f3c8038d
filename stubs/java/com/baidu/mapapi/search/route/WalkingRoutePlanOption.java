package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's WalkingRoutePlanOption: the two ends of the route to plan.
 */
public class WalkingRoutePlanOption {
	PlanNode mFrom;
	PlanNode mTo;

	public WalkingRoutePlanOption from(PlanNode from) {
		mFrom = from;
		return this;
	}

	public WalkingRoutePlanOption to(PlanNode to) {
		mTo = to;
		return this;
	}
}
