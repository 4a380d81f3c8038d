/*
 * Parses the mall goods response into a list of ShopDetails and hands it to listeners through
 * notifyDataChanged. The items sit at mallGoods.list, and each object must carry every key read
 * below or parsing stops. A non-empty list is delivered whole, while an empty list or any parse
 * failure shows a toast and delivers nothing, so callers get either a full list or no callback.
 */
package com.zaldavan.volunteer.net.networkhelper.shop;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.bean.ShopDetails;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.utils.MToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求商城的商品列表
 */
public class ShopListNetHelper extends NetWorkHelper<List<ShopDetails>> {

    public ShopListNetHelper(Activity context) {
        super(context);
    }

    @Override
    protected void disposeVolleyError(VolleyError error) {

    }

    @Override
    protected void disposeResponse(JSONObject response) {
        try {
            // getJSONObject and getJSONArray throw when the key is missing or has the wrong type,
            // so a missing mallGoods or list lands in the catch rather than in the else branch.
            JSONObject mallGoods = response.getJSONObject("mallGoods");
            JSONArray list = mallGoods.getJSONArray("list");
            if (list != null && list.length() > 0) {
                List<ShopDetails> listDatas = new ArrayList<ShopDetails>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject json_ob = list.getJSONObject(i);

                    String goodsName = json_ob.getString("goodsName");
                    String infoImg = json_ob.getString("infoImg");
                    // Only a non-empty relative image path gets the fixed host prefixed; an empty
                    // infoImg stays empty instead of becoming the bare host.
                    if (!TextUtils.isEmpty(infoImg))
                        infoImg = "http://www.volunteer.example" + infoImg;
                    double marketPrice = json_ob.getDouble("marketPrice");
                    double price = json_ob.getDouble("price");
                    int id = json_ob.getInt("id");
                    int saleNum = json_ob.getInt("saleNum");
                    int num = json_ob.getInt("num");
                    String goodsTypeName = json_ob.getString("goodsTypeName");
                    String endTime = json_ob.getString("endTime");
                    String startTime = json_ob.getString("startTime");
                    String businessName = json_ob.getString("businessName");
                    String goodsTitle = json_ob.getString("goodsTitle");
                    String goodsUse = json_ob.getString("goodsUse");
                    String goodsDesc = json_ob.getString("goodsDesc");
                    // The sixth constructor argument is always null here; every other value comes
                    // straight from the item object.
                    ShopDetails shopDetails = new ShopDetails(goodsTypeName, endTime, startTime,
                            saleNum, businessName, null, goodsTitle, goodsUse, goodsDesc, goodsName,
                            marketPrice, price, infoImg, id, num);
                    listDatas.add(shopDetails);
                }
                // Runs only after every item has parsed; one bad item aborts the loop and no
                // partial list is sent.
                notifyDataChanged(listDatas);
            } else
                MToast.showConnAllNullError(mGetContext());
        } catch (Exception e) {
            // Catches any Exception, so a wrong-typed field such as a non-numeric price also ends
            // here.
            MToast.showConnError(mGetContext());
            e.printStackTrace();
        }
    }
}
