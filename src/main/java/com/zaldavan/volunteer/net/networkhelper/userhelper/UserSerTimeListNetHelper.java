/*
 * Loads a user's service-time records into a pull-to-refresh list and reports the overall hours
 * figure to an optional callback. Each response first has its allTime total read and passed on. It
 * then goes to the parent list helper, which calls analysisDate to fill listDatas and shows them
 * through the adapter built in initAdapter. Errors show a "no new data" toast in place of the base
 * connection-error toast.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;
import android.widget.ListView;

import com.zaldavan.volunteer.adapter.UserServerTimeAdapter;
import com.zaldavan.volunteer.bean.UserSerTime;
import com.zaldavan.volunteer.net.networkhelper.CommListNetHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSerTimeListNetHelper extends CommListNetHelper<UserSerTime>
		implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private IAllPointCallBack mPointCallBack;

	public UserSerTimeListNetHelper(Activity activity,
			PullToRefreshListView pull_lv) {
		super(activity, pull_lv);
	}

	public void setPointCallBack(IAllPointCallBack pointCallBack) {
		this.mPointCallBack = pointCallBack;
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		// A missing or non-numeric allTime is only logged, so the parent call below still
		// processes the list.
		try {
			double allPoint = response.getDouble("allTime");
			if (mPointCallBack != null) {
				mPointCallBack.allPointCallBack(allPoint);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.disposeResponse(response);
	}

	@Override
	protected void analysisDate(JSONArray response) throws JSONException {
		// A missing field in any record throws out of the loop, and the records before it stay in
		// listDatas.
		for (int i = 0; i < response.length(); i++) {
			JSONObject jsonObject = response.getJSONObject(i);
			String startTime = jsonObject.getString("startTime");
			String name = jsonObject.getString("name");
			String endTime = jsonObject.getString("endTime");
			int id = jsonObject.getInt("id");
			double countTime = jsonObject.getDouble("countTime");
			UserSerTime userSerTime = new UserSerTime(id, startTime, endTime,
					name, countTime);
			listDatas.add(userSerTime);
		}
	}

	@Override
	protected void initAdapter() {
		pull_lv_adapter = new UserServerTimeAdapter(mGetContext(),
				listDatas, R.layout.lv_item_user_sertime);
	}

	@Override
	protected void showErrorMsg() {
		MToast.showConnNewDateNull(mGetContext());
	}

	public interface IAllPointCallBack {
		void allPointCallBack(double allPint);
	}
}
