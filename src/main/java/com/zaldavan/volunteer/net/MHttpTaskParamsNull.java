/*
 * Parameterless AsyncTask base that shows a loading window before running, with the given hint or
 * a default text, and closes it after the result arrives. Subclasses override doInBackground.
 * executeProxy starts the task directly, without any network check.
 */
package com.zaldavan.volunteer.net;

import android.app.Activity;
import android.os.AsyncTask;

import com.zaldavan.volunteer.utils.LoadingWindow;

/**
 * 	定制化
 */
public abstract class MHttpTaskParamsNull<Bean> extends AsyncTask<Void, Void, Bean> {
	
	private Activity activity;
	
	private String hint;
	
	@Override
	protected Bean doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPreExecute() {
		// The hint passed in, or "Loading" without one.
		LoadingWindow.loadingWindow(activity, hint != null ? hint : "Loading");
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Bean result) {
		super.onPostExecute(result);
		LoadingWindow.closeWindow();
	}
	
	public MHttpTaskParamsNull(Activity activity) {
		this.activity = activity;
	}
	
	public MHttpTaskParamsNull(Activity activity, String hint) {
		this.hint = hint;
		this.activity = activity;
	}

	public final AsyncTask<Void, Void, Bean> executeProxy(Void... params) {
		return super.execute(params);
	}

	/**
	 * Empty hook that nothing in this class calls.
	 */
	protected void hasNoNet() {

	}

}
