package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's WalkingRouteLine: a walking route and its steps.
 */
public class WalkingRouteLine {
	final List<WalkingStep> mSteps = new ArrayList<WalkingStep>();

	public List<WalkingStep> getAllStep() {
		return mSteps;
	}

	public static class WalkingStep {
		private final String mInstructions;

		WalkingStep(String instructions) {
			mInstructions = instructions;
		}

		public String getInstructions() {
			return mInstructions;
		}
	}
}
