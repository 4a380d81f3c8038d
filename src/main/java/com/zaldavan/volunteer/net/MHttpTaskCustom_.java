/*
 * Base AsyncTask producing a list of beans, with no loading window and no network check.
 * onPostExecute does nothing, so subclasses override it along with doInBackground. executeProxy
 * just calls execute.
 */
package com.zaldavan.volunteer.net;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public abstract class MHttpTaskCustom_<Params, Bean> extends AsyncTask<Params, Void, List<Bean>> {
	
	private Context context;
	
	@Override
	protected List<Bean> doInBackground(Params... params) {
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(List<Bean> result) {
	}
	
	public MHttpTaskCustom_(Context context) {
		this.context = context;
	}

	public final AsyncTask<Params, Void, List<Bean>> executeProxy(Params... params) {
		return super.execute(params);
	}

}
