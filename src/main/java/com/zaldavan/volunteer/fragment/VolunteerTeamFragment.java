/*
 * Lists volunteer teams in one pull-to-refresh list and lets the user re-query it through a title
 * menu: sort by service time, sort by activity count, or filter by service type from a popup. Each
 * menu choice builds a query URL and hands it to the single VolTeamListNetHelper created in
 * lazyLoad, with mIsHasNoParams set true only for the plain URL. Four booleans hold the menu
 * state, namely which sort menu is selected and whether each sort is descending, and initTitleMenu
 * resets the other menu's arrow before any change. A row tap fetches that team's details by tid
 * and opens the details activity with them.
 */
package com.zaldavan.volunteer.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.bean.VolTeamItem;
import com.zaldavan.volunteer.location.ILocationCityCallBack;
import com.zaldavan.volunteer.net.networkhelper.VolTeamDetailsNetHelper;
import com.zaldavan.volunteer.net.networkhelper.VolTeamListNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.service.LocationService;
import com.zaldavan.volunteer.uiutils.PopListHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.ShowTeamDetailsAty;
import com.zaldavan.volunteer.user.VolTeamSearchAty;
import com.zaldavan.volunteer.user.Vol_team_map;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class VolunteerTeamFragment extends BaseFragment implements AdapterView.OnItemClickListener,ILocationCityCallBack{
	private View ll_title_menu;
	/**
	 * Arrow icons beside the two sort menus; they are rotated 180 degrees to show descending.
	 */
	private ImageView  active_num_tag ,server_time_tag;
	private TextView  select_active_num , select_time , select_server_space ,tv_city;
	private VolTeamListNetHelper mVolTeamListNetHelper;
	private PullToRefreshListView pull_lv ;
	/**
	 * Order matters: index 0 is time, 1 is activity count and 2 is service space, matching the
	 * values passed to initTitleMenu.
	 */
	private List<TextView> titleMuenViewList;//团队信息多个菜单TextView集合，用于菜单选中的背景改变
	/**
	 * isServerDown|isActiveDown：true 为降序，false 为升序；isSerVerSelectClick|isActiveSelectClick：对应菜单是否已选中
	 */
	private boolean isServerDown,isActiveDown,isSerVerSelectClick,isActiveSelectClick;
	/**
	 * Created on the first service-space tap and reused after that; dismissed in onDestroy.
	 */
	private PopListHelper mSerSpaceHelper;
	
	@SuppressLint("InflateParams")
	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fgt_vol_team_page, null);
		// rootView is set before initChild, whose lookups go through mGetView and
		// mGetViewSetOnClick instead of its parameter.
		rootView = view;
		initChild(rootView);
		return view;
	}

	private void initChild(View rootView) {
		// These two views only need clicks, so their references are not kept.
		mGetViewSetOnClick(R.id.vol_team_iv_map);
		mGetViewSetOnClick(R.id.vol_team_et_serarch);
		pull_lv = (PullToRefreshListView) mGetView(R.id.team_pull_lv);
		select_active_num = (TextView) mGetViewSetOnClick(R.id.team_title_select_active_num);
		select_time = (TextView) mGetViewSetOnClick(R.id.team_title_select_time);
		select_server_space = (TextView) mGetViewSetOnClick(R.id.team_title_select_server_space);
		// Added in the index order that initTitleMenu relies on.
		titleMuenViewList = new ArrayList<TextView>();
		titleMuenViewList.add(select_time);
		titleMuenViewList.add(select_active_num);
		titleMuenViewList.add(select_server_space);
		active_num_tag = (ImageView) mGetView(R.id.team_title_select_active_num_tag);
		server_time_tag = (ImageView) mGetView(R.id.team_title_select_time_tag);
		ll_title_menu = mGetView(R.id.ll_title_menu);
		tv_city = (TextView) mGetView(R.id.vol_team_tv_city);
		tv_city.setText(LocationService.location_city);
		initPull_lv();
		initListener();
	}

	@Override
	protected void initData() {
	}
	
	@Override
	public void locationCallBack(String city) {
		tv_city.setText(city);
	}
	
	@Override
	protected void lazyLoad() {
		// The list helper exists only after lazyLoad, and every menu handler below uses it.
		mVolTeamListNetHelper = new VolTeamListNetHelper(getActivity(), pull_lv);
		// Default query with no sort or type; the popup's first entry restores this same URL.
		mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList");
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * 初始化拉取列表
	 */
	private void initPull_lv() {
		pull_lv.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter item at the tapped position is cast to the team bean, and its tid keys the
		// detail request.
		VolTeamItem volTeamInfo = (VolTeamItem) parent.getAdapter().getItem(position);
		final int tid = volTeamInfo.getTid();
		VolTeamDetailsNetHelper netWorkWorkHelper = new VolTeamDetailsNetHelper(getActivity());
		netWorkWorkHelper.setDataListener(new UIDataListener<VolTeamDetails>() {
			@Override
			public void onDataChanged(VolTeamDetails data) {
				Intent intent = new Intent(getActivity(), ShowTeamDetailsAty.class);
				// The tid is copied onto the details before they are sent, so the details activity
				// gets it through the bean.
				data.setTid(tid);
				intent.putExtra("teamInfo", data);
				getActivity().startActivity(intent);
			}
		});
		String url = "http://www.volunteer.example/appVol/appGetTeaminfo?tid="+tid;
		// For example, tid 7 requests ...appGetTeaminfo?tid=7.
		netWorkWorkHelper.doHttpGet(url);
	}
	private void initListener() {
	}
	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.vol_team_et_serarch://跳转到团队搜索界面
			getActivity().startActivity(new Intent(getActivity(), VolTeamSearchAty.class));
			break;

		case R.id.vol_team_iv_map://跳转到地图查看界面
			getActivity().startActivity(new Intent(getActivity(), Vol_team_map.class));
			break;
		case R.id.team_title_select_time://志愿时长降序|升序
			// Resets the activity arrow to gray and ascending before this menu is handled.
			initTitleMenu(0);
			// When this menu is not selected, isServerDown is already false, because every path
			// that clears the selection also resets it; so the first tap always sorts ascending
			// and later taps flip the direction.
			if (!isSerVerSelectClick) {//如果当前未被点击，就直接点击
				// Clears the other sort's selection so that its next tap starts again from
				// ascending.
				isActiveSelectClick = false ;
				server_time_tag.setImageResource(R.drawable.greenup);
				isSerVerSelectClick = true ;
			}else {//如果当前已经选中，就要点击升序或降序
				// Trace: the second tap goes from ascending, rotating 0 to 180 and sorting
				// descending; the third rotates 180 to 360, which is the same as 0, and returns to
				// ascending.
				if(isServerDown){//降序变升序
					ObjectAnimator.ofFloat(server_time_tag, "rotation", 180F,360F).setDuration(500).start();
					isServerDown = isServerDown?false:true;//传入当前状态，设置为不同状态
				}else{//升序变降序
					ObjectAnimator.ofFloat(server_time_tag, "rotation", 0F,180F).setDuration(500).start();
					isServerDown = isServerDown?false:true;
				}
			}
			// Re-queries on every tap, the first one included.
			mSerTimeSort(isServerDown);
			break;
		case R.id.team_title_select_active_num://活动数量升序|降序
			initTitleMenu(1);
			// Mirrors the service-time branch, using the activity arrow and flags.
			if (!isActiveSelectClick) {
				isSerVerSelectClick = false ;
				active_num_tag.setImageResource(R.drawable.greenup);
				isActiveSelectClick = true ;
			}else {
				if(isActiveDown){//降序变升序
					ObjectAnimator.ofFloat(active_num_tag, "rotation", 180F,360F).setDuration(500).start();
					isActiveDown = isActiveDown?false:true;
				}else{//升序变降序
					ObjectAnimator.ofFloat(active_num_tag, "rotation", 0F,180F).setDuration(500).start();
					isActiveDown = isActiveDown?false:true;
				}
			}
			mActiveSort(isActiveDown);
			break;
		case R.id.team_title_select_server_space://服务空间选择
			initTitleMenu(2);
			if(mSerSpaceHelper==null){
				String[] arrsData = new String[]{"全部","阳光助残","邻里守望","关爱留守儿童","环境保护","应急救援","扶贫开发","文化宣传","网络文明","普法宣传","大型赛会","其他"};
				mSerSpaceHelper = new PopListHelper(getActivity(), arrsData);
				mSerSpaceHelper.setOnItemClickListener(new PopListHelper.IOnPopWindowItemClickListener() {
					@Override
					public void onItemClickListener(String sItemInfo,int position) {
						select_server_space.setText(sItemInfo);
						// Position 0 is the "all" entry, which goes back to the plain list URL.
						if(position==0){
							mVolTeamListNetHelper.mIsHasNoParams(true);
							mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList");
						}else{
							// Maps list position to type number: 1 to 7 stay the same, 8 to 10
							// become 9 to 11, and 11 becomes 8; e.g. position 10 sends type=11.
							if(position>7){//将列表位置换算为服务类型编号
								if(position==11){
									position=8;
								}else{
									position=position+1;
								}
							}
							mVolTeamListNetHelper.mIsHasNoParams(false);
							String url ="http://www.volunteer.example/appVol/appTeamInfoList?type="+position;
							mVolTeamListNetHelper.setURL(url);
						}
					}
				});
			}
			// The popup is anchored on the title menu row.
			mSerSpaceHelper.showPopupWindow(ll_title_menu);
			break;

		default:
			break;
		}
	}
	/**
	 * 按服务时长排序
	 * @param isServerDown
	 */
	private void mSerTimeSort(boolean isServerDown){
		// Both branches set the flag false, since both URLs carry query parameters.
		if(isServerDown){//服务时长降序
			mVolTeamListNetHelper.mIsHasNoParams(false);
			mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList?timeSum=timeSum&desc=desc");
		}else{
			mVolTeamListNetHelper.mIsHasNoParams(false);
			mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList?timeSum=timeSum");
		}
	}
	/**
	 * 按活动数量排序
	 * @param isActiveDown
	 */
	private void mActiveSort(boolean isActiveDown){
		if(isActiveDown){//活动数量降序
			System.out.println("----活动数量降序-----");
			mVolTeamListNetHelper.mIsHasNoParams(false);
			mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList?activeSum=activeSum&desc=desc");
		}else{
			System.out.println("----活动数量升序-----");
			mVolTeamListNetHelper.mIsHasNoParams(false);
			mVolTeamListNetHelper.setURL("http://www.volunteer.example/appVol/appTeamInfoList?activeSum=activeSum");
		}
	}
	
	/**
	 * 团队信息菜单点击选中
	 * @param current
	 */
	private void initTitleMenu(int current){
		// Resets the arrow of each menu not chosen: time resets activity, activity resets time,
		// and service space resets both and clears both selection flags, so the next sort tap
		// starts ascending.
		switch (current) {
		case 0:
			initActionSelect();
			break;
		case 1:
			initServerSelect();
			break;
		case 2:
			initActionSelect();
			initServerSelect();
			isSerVerSelectClick = false ;
			isActiveSelectClick = false ;
			break;
		default:
			break;
		}
		// Colours the chosen menu's text and turns the other two black, matched by list index.
		for(int i=0;i<titleMuenViewList.size();i++){
			if(current==i){
				titleMuenViewList.get(i).setTextColor(getResources().getColor(R.color.newtitleone));
			}else{
				titleMuenViewList.get(i).setTextColor(getResources().getColor(R.color.black_text));
			}
		}
	}
	
	/**
	 * 服务时长箭头动画
	 */
	private void initServerSelect(){
		if(isServerDown){
			// A descending arrow is rotated from 180 to 360, which is upright, before it is
			// grayed; an arrow already up is not animated.
			ObjectAnimator.ofFloat(server_time_tag, "rotation", 180F,360F).setDuration(500).start();
		}
		server_time_tag.setImageResource(R.drawable.grayup);
		// Resetting to ascending keeps the rule that an unselected sort menu is never descending.
		isServerDown = false;
	}
	
	/**
	 * 活动数量箭头动画
	 */
	private void initActionSelect(){
		if(isActiveDown){
			ObjectAnimator.ofFloat(active_num_tag, "rotation", 180F,360F).setDuration(500).start();
		}
		active_num_tag.setImageResource(R.drawable.grayup);
		isActiveDown = false;
	}
	
	@Override
	public void onDestroy() {
		// The popup exists only if service space was tapped at least once.
		if(mSerSpaceHelper!=null){
			mSerSpaceHelper.dismiss();
		}
		super.onDestroy();
	}
}
