/*
 * Shows a full-screen, two-page introduction in a ViewPager. The start button on the second page
 * opens HomeAty and closes this screen. Shared preferences record that the guide was shown as soon
 * as it is laid out. The back key is ignored, so the start button is the only way forward.
 */
package com.zaldavan.volunteer.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldavan.volunteer.adapter.CommonPageAdapter;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.utils.SPUtils;

/**
 * @description:导引页
 */
@SuppressLint("InflateParams")
public class GuideAty extends Activity implements View.OnClickListener
{

	private ViewPager mViewPager;
	private List<View> mListViewDatas;
	private CommonPageAdapter mGuideAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
		setContentView(R.layout.aty_guide);
		initView();
	}

	/********
	 * 初始化布局
	 */
	private void initView()
	{
		// The flag is saved when the guide is displayed, not when it is finished, so it is already
		// true even if start is never pressed.
		SPUtils.put(this, "is_guide", true);
		mViewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		initViewPager();
	}

	private void initViewPager()
	{
		mListViewDatas = new ArrayList<View>();
		View guide_1 = View.inflate(this, R.layout.aty_guide_01, null);
		View guide_2 = View.inflate(this, R.layout.aty_guide_02, null);
		// Only the second page has a listener, so onClick can treat every click as the start
		// button.
		guide_2.findViewById(R.id.guide_btn_start).setOnClickListener(this);
		mListViewDatas.add(guide_1);
		mListViewDatas.add(guide_2);
		mGuideAdapter = new CommonPageAdapter(mListViewDatas);
		mViewPager.setAdapter(mGuideAdapter);

	}


	@Override
	public void onClick(View v)
	{
		startActivity(new Intent(this, HomeAty.class));
		finish();
	}

	/******
	 * 禁止返回键
	 */
	@Override
	public void onBackPressed()
	{

	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mViewPager = null;
		mListViewDatas = null;
		mGuideAdapter = null;
	}
}
