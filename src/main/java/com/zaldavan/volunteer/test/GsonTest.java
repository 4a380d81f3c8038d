/*
 * Android test case whose only method, gsonTest, has an empty body.
 */
package com.zaldavan.volunteer.test;

import android.test.AndroidTestCase;

public class GsonTest extends AndroidTestCase{
	
	public void gsonTest(){
	}

}
