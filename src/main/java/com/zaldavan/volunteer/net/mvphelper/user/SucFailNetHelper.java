/*
 * Maps the whole response object onto a SucFail bean with Json2BeanUtils and passes it to the data
 * listener. A failed request is passed on as null, so listeners must check for null before reading
 * the result.
 */
package com.zaldavan.volunteer.net.mvphelper.user;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.SucFail;
import com.zaldavan.volunteer.net.volley.NetWorkHelperMvp;
import com.zaldavan.volunteer.utils.Json2BeanUtils;

import org.json.JSONObject;

/**
 * 获取网络返回的成功/失败结果的帮助类
 */
public class SucFailNetHelper extends NetWorkHelperMvp<SucFail> {

    @Override
    protected void disposeVolleyError(VolleyError error) {
        notifyDataChanged(null);
    }

    @Override
    protected void disposeResponse(JSONObject response) {
        SucFail sucFail = Json2BeanUtils
                .jsonToBean(response, SucFail.class);
        notifyDataChanged(sucFail);
    }

}
