/*
 * Main screen: a ViewPager of fragments behind a bottom tab bar, with four fixed tabs and a
 * personal page present only while a user is logged in. onCreate makes the bars translucent and
 * warns if the network is off. It then builds the fragment list from the stored login, attaches it
 * to the pager, registers a broadcast receiver and starts the Umeng update check. The receiver and
 * the tab methods share listFragments, mIsLogin and the pager: logout removes the personal
 * fragment, login appends one, and both refresh the adapter.
 */
package com.zaldavan.volunteer.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.MenuFragmentAdapter;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.fragment.ActiveFragment;
import com.zaldavan.volunteer.fragment.HomeFgt;
import com.zaldavan.volunteer.fragment.NewsFragment;
import com.zaldavan.volunteer.fragment.PersonalFragment;
import com.zaldavan.volunteer.fragment.VolunteerTeamFragment;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.utils.NetUtil;
import com.zaldavan.volunteer.utils.SharedPreferencesUtil;
import com.zaldavan.volunteer.utils.SystemStatusManager;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

import java.util.ArrayList;
import java.util.List;

/*******
 * 首页
 * 
 */
public class HomeAty extends BaseFgtActivity
{

	// Fragment
	private List<Fragment> listFragments;
	private ViewPager mViewPager;// 填充布局
	private MenuFragmentAdapter fragmentAdapter;// 填充适配器
	/**
	 * Page indices match positions in listFragments. 0 to 3 are always present, but SELF_PAGE
	 * exists only after a personal fragment is appended, that is, while logged in.
	 */
	private static final int HOME_PAGE = 0;
	private static final int ACTI_PAGE = 1;
	private static final int TEAM_PAGE = 2;
	private static final int NEWS_PAGE = 3;
	private static final int SELF_PAGE = 4;
	private ImageView iv_home;
	private ImageView iv_active;
	private ImageView iv_news;
	private ImageView iv_team;

	private TextView tv_home;
	private TextView tv_active;
	private TextView tv_news;
	private TextView tv_team;
	/**
	 * True while a personal fragment is in the list; onSelfPageClick checks it before moving
	 * there.
	 */
	private boolean mIsLogin;

	public static final int LOGIN_REQUEST = 101;
	public static final int LOGIN_SUCCESS = 102;
	/**
	 * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
	 * while it is true finishes the screen.
	 */
	private boolean mIsExit = false;// 是否退出
	/**
	 * Last connectivity value seen by the receiver; it starts at 0, the value checkNet results are
	 * compared against as "no network".
	 */
	private int mNetStatus;

	@Override
	public void onCreate(Bundle savedInstanceStatee)
	{
		super.onCreate(savedInstanceStatee);
		setTranslucentStatus();// 透明状态栏
		setContentView(R.layout.aty_home_page);
		checkNetStatus();
		// initData must run before initViewPager, which hands listFragments to the adapter;
		// initViewPager also needs mViewPager, which initView assigns.
		initData();
		initViewPager();
		registerBoradcastReceiver();
		checkUpdate();
	}

	/*******
	 * 检查更新
	 */
	private void checkUpdate()
	{
		UmengUpdateAgent.update(this);
		UpdateConfig.setDebug(true);// 设置友盟在debug状态下
	}

