/*
 * The callback through which a helper hands its parsed result to the screen.
 */
package com.zaldavan.volunteer.net.volley;

public interface UIDataListener<T> {
	public void onDataChanged(T data);

}
