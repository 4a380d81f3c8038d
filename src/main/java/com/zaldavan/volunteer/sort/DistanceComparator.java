/*
 * Orders NavigationBus items by ascending getDistance(), returning the difference of the two
 * values.
 */
package com.zaldavan.volunteer.sort;

import com.zaldavan.volunteer.bean.NavigationBus;

import java.util.Comparator;

public class DistanceComparator implements Comparator<NavigationBus> {

	@Override
	public int compare(NavigationBus lhs, NavigationBus rhs) {
		return lhs.getDistance() - rhs.getDistance();
	}

}
