package com.zaldavan.volunteer.sort;

import com.zaldavan.volunteer.bean.VolTeamItem;

import java.util.Comparator;

/**
 * Orders teams by ascending active sum, lowest first.
 */
public class TeamAteDownComparator implements Comparator<VolTeamItem> {

	@Override
	public int compare(VolTeamItem lhs, VolTeamItem rhs) {
		int li_lhs = lhs.getActiveSum();
		int li_rhs = rhs.getActiveSum();
		return li_lhs - li_rhs;
	}

}
