/*
 * Base for the network helpers: it builds Volley JSON requests and adds them to the shared queue
 * with itself as both success and error listener. The two outcomes are routed to the abstract
 * disposeResponse and disposeVolleyError. Subclasses parse the response into a T and call
 * notifyDataChanged, which forwards it to the single UIDataListener set by setDataListener. That
 * listener has to be set before the reply arrives, or the result is dropped.
 */
package com.zaldavan.volunteer.net.volley;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

/**
 * 网络连接帮助类<T>数据封装对象
 */
public abstract class NetWorkHelperMvp<T> implements Response.Listener<JSONObject>,
Response.ErrorListener {

    protected static final String SUCCESS = "success";
    protected static final String FAIL = "fail";

    /** GET请求 */
    protected NetWorkRequest getRequestForGet(String url,
            List<NameValuePair> params) {
        if (params == null)
            return new NetWorkRequest(url, this, this);
        return new NetWorkRequest(url, params, this, this);
    }

    /** POST方式请求 */
    protected NetWorkRequest getRequestForPost(String url,
            Map<String, String> params) {
        return new NetWorkRequest(Request.Method.POST, url, params, this, this);
    }

    /** 发起一个GET请求 */
    public void doHttpGet(String url, List<NameValuePair> params) {
        NetWorkRequest requestForGet = getRequestForGet(url, params);
        // The tag is the full query URL; for example, "/list" with a=1 and b=2 gives
        // "/list?a=1&b=2". Requests with that tag are cancelled before the new one is added, so
        // repeating the same GET with the same parameters replaces a pending earlier one, while
        // different parameters produce a different tag.
        requestForGet.setTag(urlBuilder(url, params));
        VolleyQueueController.getInstance().cancelAll(urlBuilder(url, params));
        VolleyQueueController.getInstance().add(requestForGet);
    }

    /** 发起不带参数的GET请求 */
    public void doHttpGet(String url) {
        doHttpGet(url, null);
    }

    /** 组成tag的url */
    private static String urlBuilder(String url, List<NameValuePair> params) {
        if (params != null) {
            return new StringBuilder(String.valueOf(url)).append("?")
                    .append(URLEncodedUtils.format(params, "UTF-8")).toString();
        } else {
            return url;
        }
    }

    /** POST方式请求 */
    public void doHttpPost(String url, Map<String, String> params) {
        NetWorkRequest requestForPost = getRequestForPost(url, params);
        // POST requests get no tag and cancel nothing, so two identical posts in a row are both
        // queued.
        VolleyQueueController.getInstance().add(requestForPost);
    }

    /** 访问服务器出错响应 */
    @Override
    public void onErrorResponse(VolleyError error) {
        disposeVolleyError(error);
    }

    /**
     * 请求已经响应 只有当已经成功请求并且执行了相应的处理之后才会进入到这个方法中
     */
    @Override
    public void onResponse(JSONObject response) {
        disposeResponse(response);
    }

    /* 进行相关的业务处理 */
    protected abstract void disposeVolleyError(VolleyError error);

    /* 进行相关的业务处理 */
    protected abstract void disposeResponse(JSONObject response);

    /** 展示错误信息 */
    protected void showErrorMsg() {
    }

    /********************** UI回调接口实现 ****************************/

    private UIDataListener<T> dataListener;

    public void setDataListener(UIDataListener<T> dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * With no listener set, the data is silently discarded; the helpers in this package call this
     * from both callbacks and pass null on error.
     */
    protected void notifyDataChanged(T data) {
        if (dataListener != null) {
            dataListener.onDataChanged(data);
        }
    }

    protected void notifyErrorHappened() {
    }
}
