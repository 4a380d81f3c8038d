/*
 * Shows the steps of one bus route. initView binds the title and list views, and initData fills
 * them from the NavigationBus passed under "DATA_BUS_DETAILS", so initView must run first.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.NavigationBusDetailAdapter;
import com.zaldavan.volunteer.bean.NavigationBus;

public class NaviBusDetailsAty extends BaseActivity
{

	private ListView mLvAllStep;
	private TextView tv_title;
	private NavigationBus navigationBus;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation_bus_details);

	}

	@Override
	protected void initData()
	{
		// Requires the extras and that key to be present; each step in the list becomes one row of
		// lv_item_navigation_bus_details.
		navigationBus = (NavigationBus) getIntent().getExtras().getSerializable("DATA_BUS_DETAILS");
		tv_title.setText(navigationBus.getTitle());
		NavigationBusDetailAdapter adapter = new NavigationBusDetailAdapter(this, navigationBus.getListSteps(),
				R.layout.lv_item_navigation_bus_details);
		mLvAllStep.setAdapter(adapter);
	}

	@Override
	protected void initView()
	{
		mGetViewSetOnClick(R.id.iv_back);
		mGetViewSetOnClick(R.id.navigation_btn_navigation);
		mLvAllStep = (ListView) mGetView(R.id.bus_details_lv_allstep);
		tv_title = (TextView) mGetView(R.id.bus_details_tv_title);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		int key = v.getId();
		// No id is handled here, so back and navigation clicks get only what super.onClick does.
		switch (key)
		{
			default:
				break;
		}
	}

}
