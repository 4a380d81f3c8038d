/*
 * Turns a detail response into one MiniCsrDetails by reading three parts: the "reportEnd" object,
 * the "coItems" object and the "evolve" array, each converted to a bean with Json2BeanUtils. The
 * result is then handed to the data listener. Each part is parsed in its own try block, so a part
 * that is absent or malformed stays unset while the others are still filled. A failed request
 * reaches the listener as null.
 */
package com.zaldavan.volunteer.net.mvphelper.user;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.MiniCoItems;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.bean.MiniEvolve;
import com.zaldavan.volunteer.bean.MiniReportEnd;
import com.zaldavan.volunteer.net.volley.NetWorkHelperMvp;
import com.zaldavan.volunteer.utils.Json2BeanUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取MiniCsrDetails网络数据的帮助类
 */
public class MiniCsrDetailsNetHelper extends NetWorkHelperMvp<MiniCsrDetails> {

    @Override
    protected void disposeVolleyError(VolleyError error) {
        notifyDataChanged(null);
    }

    /**
     * A listener gets a non-null MiniCsrDetails here even when none of the three parts could be
     * read; only the error path delivers null.
     */
    @Override
    protected void disposeResponse(JSONObject response) {
        MiniCsrDetails miniCsrDetails = new MiniCsrDetails();
        JSONObject jsonReportEnd;
        JSONObject jsonCoItems;
        JSONArray jsonArray;
        List<MiniEvolve> listEvolve;
        try {
            jsonReportEnd = response.getJSONObject("reportEnd");
            MiniReportEnd reportEnd = Json2BeanUtils.jsonToBean(jsonReportEnd,
                    MiniReportEnd.class);
            miniCsrDetails.setMiniReportEnd(reportEnd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonCoItems = response.getJSONObject("coItems");
            MiniCoItems coItems = Json2BeanUtils.jsonToBean(jsonCoItems,
                    MiniCoItems.class);
            miniCsrDetails.setMiniCoItems(coItems);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // If any element is not an object, getJSONObject throws and setListEvolve is never
            // called, so the whole list is dropped rather than kept partly filled.
            jsonArray = response.getJSONArray("evolve");
            // An empty array leaves the list unset, the same as a missing "evolve" key.
            if (jsonArray != null && jsonArray.length() > 0) {
                listEvolve = new ArrayList<MiniEvolve>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    MiniEvolve evolve = Json2BeanUtils.jsonToBean(item,
                            MiniEvolve.class);
                    listEvolve.add(evolve);
                }
                miniCsrDetails.setListEvolve(listEvolve);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyDataChanged(miniCsrDetails);
    }
}
