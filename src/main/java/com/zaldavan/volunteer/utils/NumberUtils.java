/*
 * Declares a public class with no fields or methods to call.
 */
package com.zaldavan.volunteer.utils;

public class NumberUtils {
}
