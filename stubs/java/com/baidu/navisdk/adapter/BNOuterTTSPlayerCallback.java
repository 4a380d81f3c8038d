package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navi SDK's BNOuterTTSPlayerCallback: a speech player the app may hand to
 * the navigator.
 */
public interface BNOuterTTSPlayerCallback {

	int getTTSState();

	int playTTSText(String speech, int bPreempt);

	void phoneCalling();

	void phoneHangUp();

	void initTTSPlayer();

	void releaseTTSPlayer();

	void stopTTS();

	void resumeTTS();

	void pauseTTS();
}
