/*
 * Empty class with no members.
 */
package com.zaldavan.volunteer.test;

public class QRcodeTest {

}
