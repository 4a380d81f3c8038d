/*
 * Searches activities by keyword and shows the matches in a pull-to-refresh list. Each non-empty
 * edit, or a tap on the search button, builds a new request URL and hands it to
 * SearchActiveListNetHelper, which is bound to the list. Tapping a result loads that activity's
 * details and opens ActiveShowInfoAty with them.
 */
package com.zaldavan.volunteer.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.bean.ActiveItem;
import com.zaldavan.volunteer.net.networkhelper.ActiveInfoNetHelper;
import com.zaldavan.volunteer.net.networkhelper.SearchActiveListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import wu.han.wheel.utils.KeyBoardUtils;

public class ActiveSearchAty extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		TextWatcher {
	private EditText mEtKey;
	private PullToRefreshListView mListView;
	private SearchActiveListNetHelper mNetHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_active_search);
		//弹出键盘
		KeyBoardUtils.openKeybord(mEtKey, this);
		initConn();
	}

	private void initConn() {
		// The helper keeps the list view it fills; each later search only passes it a new URL.
		mNetHelper = new SearchActiveListNetHelper(this, mListView);
	}

	@Override
	protected void initView() {
		findViewById(R.id.actsearch_btn_search).setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		mEtKey = (EditText) findViewById(R.id.actsearch_et_key);
		mEtKey.addTextChangedListener(this);
		mListView = (PullToRefreshListView) findViewById(R.id.actsearch_pull_lv);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.actsearch_btn_search://加载数据
			// Button searches trim the keyword, while searches started by typing send the text
			// untrimmed.
			String keyWord = mEtKey.getText().toString().trim();
			mActiveSearchEvent(keyWord);
			//收起键盘
			KeyBoardUtils.closeKeybord(mEtKey, this);
			break;
		default:
			break;
		}

	}

	/**
	 * 	根据关键字 模糊搜索 活动
	 * 
	 * @param key
	 */
	private void mActiveSearchEvent(String key) {
		String url = "http://www.volunteer-portal.example/appVol/findActive2";
		try {
			// The keyword is URL-encoded as UTF-8, so "a b" is sent as "a+b". If encoding throws,
			// the URL is sent without the query string.
			url += "?keyname=" + URLEncoder.encode(key, "UTF-8");
			System.out.println(url);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		mNetHelper.setURL(url);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		KeyBoardUtils.closeKeybord(mEtKey, this);
		// Adapter items are cast to ActiveItem, and the item's id selects which details to load.
		ActiveItem activeItem = (ActiveItem) parent.getAdapter().getItem(position);
		int activeId = activeItem.getId();
		ActiveInfoNetHelper activeInfoNetHelper = new ActiveInfoNetHelper(this);
		activeInfoNetHelper.setDataListener(new UIDataListener<ActiveInfo>() {

			@Override
			public void onDataChanged(ActiveInfo data) {
				Intent intent = new Intent(ActiveSearchAty.this, ActiveShowInfoAty.class);
				intent.putExtra("activeInfo", data);
				// The loaded details travel as the "activeInfo" extra, with "joinActive" set to
				// true.
				intent.putExtra("joinActive", true);
				startActivity(intent);
			}
		});
		activeInfoNetHelper.mLoadData(activeId);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String keyWord = s.toString();
		// Empty text, for example after the field is cleared, sends no request, so the list keeps
		// its last results.
		if (!TextUtils.isEmpty(keyWord)) {
			mActiveSearchEvent(keyWord);
			//弹出键盘
			KeyBoardUtils.openKeybord(mEtKey, this);
		}
	}

	@Override
	protected void onDestroy() {
		// The keyboard is closed before the base class tears the activity down.
		KeyBoardUtils.closeKeybord(mEtKey, this);
		super.onDestroy();
	}

}
