/*
 * Shows where a navigation route starts. onCreate sets the layout, initView titles the screen and
 * wires the back button, and initData reads the BNRoutePlanNode extra and writes its name and
 * coordinates into two text views.
 */
package com.zaldavan.volunteer.user;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.zaldavan.volunteer.navigation.NavigationHelper;

/**
 * 导航界面: 显示导航起点的名称和坐标
 */
public class NaviGuideAty extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_navi_guide);
	}

	@Override
	protected void initView() {
		setTitleText("导航");
		mGetViewSetOnClick(R.id.iv_back);
	}

	@Override
	protected void initData() {
		BNRoutePlanNode node = (BNRoutePlanNode) getIntent().getSerializableExtra(NavigationHelper.ROUTE_PLAN_NODE);
		// Without the extra the method returns early, so both text views keep whatever the layout
		// defines.
		if (node == null) {
			return;
		}
		TextView tvName = mGetView(R.id.navi_guide_tv_name);
		TextView tvLocation = mGetView(R.id.navi_guide_tv_location);
		tvName.setText(node.getName());
		tvLocation.setText("经度: " + node.getLongitude() + "  纬度: " + node.getLatitude());
	}
}
