/*
 * An Android AsyncTask base whose background step produces a ResultMessage wrapping a Bean, which
 * subclasses supply by overriding doInBackground.
 */
package com.zaldavan.volunteer.net;

import android.content.Context;
import android.os.AsyncTask;

import com.zaldavan.volunteer.net.protocal.ResultMessage;

public abstract class MHttpTaskResultMsg<Params, Bean> extends
		AsyncTask<Params, Void, ResultMessage<Bean>> {
	private Context context;

	public MHttpTaskResultMsg(Context context) {
		this.context = context;
	}

	/**
	 * Final, so every caller starts the task the same way; it passes params unchanged to
	 * AsyncTask.execute.
	 */
	public final AsyncTask<Params, Void, ResultMessage<Bean>> executeProxy(
			Params... params) {
		return super.execute(params);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected ResultMessage<Bean> doInBackground(Params... params) {
		// http请求,建议抽象
		return null;
	}

	@Override
	protected void onPostExecute(ResultMessage<Bean> result) {
		super.onPostExecute(result);
	}
}
