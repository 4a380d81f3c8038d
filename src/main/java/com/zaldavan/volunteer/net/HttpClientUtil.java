/*
 * Performs blocking HTTP GET and multipart POST calls with a shared header set and 5-second
 * connect and read timeouts. Each instance owns one DefaultHttpClient and overwrites its get and
 * post fields on every call, so one instance should not serve concurrent requests. Sessions are
 * tracked in the static HEADERS array. On a 200 response carrying a JSESSIONID set-cookie, while
 * the Cookie header is still empty, that cookie is stored there and sent by every later request
 * from any instance. doHttpGet reports problems as small JSON strings with a fail key, while the
 * map-returning methods put a message under STATUS.
 */
package com.zaldavan.volunteer.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {
	/**
	 * 错误状态
	 */
	public static final String STATUS = "state";
	/**
	 * 错误信息
	 */
	public static final String ERROR_MSG = "msg";
	/**
	 * 成功
	 */
	public static final int SUCCESS = 1000;
	/**
	 * 后台出了点问题
	 */
	public static final String S_ERROR = "后台掌柜出了点问题";
	/**
	 * 错误信息：后台掌柜没货了
	 */
	public static final String S_NULL = "后台掌柜没货了";
	/**
	 * 后台掌柜疯了
	 */
	public static final String S_UNKNOW = "后台掌柜疯了";
	/**
	 * 请求网络超时
	 */
	public static final String TIMEOUT = "请求网络超时";
	/**
	 * post方法
	 */
	public static final int POST = 1;
	/**
	 * get方法
	 */
	public static final int GET = 2;
	public static long doHttpGetTime = 0l;// 请求开始时间
	/**
	 * Set by doHttpGet when a 200 response has a non-empty body.
	 */
	public static long resultTime = 0l;// 结果返回时间

	/**
	 * Milliseconds, applied as both the connect timeout and the socket read timeout.
	 */
	private int CONNECTION_TIMEOUT = 5000;
	/**
	 * Static, so shared by every instance and thread; index 1 is the Cookie slot that session
	 * capture replaces.
	 */
	public static Header[] HEADERS = new Header[6];

	private HttpClient client;
	private HttpPost post;
	private HttpGet get;

	static {
		HEADERS[0] = new BasicHeader("appkey", "12343");
		HEADERS[1] = new BasicHeader("Cookie", "");
		HEADERS[2] = new BasicHeader("os", "android");
		HEADERS[3] = new BasicHeader("osversion", "11");
		HEADERS[4] = new BasicHeader("appversion", "11");
		HEADERS[5] = new BasicHeader("imei", "111");
	}

	public HttpClientUtil() {
		client = new DefaultHttpClient();
	}

	/**
	 * Returns the raw body on status 200. An empty body, status 500, any other status, a protocol
	 * error and an I/O error each map to their own fail JSON.
	 */
	public String doHttpGet(String httpUrl) {
		String resultStr = "";
		get = new HttpGet(httpUrl);

		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, CONNECTION_TIMEOUT);

		get.setParams(params);
		get.setHeaders(HEADERS);

		try {
			HttpResponse httpResult = client.execute(get);
			int retCode = httpResult.getStatusLine().getStatusCode();
			if (retCode == HttpStatus.SC_OK/* 200 */) {
				boolean isSetCookie = false;
				// Capture runs only while the Cookie header is empty; once filled, it is not
				// refreshed by later responses.
				String cookieValue = HEADERS[1].getValue();
				// 判断是否有SessionId
				if (!TextUtils.isEmpty(cookieValue)) {
					isSetCookie = true;
				}
				if (!isSetCookie) {
					Header[] headers = httpResult.getHeaders("set-cookie");
					for (Header header : headers) {
						// Only the part before the first ';' is kept, so "JSESSIONID=ab12; Path=/"
						// yields "JSESSIONID=ab12". The first set-cookie header containing
						// JSESSIONID= wins.
						String[] cookieArray = header.getValue().split(";");
						String cookie = cookieArray[0];
						if (cookie.contains("JSESSIONID=")) {
							cookieValue = cookie;
							HEADERS[1] = new BasicHeader("Cookie",cookieValue);
							break;
						}

					}
				}
				// EntityUtils decodes with the entity's declared charset, falling back to
				// ISO-8859-1 when none is given.
				resultStr = EntityUtils.toString(httpResult.getEntity());
				if (TextUtils.isEmpty(resultStr)) {
					resultStr = "{\"fail\":\"无数据\"}";
				} else {
					 resultTime = System.currentTimeMillis();
				}
			} else if (retCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
				resultStr = "{\"fail\":\"后台小二出了点问题\"}";
			} else {
				resultStr = "{\"fail\":\"未知错误\"}";
				System.out.println(resultStr);
			}
		} catch (UnsupportedEncodingException e) {
			resultStr = "{\"fail\":\"网络连接异常\"}";
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			resultStr = "{\"fail\":\"网络连接异常\"}";
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			resultStr = "{\"fail\":\"网络连接超时了\"}";

		}
		return resultStr;
	}

	/**
	 * Map form of doHttpGet. Status 500, any other non-200 status and an I/O error produce a map
	 * whose STATUS entry is S_ERROR, S_UNKNOW or TIMEOUT.
	 */
	public Map<String, Object> doHttpGet_(String httpUrl) {
		Map<String, Object> resultStr = null;
		get = new HttpGet(httpUrl);

		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, CONNECTION_TIMEOUT);

		get.setParams(params);
		get.setHeaders(HEADERS);

		try {
			HttpResponse httpResult = client.execute(get);
			int retCode = httpResult.getStatusLine().getStatusCode();
			if (retCode == HttpStatus.SC_OK/* 200 */) {
				boolean isSetCookie = false;
				String cookieValue = HEADERS[1].getValue();
				// 判断是否有SessionId
				if (!TextUtils.isEmpty(cookieValue)) {
					isSetCookie = true;
				}
				if (!isSetCookie) {
					Header[] headers = httpResult.getHeaders("set-cookie");
					for (Header header : headers) {
						String[] cookieArray = header.getValue().split(";");
						String cookie = cookieArray[0];
						if (cookie.contains("JSESSIONID=")) {
							cookieValue = cookie;
							HEADERS[1] = new BasicHeader("Cookie",cookieValue);
							break;
						}

					}
				}
				String string = EntityUtils.toString(httpResult.getEntity());
				if (TextUtils.isEmpty(string)) {
					// This RuntimeException leaves the method, since the handlers below only cover
					// IOException and its subclasses.
					throw new RuntimeException("服务器返回Null数据");
				}
			} else if (retCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
				resultStr = new HashMap<String, Object>();
				resultStr.put(STATUS, S_ERROR);
			} else {
				resultStr = new HashMap<String, Object>();
				resultStr.put(STATUS, S_UNKNOW);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			resultStr = new HashMap<String, Object>();
			resultStr.put(STATUS, TIMEOUT);
			e.printStackTrace();

		}
		return resultStr;
	}

	/**
	 * Builds a browser-compatible multipart body with each attachment first, then each param as a
	 * text part, sending null values as empty strings. An empty 200 body, status 500, any other
	 * status and an I/O error set STATUS to S_NULL, S_ERROR, S_UNKNOW or TIMEOUT.
	 */
	public Map<String, Object> doHttpPost(String httpUrl, Map<String, String> params, File[] attachment) {
		 Map<String, Object> resultStr = null;
		post = new HttpPost(httpUrl);
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams,CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, CONNECTION_TIMEOUT);
		post.setParams(httpParams);

		MultipartEntity reqEntity = new MultipartEntity(
				HttpMultipartMode.BROWSER_COMPATIBLE);
		try {
			if (attachment != null && attachment.length > 0) {
				for (int n = 0; n < attachment.length; n++) {
					FileBody attachFile = new FileBody(attachment[n]);
					// Every file uses the same part name "file", so the server receives them as
					// repeated fields.
					reqEntity.addPart("file", attachFile);
				}
			}
			if (params != null) {
				for (String key : params.keySet()) {
					StringBody value = new StringBody(params.get(key) == null ? "": params.get(key));
					reqEntity.addPart(key, value);
				}
			}

			// HEADERS is read here, so any session cookie captured by an earlier request is sent.
			post.setHeaders(HEADERS);
			post.setEntity(reqEntity);
			HttpResponse httpResult = client.execute(post);
			int retCode = httpResult.getStatusLine().getStatusCode();
			String retStr = null;
			if (retCode == HttpStatus.SC_OK/* 200 */) {
				boolean isSetCookie = false;
				String cookieValue = HEADERS[1].getValue();
				// 判断是否有SessionId
				if (!TextUtils.isEmpty(cookieValue)) {
					isSetCookie = true;
				}
				if (!isSetCookie) {
					Header[] headers = httpResult.getHeaders("set-cookie");
					for (Header header : headers) {
						String[] cookieArray = header.getValue().split(";");
						String cookie = cookieArray[0];
						if (cookie.contains("JSESSIONID=")) {
							cookieValue = cookie;
							HEADERS[1] = new BasicHeader("Cookie", cookieValue);
							break;
						}
					}
				}
				retStr = EntityUtils.toString(httpResult.getEntity());

				if (TextUtils.isEmpty(retStr)) {
					resultStr = new HashMap<String, Object>();
					resultStr.put(STATUS, S_NULL);
				}
			} else if (retCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
				resultStr = new HashMap<String, Object>();
				resultStr.put(STATUS, S_ERROR);
			} else {
				resultStr = new HashMap<String, Object>();
				resultStr.put(STATUS, S_UNKNOW);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			resultStr = new HashMap<String, Object>();
			resultStr.put(STATUS, TIMEOUT);
			e.printStackTrace();
		}
		return resultStr;
	}

	/**
	 * Convenience form with no attachments.
	 */
	public Map<String, Object> doHttpPost(String httpUrl, Map<String, String> params) {
		return doHttpPost(httpUrl, params, null);
	}

	/**
	 * 下载图片
	 * 
	 * @param url
	 *            图片地址
	 * @return bitmap
	 */
	public Bitmap loadImage(String url) {
		// A null or empty URL returns null without any request.
		if (TextUtils.isEmpty(url))
			return null;
		InputStream is = null;
		// No HEADERS are set on this request, so no session cookie is sent.
		get = new HttpGet(url);
		Bitmap img = null;
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, CONNECTION_TIMEOUT);
		get.setParams(params);
		try {
			HttpResponse resp = client.execute(get);
			is = resp.getEntity().getContent();
			// decodeStream returns null for bytes it cannot decode, and network exceptions also
			// leave img null.
			img = BitmapFactory.decodeStream(is);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if (is != null) {
				try {
					// Closed in finally so the stream is released whether decoding finished or an
					// exception was caught.
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return img;
	}

	/*
	 * 未实现，始终返回null
	 */
	public InputStream sendHttps(String url, Map<String, String> params) {
		return null;
	}

}
