package com.lidroid.xutils.http;

/**
 * Stand-in for the xUtils 2 ResponseInfo (plain stand-in): carries the result of a request.
 */
public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
