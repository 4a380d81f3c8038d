/*
 * Loads a user's score history into a pull-to-refresh list and reports the overall point total to
 * an optional callback. Each response has its integer allPoint read first. It is then passed to
 * the parent list helper, which fills listDatas through analysisDate and displays them through the
 * adapter from initAdapter. Errors show a "no new data" toast.
 */
package com.zaldavan.volunteer.net.networkhelper.userhelper;

import android.app.Activity;
import android.widget.ListView;

import com.zaldavan.volunteer.adapter.UserScoreAdapter;
import com.zaldavan.volunteer.bean.UserScore;
import com.zaldavan.volunteer.net.networkhelper.CommListNetHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSorceListNetHelper extends CommListNetHelper<UserScore>
		implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private IAllPointCallBack mPointCallBack;

	public UserSorceListNetHelper(Activity activity,
			PullToRefreshListView pull_lv) {
		super(activity, pull_lv);
	}

	public void setPointCallBack(IAllPointCallBack pointCallBack) {
		this.mPointCallBack = pointCallBack;
	}

	@Override
	protected void disposeResponse(JSONObject response) {
		// Without an allPoint the exception is only logged and the callback is skipped, but the
		// list is still processed.
		try {
			int allPoint = response.getInt("allPoint");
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
		for (int i = 0; i < response.length(); i++) {
			JSONObject jsonObject = response.getJSONObject(i);
			String time = jsonObject.getString("time");
			String descript = jsonObject.getString("descript");
			// points is read as text, so a numeric value arrives in its string form.
			String points = jsonObject.getString("points");
			UserScore userScore = new UserScore(time, descript, points);
			listDatas.add(userScore);
		}
	}
	
	@Override
	protected void initAdapter() {
		pull_lv_adapter = new UserScoreAdapter(mGetContext(), listDatas,
				R.layout.lv_item_user_score);
	}
	
	@Override
	protected void showErrorMsg() {
		MToast.showConnNewDateNull(mGetContext());
	}

	public interface IAllPointCallBack {
		void allPointCallBack(int allPoint);
	}
}
