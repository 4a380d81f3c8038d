package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * Stand-in for the Baidu search SDK's RoutePlanSearch: answers, on the main looper, with one
 * straight-line route of one step between the two nodes; the distance is the great-circle distance
 * and the duration comes from a plain speed per mode.
 */
public class RoutePlanSearch {
	/** 速度(米/秒): 步行约 4.3 km/h, 公交约 15 km/h, 驾车约 30 km/h */
	private static final double WALKING_SPEED = 1.2;
	private static final double TRANSIT_SPEED = 4.2;
	private static final double DRIVING_SPEED = 8.3;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener mListener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		mListener = listener;
	}

	public boolean walkingSearch(WalkingRoutePlanOption option) {
		final WalkingRouteResult result = new WalkingRouteResult();
		int distance = distance(option.mFrom, option.mTo);
		result.error = errorOf(distance);
		if (distance >= 0) {
			WalkingRouteLine line = new WalkingRouteLine();
			// Made-up timing: 2000 m gives 2000 / 1.2 / 60 = 27.8, shown as 28 minutes. The SDK
			// takes its steps from a planned road route.
			line.mSteps.add(new WalkingRouteLine.WalkingStep("步行" + distance + "米，约" + minutes(distance, WALKING_SPEED) + "分钟"));
			result.mRouteLines.add(line);
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onGetWalkingRouteResult(result);
				}
			}
		});
		return true;
	}

	public boolean transitSearch(TransitRoutePlanOption option) {
		final TransitRouteResult result = new TransitRouteResult();
		// 公交检索须有城市, 否则无结果
		int distance = option.mCity == null ? -1 : distance(option.mFrom, option.mTo);
		result.error = errorOf(distance);
		if (distance >= 0) {
			TransitRouteLine line = new TransitRouteLine();
			// 说明为 "上车站,站数,下车站"
			line.mSteps.add(new TransitRouteLine.TransitStep(Place.nearest(option.mFrom.mLocation).name + "站上车,经过"
					+ Math.max(1, distance / 800) + "站," + Place.nearest(option.mTo.mLocation).name + "站下车",
					new VehicleInfo("direct", "直达公交"), distance, (int) (distance / TRANSIT_SPEED)));
			result.mRouteLines.add(line);
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onGetTransitRouteResult(result);
				}
			}
		});
		return true;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		final DrivingRouteResult result = new DrivingRouteResult();
		int distance = distance(option.mFrom, option.mTo);
		result.error = errorOf(distance);
		if (distance >= 0) {
			DrivingRouteLine line = new DrivingRouteLine();
			// Like walking but at 8.3 m/s: 2000 m gives 4 minutes.
			line.mSteps.add(new DrivingRouteLine.DrivingStep("驾车" + distance + "米，约" + minutes(distance, DRIVING_SPEED) + "分钟"));
			result.mRouteLines.add(line);
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onGetDrivingRouteResult(result);
				}
			}
		});
		return true;
	}

	/** 两节点间的直线距离(米); 缺少节点或坐标时为 -1 */
	private static int distance(PlanNode from, PlanNode to) {
		if (from == null || to == null) {
			return -1;
		}
		double d = DistanceUtil.getDistance(from.mLocation, to.mLocation);
		return d < 0 ? -1 : (int) Math.round(d);
	}

	/** 按速度走完该距离的分钟数, 至少 1 分钟 */
	private static int minutes(int distance, double speed) {
		return Math.max(1, (int) Math.round(distance / speed / 60));
	}

	private static SearchResult.ERRORNO errorOf(int distance) {
		return distance < 0 ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
	}
}
