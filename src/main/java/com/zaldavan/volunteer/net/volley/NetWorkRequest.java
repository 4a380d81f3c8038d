/*
 * A Volley request whose response body is decoded as UTF-8 and parsed into a JSONObject. The two
 * GET constructors send no body, while the method constructor sends its map as form parameters. A
 * successful parse is delivered to the listener, and any decoding or JSON failure is delivered to
 * the error listener as a ParseError.
 */
package com.zaldavan.volunteer.net.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回JSONObject的Volley请求
 */
public class NetWorkRequest extends Request<JSONObject> {

	/**
	 * This stays null for both GET constructors, and getParams then returns null, so Volley sends
	 * no body.
	 */
	private Map<String, String> mParams;
	private Response.Listener<JSONObject> mListener;

	/** GET，不带参数 */
	public NetWorkRequest(String url, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		mListener = listener;
	}

	/** GET，参数编码后拼到url上 */
	public NetWorkRequest(String url, List<NameValuePair> params,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// The parameters are form-encoded into the query string; for example, pairs id=3 and q="a
		// b" on "list" give "list?id=3&q=a+b". An empty list leaves a trailing "?".
		this(url + "?" + URLEncodedUtils.format(params, "UTF-8"), listener, errorListener);
	}

	/** 指定方式，params 作为表单参数 */
	public NetWorkRequest(int method, String url, Map<String, String> params,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		mParams = params;
		mListener = listener;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mParams;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// The body is always decoded as UTF-8, ignoring any charset in the response headers.
			String json = new String(response.data, "UTF-8");
			// The cache entry is built from the response headers, so Volley's caching follows what
			// the server sends.
			return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException e) {
			// Text that is not a JSON object, such as an array or an HTML error page, becomes a
			// ParseError for the error listener.
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		// Called only after parseNetworkResponse succeeded, so the listener never receives null
		// from a parse failure.
		mListener.onResponse(response);
	}
}
