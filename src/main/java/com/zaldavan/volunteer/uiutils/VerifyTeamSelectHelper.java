/*
 * Full-screen dialog for searching a paged team list and picking one team. initView inflates the
 * layout and sizes the window, then initData creates the network helper for the pull-to-refresh
 * list and gives it a base URL whose query value depends on the Mode. Typing in the name box or
 * pressing search rebuilds the URL with the name and hands it to the helper. Tapping a row
 * dismisses the dialog and passes that row's VerifyTeamItem to the listener.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.zaldavan.volunteer.bean.VerifyTeamItem;
import com.zaldavan.volunteer.net.networkhelper.userhelper.AuthVerifyTeamListNetHelper;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VerifyTeamSelectHelper extends Dialog implements View.OnClickListener,
		AdapterView.OnItemClickListener, TextWatcher {

	private static final int PAGESIZE = 15;
	private PullToRefreshListView mLvTeamList;
	private AuthVerifyTeamListNetHelper mNetHelper;
	private Button mBtnSearch;
	private EditText mEtTeamName;
	private Activity mActivity;
	private String mUrl;
	private IOnItemSelectListener mItemSelectListener;
	
	public enum Mode{woman ,member};
	private Mode mMode;

	public VerifyTeamSelectHelper(Activity activity, Mode mode) {
		super(activity, R.style.CustomDialog_fill);
		mActivity = activity;
		mMode = mode;
		initView();
		// initData must follow initView because the network helper is built around mLvTeamList.
		initData();
	}

	private void initData() {
		mNetHelper = new AuthVerifyTeamListNetHelper(mActivity, mLvTeamList);
		mNetHelper.setPageSize(PAGESIZE);
		mUrl = "http://www.volunteer-portal.example/appVol/getLeaTeamApp?isjg=";
		if (mMode.equals(Mode.woman)) {
			mUrl+="1";
		}else if(mMode.equals(Mode.member)){
			mUrl+="-1";
		}
		mNetHelper.setURL(mUrl);
	}

	private void initView() {
		View view = View.inflate(mActivity, R.layout.dialog_full_verify_team,
				null);
		// The content view is set first so that the Dialog's findViewById calls below can find the
		// views.
		setContentView(view);
		mEtTeamName = (EditText) findViewById(R.id.dialog_verify_team_et_teamname);
		mLvTeamList = (PullToRefreshListView) findViewById(R.id.dialog_verify_team_lv);
		mBtnSearch = (Button) findViewById(R.id.dialog_verify_team_btn_search);
		mEtTeamName.addTextChangedListener(this);
		mBtnSearch.setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		initListView();
		setParams();
	}

	private void initListView() {
		mLvTeamList.setOnItemClickListener(this);
	}

	/**
	 * 设置窗口充满全屏
	 */
	private void setParams() {
		ViewGroup.LayoutParams lay = getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		lay.height = dm.heightPixels - rect.top;
		lay.width = dm.widthPixels;
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		if (key == R.id.iv_back) {
			dismiss();
		} else if (key == R.id.dialog_verify_team_btn_search) {
			// Button searches trim the text, unlike searches from afterTextChanged, which use the
			// text as typed.
			String teamName = mEtTeamName.getText().toString().trim();
			searchTeamInfo(teamName);
		}
	}

	private void searchTeamInfo(String teamName) {
		// 搜索并加载队伍列表信息
		if (!TextUtils.isEmpty(teamName)) {
			try {
				// 把汉字转码用于URL传输
				teamName = URLEncoder.encode(teamName, "utf-8");
			} catch (UnsupportedEncodingException e) {
				// If encoding fails, the raw name is kept and still appended.
				e.printStackTrace();
			}
		}
		// Each search starts from mUrl, so name parameters from earlier searches never pile up.
		mNetHelper.setURL(mUrl + "&name=" + teamName);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		dismiss();
		// The row comes from the parent's adapter, and the listener must be set before a tap
		// reaches this point.
		VerifyTeamItem item = (VerifyTeamItem) parent.getAdapter().getItem(
				position);
		mItemSelectListener.onItemSelect(item);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs a search on every edit, so the list follows the text as it is typed.
		String teamName = s.toString();
		searchTeamInfo(teamName);
	}

	public void setOnItemSelectListener(IOnItemSelectListener itemSelectListener) {
		mItemSelectListener = itemSelectListener;
	}

	public interface IOnItemSelectListener {
		void onItemSelect(VerifyTeamItem item);
	}

}
