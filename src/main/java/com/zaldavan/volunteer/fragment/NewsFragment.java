/*
 * Shows a news page with two pull-to-refresh lists, trends and notices, with only one visible at a
 * time and two header buttons to switch between them. The list net helpers are built in lazyLoad
 * around those lists and given their URLs. A row tap fetches that row's detail by id and, when the
 * response arrives, opens a detail activity with the result as a Serializable extra. isNotify
 * records which list is showing and is the only state onClick and mChangeUI share, so the header
 * buttons act only as a switch between the two lists.
 */
package com.zaldavan.volunteer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.NewsNotifyInfo;
import com.zaldavan.volunteer.bean.NewsNotifyItem;
import com.zaldavan.volunteer.bean.NewsTrendsInfo;
import com.zaldavan.volunteer.bean.NewsTrendsItem;
import com.zaldavan.volunteer.net.networkhelper.NewsNotifyItemNetHelper;
import com.zaldavan.volunteer.net.networkhelper.NewsNotifyListNetHelper;
import com.zaldavan.volunteer.net.networkhelper.NewsTrendsItemNetHelper;
import com.zaldavan.volunteer.net.networkhelper.NewsTrendsListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.user.NewsShowNotifyAty;
import com.zaldavan.volunteer.user.NewsShowTrendsAty;
import com.zaldavan.volunteer.user.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewsFragment extends BaseFragment implements View.OnClickListener {
	private Button btn_notify,btn_trends;
	private PullToRefreshListView trends_pull_lv, notify_pull_lv;// 信息滚动列表
	/**
	 * True while the notice list is showing; it starts false, so the trends list is the first one
	 * visible.
	 */
	private boolean isNotify;
	private TextView tv_city;
	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fgt_news_page, null);
		initChildView(view);
		return view;
	}

	private void initChildView(View view) {
		trends_pull_lv = (PullToRefreshListView) view
				.findViewById(R.id.trends_pull_lv);
		notify_pull_lv = (PullToRefreshListView) view
				.findViewById(R.id.notify_pull_lv);
		// Only trends is visible at first, which matches isNotify starting false.
		notify_pull_lv.setVisibility(View.INVISIBLE);
		tv_city = (TextView) view.findViewById(R.id.tv_city);
		// Reads the city LocationService already holds; this fragment does not implement the
		// location callback, so the label keeps that value.
		tv_city.setText(LocationService.location_city);
		btn_notify = (Button) view.findViewById(R.id.news_btn_notify);
		btn_trends = (Button) view.findViewById(R.id.news_btn_trends);
		initListenner();
	}

	/**
	 * 在动态列表与通知列表之间切换
	 */
	private void mChangeUI(){
		// Both lists go GONE first, so exactly one is made visible by whichever branch runs below.
		initUI();
		// Tests the old state: true means notices were showing, so this branch brings trends back
		// and keeps the trends URL set in lazyLoad.
		if(isNotify){
			btn_trends.setBackgroundResource(R.drawable.vol_verify_title_btn_left);
			btn_notify.setBackgroundResource(R.color.newtitleone);
			trends_pull_lv.setVisibility(View.VISIBLE);
		}else{
			btn_notify.setBackgroundResource(R.drawable.vol_verify_title_btn_right);
			btn_trends.setBackgroundResource(R.color.newtitleone);
			notify_pull_lv.setVisibility(View.VISIBLE);
			// The notice URL is handed to its helper again on every switch to notices.
			String url ="http://www.volunteer.example/appNews/getNewsNotifyList";
			notifyListNetHelper.setURL(url);
		}
		// Flipped only after the views change; e.g. from false, a notify tap shows notices and
		// leaves isNotify true.
		isNotify=isNotify?false:true;
	}
	
	@Override
	protected void initData() {
	}
	
	/**
	 * Both helpers are created in lazyLoad, so they exist only after it has run; mChangeUI uses
	 * the notice helper.
	 */
	private NewsNotifyListNetHelper notifyListNetHelper;
	private NewsTrendsListNetHelper trendsListNetHelper;
	private void initListenner() {
		btn_notify.setOnClickListener(this);
		btn_trends.setOnClickListener(this);
		trends_pull_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter item at the tapped position is cast to the trends bean, and the
				// detail request is keyed by its newsid.
				NewsTrendsItem trendsItem = (NewsTrendsItem) parent.getAdapter().getItem(position);
				final int newsid = trendsItem.getNewsid();
				// A new helper is made on each tap; the listener set below is the only code that
				// acts on its reply.
				NewsTrendsItemNetHelper itemNetHelper = new NewsTrendsItemNetHelper(getActivity());
				itemNetHelper.setDataListener(new UIDataListener<NewsTrendsInfo>() {
					@Override
					public void onDataChanged(NewsTrendsInfo data) {
						// This runs only when the detail response arrives; a fragment detached by
						// then (the screen left) opens nothing.
						if (getActivity() == null) {
							return;
						}
						Intent intent = new Intent(getActivity(), NewsShowTrendsAty.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("trendsInfo", data);
						intent.putExtras(bundle);
						getActivity().startActivity(intent);
					}
				});
				// The int id is appended as it is, e.g. newsid 42 gives
				// ...getNewsShortInfo?newsid=42.
				String url ="http://www.volunteer.example/appNews/getNewsShortInfo?newsid="+newsid;
				itemNetHelper.doHttpGet(url);
			}
		});
		notify_pull_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Same flow as the trends list, keyed by the notice's announceid.
				NewsNotifyItem notifyItem = (NewsNotifyItem) parent.getAdapter().getItem(position);
				final int notifyId = notifyItem.getAnnounceid();
				NewsNotifyItemNetHelper itemNetHelper = new NewsNotifyItemNetHelper(getActivity());
				itemNetHelper.setDataListener(new UIDataListener<NewsNotifyInfo>() {
					@Override
					public void onDataChanged(NewsNotifyInfo data) {
						// Same detach guard as the one on the trends reply.
						if (getActivity() == null) {
							return;
						}
						Intent intent = new Intent(getActivity(), NewsShowNotifyAty.class);
						Bundle bundle = new Bundle();
						// The receiving activity must read the bean under the key "notifyInfo",
						// just as the trends bean goes under "trendsInfo".
						bundle.putSerializable("notifyInfo", data);
						intent.putExtras(bundle);
						getActivity().startActivity(intent);
					}
				});
				String url ="http://www.volunteer.example/appNews/getNewsNotifyInfo?announceid="+notifyId;
				itemNetHelper.doHttpGet(url);
			}
		});
		
	}

	@Override
	protected void lazyLoad() {
		// Builds both list helpers around the views found in initChildView, so initView must have
		// run first.
		notifyListNetHelper = new NewsNotifyListNetHelper(getActivity(),notify_pull_lv);
		trendsListNetHelper = new NewsTrendsListNetHelper(getActivity(),trends_pull_lv);
		String url ="http://www.volunteer.example/appNews/getNewsShortList";
		// Only the trends list gets its URL here; the notice list gets one when the user first
		// switches to it.
		trendsListNetHelper.setURL(url);
	}
	
	/**
	 * 隐藏两个列表
	 */
	private void initUI(){
		trends_pull_lv.setVisibility(View.GONE);
		notify_pull_lv.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// A tap on the button of the list that is showing keeps it.
		if((v == btn_notify) != isNotify){
			mChangeUI();
		}
	}
}
