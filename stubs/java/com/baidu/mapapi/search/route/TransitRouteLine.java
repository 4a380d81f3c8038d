package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's TransitRouteLine: a bus or metro route and its steps.
 */
public class TransitRouteLine {
	final List<TransitStep> mSteps = new ArrayList<TransitStep>();

	public List<TransitStep> getAllStep() {
		return mSteps;
	}

	public static class TransitStep {
		private final String mInstructions;
		private final VehicleInfo mVehicleInfo;
		private final int mDistance;
		private final int mDuration;

		TransitStep(String instructions, VehicleInfo vehicleInfo, int distance, int duration) {
			mInstructions = instructions;
			mVehicleInfo = vehicleInfo;
			mDistance = distance;
			mDuration = duration;
		}

		public String getInstructions() {
			return mInstructions;
		}

		/** 步行段为 null */
		public VehicleInfo getVehicleInfo() {
			return mVehicleInfo;
		}

		/** 距离(米) */
		public int getDistance() {
			return mDistance;
		}

		/** 耗时(秒) */
		public int getDuration() {
			return mDuration;
		}
	}
}
