package com.lidroid.xutils.exception;

/**
 * Stand-in for the xUtils 2 DbException (plain stand-in): thrown by DbUtils when a database call fails.
 */
public class DbException extends Exception {

	public DbException(String msg) {
		super(msg);
	}

	public DbException(Throwable cause) {
		super(cause);
	}
}
