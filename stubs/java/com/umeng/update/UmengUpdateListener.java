package com.umeng.update;

/**
 * Stand-in for the Umeng update UmengUpdateListener (plain stand-in).
 */
public interface UmengUpdateListener {

	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
