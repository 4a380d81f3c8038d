package com.umeng.update;

/**
 * Stand-in for the Umeng update UpdateConfig (plain stand-in): settings are ignored.
 */
public class UpdateConfig {

	public static void setDebug(boolean debug) {
	}
}
