/*
 * A base for request helpers built on Volley. A subclass sends a GET or POST, receives the parsed
 * JSON in disposeResponse, and publishes its result through notifyDataChanged to the
 * UIDataListener set by the screen. The helper itself acts as both the success and the error
 * listener of every request it creates. GETs show a loading window unless closeShowHint was called
 * first, and both callbacks close the window and end any pull-to-refresh animation.
 * VolleyQueueController.init must have run before any request is sent.
 */
package com.zaldavan.volunteer.net.volley;

import android.app.Activity;
import android.os.Handler;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zaldavan.volunteer.utils.LoadingWindow;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

/**
 * 网络请求助手类，抽取了对于volley的基本请求调用
 */
public abstract class NetWorkHelper<T> implements Response.Listener<JSONObject>, Response.ErrorListener {
	protected static final String SUCCESS = "success";
	protected static final String FAIL = "fail";

	private Activity mActivity;
	private UIDataListener<T> dataListener;
	/**
	 * This flag is checked when a request is sent and again in both callbacks, so turning it off
	 * also stops the window from being closed.
	 */
	private boolean isShowHint = true;
	protected PullToRefreshListView pull_lv;

	public NetWorkHelper(Activity activity) {
		mActivity = activity;
	}

	public NetWorkHelper(Activity activity, PullToRefreshListView pull_lv) {
		mActivity = activity;
		this.pull_lv = pull_lv;
	}

	protected Activity mGetContext() {
		return mActivity;
	}

	public void closeShowHint() {
		this.isShowHint = false;
	}

	protected NetWorkRequest getRequestForGet(String pUrl, List<NameValuePair> params) {
		// A null parameter list picks the constructor that takes no query parameters.
		return params == null ? new NetWorkRequest(pUrl, this, this) : new NetWorkRequest(pUrl, params, this, this);
	}

	protected NetWorkRequest getRequestForPost(String pUrl, Map<String, String> params) {
		return new NetWorkRequest(Method.POST, pUrl, params, this, this);
	}

	/**
	 * 请求网络GET请求方式，带参数,默认显示Loading窗口
	 *
	 * @param pUrl   URL地址
	 * @param params 参数
	 */
	public void doHttpGet(String pUrl, List<NameValuePair> params) {
		if (isShowHint) {
			LoadingWindow.loadingWindow(mActivity, "Loading");
		}

		NetWorkRequest requestForGet = getRequestForGet(pUrl, params);
		// The tag is the full URL plus the encoded query. An earlier queued GET with the same URL
		// and params is cancelled before this one is added, so only the newest response arrives
		// (Volley matches tags by reference: the text is interned).
		requestForGet.setTag(urlBuilder(pUrl, params).intern());
		VolleyQueueController.getInstance().cancelAll(urlBuilder(pUrl, params).intern());
		VolleyQueueController.getInstance().add(requestForGet);
	}

	/**
	 * 请求网络GET请求方式，不带参数
	 */
	public void doHttpGet(String pUrl) {
		doHttpGet(pUrl, null);
	}

	/**
	 * Builds the tag text. For url /list and the single pair page=2 it returns /list?page=2; with
	 * null params it returns the url unchanged.
	 */
	private static String urlBuilder(String url, List<NameValuePair> params) {
		if (null != params) {
			StringBuilder sb = new StringBuilder();
			sb.append(url).append("?").append(URLEncodedUtils.format(params, "UTF-8"));
			return sb.toString();
		} else {
			return url;
		}
	}

	/**
	 * 请求网络POST请求方式
	 */
	public void doHttpPost(String pUrl, Map<String, String> params) {
		// POSTs show no loading window and carry no tag, so earlier POSTs are not cancelled.
		VolleyQueueController.getInstance().add(getRequestForPost(pUrl, params));
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (isShowHint) {
			// The window is closed after a 500 ms delay, through a Handler bound to the calling
			// thread's looper.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					LoadingWindow.closeWindow();
				}
			},500);
		}
		if (pull_lv != null) {
			pull_lv.onRefreshComplete();
		}
		// showErrorMsg runs before the subclass hook, so subclasses that override it decide which
		// toast appears here.
		showErrorMsg();
		disposeVolleyError(error);
	}

	protected abstract void disposeVolleyError(VolleyError error);

	@Override
	public void onResponse(JSONObject response) {
		if (isShowHint) {
			LoadingWindow.closeWindow();
		}
		if (pull_lv != null) {
			pull_lv.onRefreshComplete();
		}
		// A null body is reported through showErrorMsg and never reaches disposeResponse.
		if (response != null) {
			disposeResponse(response);
		} else {
			showErrorMsg();
		}
	}

	protected void notifyErrorHappened() {
	}

	protected void showErrorMsg() {
		MToast.showConnError(mGetContext());
	}

	public void setDataListener(UIDataListener<T> dataListener) {
		this.dataListener = dataListener;
	}

	protected void notifyDataChanged(T data) {
		// With no listener set, the parsed result is dropped.
		if (dataListener != null) {
			dataListener.onDataChanged(data);
		}
	}

	protected abstract void disposeResponse(JSONObject response);
}
