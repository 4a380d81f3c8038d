package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's DrivingRoutePlanOption: the two ends of the route to plan.
 */
public class DrivingRoutePlanOption {
	PlanNode mFrom;
	PlanNode mTo;

	public DrivingRoutePlanOption from(PlanNode from) {
		mFrom = from;
		return this;
	}

	public DrivingRoutePlanOption to(PlanNode to) {
		mTo = to;
		return this;
	}
}
