/*
 * Base AsyncTask that shows a loading window with a hint before running and closes it afterwards.
 * Subclasses override doInBackground. Start it through executeProxy: when AppContext.NET_STATE is
 * 0, it calls hasNoNet, shows the no-network prompt and returns null instead of executing.
 */
package com.zaldavan.volunteer.net;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.utils.LoadingWindow;
import com.zaldavan.volunteer.utils.PromptManager;

/**
 * 	定制化
 */
public abstract class MHttpTaskCustom<Params, Bean> extends AsyncTask<Params, Void, Bean> {
	
	private Activity activity;
	
	private String hint;
	
	@Override
	protected Bean doInBackground(Params... params) {
		return null;
	}

	@Override
	protected void onPreExecute() {
		// With no hint, no window opens, though onPostExecute still calls closeWindow.
		if(!TextUtils.isEmpty(hint)){
			LoadingWindow.loadingWindow(activity, hint);
		}
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Bean result) {
		super.onPostExecute(result);
		LoadingWindow.closeWindow();
	}
	
	public MHttpTaskCustom(Activity activity) {
		this.activity = activity;
	}
	
	public MHttpTaskCustom(Activity activity, String hint) {
		this.hint = hint;
		this.activity = activity;
	}

	public final AsyncTask<Params, Void, Bean> executeProxy(Params... params) {
		if (AppContext.NET_STATE != 0) {
			return super.execute(params);
		} else {
			this.hasNoNet();
			PromptManager.showNoNetWork(activity);
			return null;
		}
	}

	protected void hasNoNet() {

	}

}
