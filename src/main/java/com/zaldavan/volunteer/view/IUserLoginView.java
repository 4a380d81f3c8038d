/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.zaldavan.volunteer.view;

public class IUserLoginView {
}
