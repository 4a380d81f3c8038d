/*
 * Team search screen. Each non-empty edit of the keyword box, and each tap on the search button,
 * builds a query URL from the URL-encoded keyword and passes it to SearchTeamListNetHelper, which
 * was constructed with the pull-to-refresh list. Tapping a result fetches that team's details by
 * tid. When they arrive, it opens ShowTeamDetailsAty with them as the teamInfo extra. The keyboard
 * is shown on entry and while typing, and hidden on search, on item tap and on destroy.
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

import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.net.networkhelper.SearchTeamListNetHelper;
import com.zaldavan.volunteer.net.networkhelper.VolTeamDetailsNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import wu.han.wheel.utils.KeyBoardUtils;

/**
 * 志愿队伍搜索页面
 * 
 * 输入关键字搜索
 */
public class VolTeamSearchAty extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TextWatcher {
	private SearchTeamListNetHelper mListNetHelper;
	private PullToRefreshListView mListVIew;
	private EditText mEtKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_active_search);

		// This call and initConn both pass on views that initView assigns, so initView must
		// already have run at this point.
		KeyBoardUtils.openKeybord(mEtKey, this);// 显示键盘
		initConn();
	}

	private void initConn() {

		mListNetHelper = new SearchTeamListNetHelper(this, mListVIew);
	}

	@Override
	protected void initView() {
		findViewById(R.id.actsearch_btn_search).setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		mEtKey = (EditText) findViewById(R.id.actsearch_et_key);
		mEtKey.addTextChangedListener(this);
		mEtKey.setHint(R.string.vol_team_serach_et_hint);

		mListVIew = (PullToRefreshListView) findViewById(R.id.actsearch_pull_lv);
		mListVIew.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.actsearch_btn_search:
			// The keyword is trimmed here but not in afterTextChanged, so a button search drops
			// surrounding spaces while a live search sends them encoded.
			String keyWord = mEtKey.getText().toString()
					.trim();
			mActiveSearchEvent(keyWord);
			KeyBoardUtils.closeKeybord(mEtKey, this);// 隐藏键盘
			break;
		default:
			break;
		}
	}

	/**
	 * 搜索此关键词相关的队伍
	 * 
	 * @param key
	 *            关键字
	 */
	private void mActiveSearchEvent(String key) {
		// 搜索的时候 根据 输入的搜索关键字
		// 替换掉没有关键字的url
		String url = "http://www.volunteer.example/appVol/getTeamListApp";
		try {
			// URLEncoder applies form encoding, so "green team" becomes green+team; an empty
			// keyword from the button gives ?name= with nothing after it. UTF-8 is a charset every
			// Java platform must support, so the catch branch is not expected to run.
			url += "?name=" + URLEncoder.encode(key, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The whole URL, query included, is rebuilt from the fixed base on every search, so
		// earlier keywords never accumulate.
		mListNetHelper.setURL(url);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 隐藏键盘
		KeyBoardUtils.closeKeybord(mEtKey, this);
		// 根据条目的位置获取点击条目
		VolTeamItem volTeamInfo = (VolTeamItem) parent.getAdapter().getItem(
				position);
		// Declared final so the callback can copy it onto the details object before passing that
		// to ShowTeamDetailsAty.
		final int tid = volTeamInfo.getTid();
		// 通过id网络请求获取该队伍的信息
		VolTeamDetailsNetHelper detailsNetHelper = new VolTeamDetailsNetHelper(
				this);
		detailsNetHelper.setDataListener(new UIDataListener<VolTeamDetails>() {

			@Override
			public void onDataChanged(VolTeamDetails data) {
				Intent intent = new Intent(VolTeamSearchAty.this,
						ShowTeamDetailsAty.class);
				data.setTid(tid);
				intent.putExtra("teamInfo", data);
				VolTeamSearchAty.this.startActivity(intent);

			}
		});
		detailsNetHelper.doHttpGet("http://www.volunteer.example/appVol/appGetTeaminfo?tid="
				+ tid);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * 输入框中文字改变时网络请求数据
	 */
	@Override
	public void afterTextChanged(Editable s) {
		String keyWord = s.toString();
		// Clearing the box sends no request, so the list keeps its previous results.
		if (!TextUtils.isEmpty(keyWord)) {
			mActiveSearchEvent(keyWord);
			KeyBoardUtils.openKeybord(mEtKey, this);
		}
	}

	@Override
	protected void onDestroy() {
		// 隐藏键盘
		KeyBoardUtils.closeKeybord(mEtKey, this);
		super.onDestroy();
	}

}
