/*
 * Fills the pull-to-refresh list with a user's activities, one UserActive per array item, shown
 * through UserActiveAdapter with the await layout. It also swaps the base class's error message
 * for the "暂无记录" toast.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;

import com.zaldavan.volunteer.adapter.UserActiveAdapter;
import com.zaldavan.volunteer.bean.UserActive;
import com.zaldavan.volunteer.net.networkhelper.CommListNetHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户的活动
 */
public class UserActiveListNetHelper extends CommListNetHelper<UserActive>{

	public UserActiveListNetHelper(Activity activity, PullToRefreshListView pull_lv) {
		super(activity, pull_lv);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {
		// Only appends to the inherited listDatas; unlike AuthVerifyTeamListNetHelper it does not
		// call notifyDataChanged here.
		for(int i=0;i<response.length();i++){
			JSONObject json_ob = response.getJSONObject(i);
			
			String startTime = json_ob.getString("startTime");
			String name = json_ob.getString("name");
			String endTime = json_ob.getString("endTime");
			
			int type = json_ob.getInt("type");
			int status = json_ob.getInt("status");
			int actId = json_ob.getInt("actId");
			
			double countTime = json_ob.getDouble("countTime");
			
			// Argument order is actId, status, type, name, startTime, endTime, countTime, which
			// differs from the order the keys are read.
			UserActive userActive = new UserActive(actId, status, type, name, startTime, endTime, countTime);
			listDatas.add(userActive);
		}
	}

	@Override
	protected void initAdapter() {
		pull_lv_adapter = new UserActiveAdapter(mGetContext(), listDatas, R.layout.lv_item_user_active_await);
	}

    @Override
    protected void showErrorMsg() {
        // This toast is what shows whenever the base class calls showErrorMsg on this helper.
        MToast.showToast(mGetContext(),"暂无记录");
    }
}
