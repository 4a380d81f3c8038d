package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's DrivingRouteLine: a driving route and its steps.
 */
public class DrivingRouteLine {
	final List<DrivingStep> mSteps = new ArrayList<DrivingStep>();

	public List<DrivingStep> getAllStep() {
		return mSteps;
	}

	public static class DrivingStep {
		private final String mEntranceInstructions;

		DrivingStep(String entranceInstructions) {
			mEntranceInstructions = entranceInstructions;
		}

		public String getEntranceInstructions() {
			return mEntranceInstructions;
		}
	}
}
