/*
 * Calls JSONArrayUtils.toList with a null input and TeamPosition.class from a plain main method.
 */
package com.zaldavan.volunteer.test;

import com.zaldavan.volunteer.bean.TeamPosition;
import com.zaldavan.volunteer.utils.JSONArrayUtils;

public class JsonTest {

	
	public static void main(String[] args) {
		JSONArrayUtils.toList(null, TeamPosition.class);
	}

}
