/*
 * Declares a class with no fields or methods.
 */
package com.zaldavan.volunteer.utils;

public class StreamUtils {
}
