/*
 * Android test case class with no members of its own.
 */
package com.zaldavan.volunteer.test;

import android.test.AndroidTestCase;

public class HttpTest extends AndroidTestCase {

}
