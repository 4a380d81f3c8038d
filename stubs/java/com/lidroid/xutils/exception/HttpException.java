package com.lidroid.xutils.exception;

/**
 * Stand-in for the xUtils 2 HttpException (plain stand-in): handed to RequestCallBack.onFailure.
 */
public class HttpException extends Exception {

	public HttpException(String msg) {
		super(msg);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
