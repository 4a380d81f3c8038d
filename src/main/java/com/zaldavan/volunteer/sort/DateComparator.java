/*
 * Orders messages newest first by parsing each add time to milliseconds and comparing them.
 */
package com.zaldavan.volunteer.sort;

import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.utils.DateUtils;

import java.util.Comparator;

public class DateComparator implements Comparator<LavMsg>{

	
	@Override
	public int compare(LavMsg lhs, LavMsg rhs) {
		String lhsTime = lhs.getAddTime();
		String rhsTime = rhs.getAddTime();
		// 按时间倒序，不直接强转差值以免溢出
		long diff = DateUtils.sDateToMillis(rhsTime)-DateUtils.sDateToMillis(lhsTime);
		// Only the sign is returned: rhs later by 5000 ms gives 1, so lhs sorts after rhs.
		return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
	}

}