	/*****
	 * 透明
	 */
	private void setTranslucentStatus()
	{
		// The translucent flags and the tint need API 19 (KITKAT); older devices keep their
		// default bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// 透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 透明导航栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// 创建状态栏的管理实例
			SystemStatusManager tintManager = new SystemStatusManager(this);
			// 激活状态栏
			tintManager.setStatusBarTintEnabled(true);
			// 设置状态栏颜色
			tintManager.setStatusBarTintResource(R.color.newtitleone);
		}
	}

	/*****
	 * 检查网络是否开启
	 */
	private void checkNetStatus()
	{
		// A result of 0 is treated as no connection, and the user is prompted to open the network;
		// later changes are handled by the receiver.
		if (NetUtil.checkNet(this) == 0)
			DialogManager.showOpenNetDialog(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops the receiver registered in onCreate so broadcasts no longer reach this destroyed
		// screen.
		unregisterReceiver(mExitReceiver);
	}

	/*****
	 * 初始化数据
	 */
	private void initData()
	{
		// The four public tabs are always added in index order HOME, ACTI, TEAM, NEWS.
		listFragments = new ArrayList<Fragment>();
		listFragments.add(new HomeFgt());
		listFragments.add(new ActiveFragment());
		listFragments.add(new VolunteerTeamFragment());
		listFragments.add(new NewsFragment());
		final DbUtils dbUtils = XDBHelper.getInstance(this);
		UserLoginInfo userInfo;
		try
		{
			// Any stored UserLoginInfo row counts as a saved login: the personal fragment becomes
			// index 4, and its uKey becomes the global AppContext.UKEY used by requests. A
			// database error is only logged, so the user is treated as logged out.
			userInfo = dbUtils.findFirst(UserLoginInfo.class);
			if (userInfo != null)
			{
				mIsLogin = true;
				PersonalFragment personalFragment = new PersonalFragment();
				personalFragment.setLoginInfo(userInfo);
				listFragments.add(personalFragment);
				// 设置ukey
				AppContext.UKEY = userInfo.getuKey();
			}
		}
		catch (DbException e)
		{
			e.printStackTrace();
		}
	}

	/******
	 * 初始化ViewPager
	 */
	private void initViewPager()
	{
		fragmentAdapter = new MenuFragmentAdapter(getSupportFragmentManager(), listFragments);
		mViewPager.setAdapter(fragmentAdapter);
		// Swipes update the tab bar through onPageSelected.
		mViewPager.setOnPageChangeListener(new _OnPageChangeListener());
	}


	@Override
	protected void initView()
	{
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		// iv
		iv_home = getImageView(R.id.menu_iv_home);
		iv_active = getImageView(R.id.menu_iv_active);
		iv_news = getImageView(R.id.menu_iv_news);
		iv_team = getImageView(R.id.menu_iv_team);
		// tv
		tv_home = getTextView(R.id.menu_tv_home);
		tv_active = getTextView(R.id.menu_tv_active);
		tv_news = getTextView(R.id.menu_tv_news);
		tv_team = getTextView(R.id.menu_tv_team);
		initMenu();
		// Highlights the home tab at start to match the pager's first item, 0.
		changeMenu(HOME_PAGE);
	}

	private void initMenu()
	{
		iv_home.setImageResource(R.drawable.home_page_normal);
		iv_active.setImageResource(R.drawable.menu_active_normal);
		iv_news.setImageResource(R.drawable.menu_news_normal);
		iv_team.setImageResource(R.drawable.menu_team_normal);

		tv_home.setTextColor(getResources().getColor(R.color.black_text));
		tv_active.setTextColor(getResources().getColor(R.color.black_text));
		tv_news.setTextColor(getResources().getColor(R.color.black_text));
		tv_team.setTextColor(getResources().getColor(R.color.black_text));
	}

	/*******
	 * 改变菜单
	 * 
	 * @param page
	 */
	private void changeMenu(int page)
	{
		// Resets all four tabs, then lights the chosen one, so at most one is lit. SELF_PAGE has
		// no tab here, so none is lit on the personal page.
		initMenu();
		switch (page)
		{
			case HOME_PAGE:
				iv_home.setImageResource(R.drawable.home_page_press);
				tv_home.setTextColor(getResources().getColor(R.color.news_color));
				break;
			case SELF_PAGE:
				break;
			case ACTI_PAGE:
				iv_active.setImageResource(R.drawable.menu_active_press);
				tv_active.setTextColor(getResources().getColor(R.color.news_color));
				break;
			case NEWS_PAGE:
				iv_news.setImageResource(R.drawable.menu_news_press);
				tv_news.setTextColor(getResources().getColor(R.color.news_color));
				break;
			case TEAM_PAGE:
				iv_team.setImageResource(R.drawable.menu_team_press);
				tv_team.setTextColor(getResources().getColor(R.color.news_color));
				break;
		}
	}

	/*******
	 * 查找ImageView
	 * 
	 * @param id
	 *            组件id
	 * @return 组件
	 */
	private ImageView getImageView(int id)
	{
		return (ImageView) findViewById(id);
	}

	/*****
	 * 查找TextView
	 * 
	 * @param id
	 *            组件id
	 * @return 组件
	 */
	private TextView getTextView(int id)
	{
		return (TextView) findViewById(id);
	}

	/*****
	 * 点击首页
	 * 
	 * @param view
	 */
	public void onHomePageClick(View view)
	{
		changeMenu(HOME_PAGE);
		mViewPager.setCurrentItem(HOME_PAGE);
	}

	/*******
	 * 点击我的面板
	 * 
	 * @param view
	 */
	public void onSelfPageClick(View view)
	{
		// Logged-out users get the login dialog and the page stays put; when it does move,
		// onPageSelected updates the tabs.
		if (this.mIsLogin)
		{
			mViewPager.setCurrentItem(SELF_PAGE);
		}
		else
		{
			DialogManager.showLoginDialog(this);
		}
	}

	/*******
	 * 点击新闻
	 * 
	 * @param view
	 */
	public void onNewsPageClick(View view)
	{
		changeMenu(NEWS_PAGE);
		mViewPager.setCurrentItem(NEWS_PAGE);
	}

	/*******
	 * 点击志愿团队
	 * 
	 * @param view
	 */
	public void onTeamPageClick(View view)
	{
		changeMenu(TEAM_PAGE);
		mViewPager.setCurrentItem(TEAM_PAGE);
	}

	/*****
	 * 点击活动
	 * 
	 * @param view
	 */
	public void onActivePageClick(View view)
	{
		changeMenu(ACTI_PAGE);
		mViewPager.setCurrentItem(ACTI_PAGE);
	}

	/*****
	 * ViewPager滑动监听
	 * 
	 */
	private class _OnPageChangeListener implements ViewPager.OnPageChangeListener
	{
		@Override
		public void onPageSelected(int position)
		{
			changeMenu(position);
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 处理返回键
		boolean flag = true;
		// Example: a press at 0 s shows the toast and sets mIsExit, and a press at 1.5 s finishes.
		// A press at 2.5 s finds the flag reset and shows the toast again. Returning true consumes
		// the key, so the first press does not close the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// 处理返回键成双击退出
			if (mIsExit)
			{
				finish();// 关闭应用
			}
			else
			{
				// 提示用户再次点击
				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
				mIsExit = true;
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						mIsExit = false;
					}
				}, 2000);
			}
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	/*******
	 * 注册广播
	 */
	private void registerBoradcastReceiver()
	{
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("css.volunteer.user.exit");
		myIntentFilter.addAction("css.volunteer.user.login");
		myIntentFilter.addAction("css.volunteer.user.notlogin");
		myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		myIntentFilter.addAction("css.volunteer.location.city");
		// 注册广播
		AppContext.registerAppReceiver(this, mExitReceiver, myIntentFilter);
	}

	/**
	 * Handles logout, login, not-logged-in and connectivity broadcasts; the city action is
	 * registered but has no branch here, so it is ignored.
	 */
	private BroadcastReceiver mExitReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			System.out.println("接收到广播了" + action);
			if (!TextUtils.isEmpty(action))
			{
				if (action.equals("css.volunteer.user.exit"))
				{
					// On logout the pager returns to page 0 before the personal fragment is
					// removed. The session globals and stored login are then cleared, and the
					// saved password is blanked so the next start does not log in automatically.
					mViewPager.setCurrentItem(HOME_PAGE);
					System.out.println("用户退出了");
					mIsLogin = false;
					AppContext.UKEY = null;
					AppContext.TID = 0;
					try
					{
						// 先把个人信息界面移除
						Fragment fragment = listFragments.remove(SELF_PAGE);
						fragment.onDestroyOptionsMenu();
					}
					catch (Exception e)
					{
					}

					// 从本地数据库中进行删除存储
					final DbUtils dbUtils = XDBHelper.getInstance(AppContext.getInstance());
					try
					{
						dbUtils.deleteAll(UserLoginInfo.class);
					}
					catch (DbException e)
					{
						e.printStackTrace();
					}
					// 下次启动不再自动登录
					SharedPreferencesUtil.setParam(AppContext.getInstance(), "user_pw", "");
					fragmentAdapter.notifyDataSetChanged();
				}
				else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
				{
					int checkNet = NetUtil.checkNet(context);
					// Only changes count: with mNetStatus starting at 0, a first report of 1 is
					// just recorded, a later 0 shows the dialog once, and further 0 reports show
					// nothing.
					if (mNetStatus != checkNet)
					{
						System.out.println("net status" + checkNet);

						mNetStatus = checkNet;
						if (checkNet == 0)
						{
							DialogManager.showOpenNetDialog(HomeAty.this);
						}
					}
				}
				else if (action.equals("css.volunteer.user.notlogin"))
				{
					System.out.println("用户未登录");
					DialogManager.showLoginDialog(HomeAty.this);
				}
				else if (action.equals("css.volunteer.user.login"))
				{
					mUserLoginEvent(intent);
				}
			}
		}
	};

	/***********
	 * 用户登陆事件
	 * 
	 * @param intent
	 *            传递的信息
	 */
	private void mUserLoginEvent(Intent intent)
	{
		Log.i("user", "用户登录成功");
		mIsLogin = true;
		PersonalFragment personalFragment = new PersonalFragment();
		personalFragment.setLoginInfo((UserLoginInfo) intent.getSerializableExtra("login_info"));
		// The new fragment lands at SELF_PAGE when the list holds just the four public pages. The
		// adapter is refreshed before setCurrentItem so the pager knows the page exists.
		listFragments.add(personalFragment);
		fragmentAdapter.notifyDataSetChanged();
		mViewPager.setCurrentItem(SELF_PAGE);
	}

}
