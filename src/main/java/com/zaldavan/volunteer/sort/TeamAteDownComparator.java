/*
 * Orders VolTeamItem items by ascending getActiveSum(), returning the difference of the two
 * values.
 */
package com.zaldavan.volunteer.sort;

import com.zaldavan.volunteer.bean.VolTeamItem;

import java.util.Comparator;

public class TeamAteDownComparator implements Comparator<VolTeamItem> {

	@Override
	public int compare(VolTeamItem lhs, VolTeamItem rhs) {
		return lhs.getActiveSum() - rhs.getActiveSum();
	}

}
