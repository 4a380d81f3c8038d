/*
 * Orders NavigationBus items by ascending getDuration(), returning the difference of the two
 * values.
 */
package com.zaldavan.volunteer.sort;

import com.zaldavan.volunteer.bean.NavigationBus;

import java.util.Comparator;

public class DurationComparator implements Comparator<NavigationBus> {

	@Override
	public int compare(NavigationBus lhs, NavigationBus rhs) {
		return lhs.getDuration()-rhs.getDuration();
	}

}
