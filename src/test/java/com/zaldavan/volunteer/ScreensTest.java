/*
 * Opens every activity the manifest declares and checks that none throws or finishes by itself.
 * The test reads the declared names from the package manager and maps each activity class to an
 * intent with the extras its callers pass. It asserts that the table and the manifest hold the
 * same set, so a new activity without an entry fails. It then sets up each screen, idles, checks
 * isFinishing and tears the screen down. Every failure is collected, so one report lists all
 * broken screens.
 */
package com.zaldavan.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.zaldavan.volunteer.bean.ActiveInfo;
import com.zaldavan.volunteer.bean.AuthInfoAll;
import com.zaldavan.volunteer.bean.DreamDetails;
import com.zaldavan.volunteer.bean.FgtMobileEmail;
import com.zaldavan.volunteer.bean.MLatLng;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.bean.NavigationBus;
import com.zaldavan.volunteer.bean.NavigationBusStep;
import com.zaldavan.volunteer.bean.NewsNotifyInfo;
import com.zaldavan.volunteer.bean.NewsTrendsInfo;
import com.zaldavan.volunteer.bean.RecruitDetails;
import com.zaldavan.volunteer.bean.RegistInfo;
import com.zaldavan.volunteer.bean.ShopDetails;
import com.zaldavan.volunteer.bean.UserInfoAll;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.bean.VolTeamDetails;
import com.zaldavan.volunteer.mvp.DonateAty;
import com.zaldavan.volunteer.mvp.MiniCsrDetailsAty;
import com.zaldavan.volunteer.mvp.MiniCsrListAty;
import com.zaldavan.volunteer.mvp.UserFullInfoAty;
import com.zaldavan.volunteer.user.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import lib.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every activity of the manifest opens with the extras its caller gives. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void everyScreenOfTheManifestOpens() throws Exception {
		AppContext app = AppContext.getInstance();
		// the activities of the manifest (read before a plain caller screen is added)
		TreeSet<String> declared = new TreeSet<String>();
		// Names go into a TreeSet so the comparison with the table ignores order.
		for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_ACTIVITIES).activities) {
			declared.add(info.name);
		}
		// These objects are the Serializable extras the table passes. Their constructors take
		// fields by position, so a changed bean constructor must be mirrored here.
		ActiveInfo active = new ActiveInfo("成都青年志愿者协会", 30, 0, "028-85551234", "王老师", "4", 1, "510107",
				"104.0665", 1, "2024-05-20 17:00:00", 12, 1, "2024-05-20 09:00:00", "<p>为社区老人测量血压。</p>", 0,
				"武侯区玉林街道社区服务中心", "社区服务", "玉林社区敬老助老", 1, 0, "30.6321");
		VolTeamDetails team = new VolTeamDetails(1, "13800001111", "锦江区红星路二段", "锦江青年志愿服务队", "2015-03-05",
				"", 8, 56, 1280.5, 1, "104.0838", "30.6598", "李明", "jj@volunteer.example", "成都青年志愿者协会");
		team.setTid(1);
		ArrayList<NavigationBusStep> steps = new ArrayList<NavigationBusStep>(Arrays.asList(
				new NavigationBusStep("步行至天府广场站", null), new NavigationBusStep("天府广场站,经过2站,省体育馆站", "1")));
		MLatLng dest = new MLatLng();
		dest.latitude = 30.6321;
		dest.longitude = 104.0665;
		AuthInfoAll authed = new AuthInfoAll("0", false, "张三", "510107199001011234", "汉族", "0", true);
		RegistInfo regist = new RegistInfo();
		regist.setSuccess(true);
		regist.setvId(1);
		regist.setUserName("zhangsan");
		// PositionMapAty: its callers hand the position on through jumpToPositionMap
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		PositionMapAty.jumpToPositionMap(caller, new LatLng(30.6598, 104.0838), "团队位置");
		Intent positionMap = shadowOf(caller).getNextStartedActivity();

		// LinkedHashMap keeps insertion order, so screens open in the order listed, starting with
		// the splash.
		Map<Class<? extends Activity>, Intent> table = new LinkedHashMap<Class<? extends Activity>, Intent>();
		// The splash gets the launcher action and category, as the system gives it.
		table.put(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(app, SplashActivity.class));
		table.put(GuideAty.class, to(GuideAty.class));
		table.put(HomeAty.class, to(HomeAty.class));
		table.put(ActiveSearchAty.class, to(ActiveSearchAty.class));
		table.put(ActiveMapPage.class, to(ActiveMapPage.class));
		table.put(ActiveShowInfoAty.class, to(ActiveShowInfoAty.class, "activeInfo", active, "joinActive", true));
		table.put(PositionMapAty.class, positionMap);
		table.put(NavigationAty.class, to(NavigationAty.class, "destination_name", "| 成都市武侯区人民南路四段",
				"destination_position", dest));
		table.put(NaviBusDetailsAty.class, to(NaviBusDetailsAty.class, "DATA_BUS_DETAILS",
				new NavigationBus(5200, 1500, 600, "地铁1号线", steps)));
		// This key must equal NavigationHelper.ROUTE_PLAN_NODE, the constant NaviGuideAty reads
		// the node under. The null name leaves that screen's name view empty.
		table.put(NaviGuideAty.class, to(NaviGuideAty.class, "routePlanNode",
				new BNRoutePlanNode(104.0665, 30.6321, null, null, BNRoutePlanNode.CoordinateType.GCJ02)));
		table.put(NewsShowTrendsAty.class, to(NewsShowTrendsAty.class, "trendsInfo", new NewsTrendsInfo(1,
				"青年志愿者走进社区", "2024-05-10 10:00:00", "成都青年志愿者协会", "<p>近日，志愿者走进玉林社区。</p>")));
		table.put(NewsShowNotifyAty.class, to(NewsShowNotifyAty.class, "notifyInfo", new NewsNotifyInfo(
				"关于开展暑期志愿服务的通知", "2024-06-01 09:00:00", "<p>请各服务队做好报名工作。</p>")));
		table.put(VolTeamSearchAty.class, to(VolTeamSearchAty.class));
		table.put(Vol_team_map.class, to(Vol_team_map.class));
		table.put(ShowTeamDetailsAty.class, to(ShowTeamDetailsAty.class, "teamInfo", team));
		table.put(UserLoginAty.class, to(UserLoginAty.class, "regist_user_name", "zhangsan"));
		table.put(UserRegistAty.class, to(UserRegistAty.class));
		table.put(User_Regist_Rules.class, to(User_Regist_Rules.class));
		table.put(User_Regist_Activity.class, to(User_Regist_Activity.class));
		table.put(UserRegistSuccessAty.class, to(UserRegistSuccessAty.class, "intent_user_info", regist,
				"id_card", "510107199001011234"));
		table.put(UserForgetPW.class, to(UserForgetPW.class, "intent_data_verify",
				new FgtMobileEmail("zhangsan@volunteer.example", "13800001111"), "intent_data_user_name", "zhangsan"));
		table.put(UserUpStatus.class, to(UserUpStatus.class, "user_info",
				new UserLoginInfo(true, "张三", "ukey-1", 36.5, 120, "小张", 1)));
		table.put(UserAuthRealName.class, to(UserAuthRealName.class, "data_is_authed", true, "data_authed_info",
				authed, "user_id", "1", "id_card", "510107199001011234"));
		// "user_id" goes in as an int here but as a String for UserAuthRealName. getIntExtra and
		// getStringExtra do not convert between the two, so each type must match what that screen
		// reads.
		table.put(UserAuthAty.class, to(UserAuthAty.class, "data_is_authed", true, "data_authed_info", authed,
				"auth_type", 0, "id_card", "510107199001011234", "user_id", 1));
		table.put(UserSetting.class, to(UserSetting.class, "nickname", "小张"));
		table.put(UserUpdatePhone.class, to(UserUpdatePhone.class, "phone", "13800001111"));
		table.put(User_Update_pw.class, to(User_Update_pw.class));
		table.put(UserQRCreate.class, to(UserQRCreate.class, "user_Id", 1));
		table.put(UserQRShowInfo.class, to(UserQRShowInfo.class, "userInfo",
				new UserInfoAll(true, "张三", "13800001111", "小张", 2, 1, 1)));
		table.put(UserActiveAty.class, to(UserActiveAty.class, "vid", 1));
		table.put(UserScoreAty.class, to(UserScoreAty.class, "user_uKey", "ukey-1"));
		table.put(UserSerTimeAty.class, to(UserSerTimeAty.class));
		table.put(UserFullInfoAty.class, to(UserFullInfoAty.class, "user_Id", 1));
		table.put(T_RecruitAty.class, to(T_RecruitAty.class));
		table.put(T_RecruitDetailsAty.class, to(T_RecruitDetailsAty.class, "recruit_details", new RecruitDetails(
				"100-499人", 1, "武侯区", "2人", "五险一金", "本科", "全职", 1, "软件开发", "天府软件有限公司", "天府大道中段",
				"2024-05-01 10:00:00", "高新区天府三街", "hr@tianfu.example", "1年以上", "Java开发工程师", "参与系统开发",
				"8000-12000", "简历请发邮箱", "IT|通信|电子|互联网", "028-86661234")));
		table.put(T_DreamPlanAty.class, to(T_DreamPlanAty.class));
		table.put(T_DreamDetailsAty.class, to(T_DreamDetailsAty.class, "dream_details", new DreamDetails(
				"锦江青年志愿服务队", "100-499人", "电话", "2024-07-31", 1, 1, 1, 1, 1, 1, "2024-07-01", "2024-06-20",
				"2024-05-01 10:00:00", "锦江区", "民营企业", "暑期实习生", "3000", "金融", "hr@jinjiang.example", "会计",
				"3人", "红星路二段", "锦江财务服务公司", "协助整理账目", "jj@volunteer.example", "13800001111",
				"028-84441234", 3)));
		table.put(T_ShopAty.class, to(T_ShopAty.class));
		table.put(T_ShopDetailsAty.class, to(T_ShopDetailsAty.class, "shop_info", new ShopDetails("生活用品",
				"2024-12-31", "2024-01-01", 12, "爱心超市", "", "环保购物袋", "日常购物", "可反复使用的购物袋", "环保购物袋", 20, 15,
				"", 1, 50)));
		table.put(T_MiniCsrAty.class, to(T_MiniCsrAty.class));
		table.put(T_MiniCsrDetailsAty.class, to(T_MiniCsrDetailsAty.class, "mini_details", new MiniCsrDetails(
				"公益组织", "成都青年志愿者协会", "2024-08-31", "山区儿童图书角", 5000, 1, 36, 2150.5, "", "为山区小学捐建图书角",
				"每个图书角需要图书两百册")));
		table.put(MiniCsrListAty.class, to(MiniCsrListAty.class));
		table.put(MiniCsrDetailsAty.class, to(MiniCsrDetailsAty.class, "mini_id", 1));
		table.put(DonateAty.class, to(DonateAty.class, "donate_url",
				"http://www.volunteer-portal.example/alipay/alipayFormApp?out_trade_no=20240501001&total_fee=10&type=2"));
		table.put(CaptureActivity.class, to(CaptureActivity.class));

		// the table holds every activity of the manifest
		TreeSet<String> listed = new TreeSet<String>();
		for (Class<? extends Activity> type : table.keySet()) {
			listed.add(type.getName());
		}
		// Comparing the two sorted sets fails both for a manifest activity missing from the table
		// and for a table entry the manifest lacks.
		assertEquals(declared, listed);

		// Failures are collected instead of thrown, and the final message joins them one per line.
		List<String> failed = new ArrayList<String>();
		for (Map.Entry<Class<? extends Activity>, Intent> row : table.entrySet()) {
			try {
				// The table intent becomes the activity's getIntent, so the screen sees the extras
				// as a caller would send them.
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(row.getKey(), row.getValue());
				Activity screen = controller.setup().get();
				// Idling lets work the screen posted during setup run before finishing is checked.
				Host.idle();
				// the scanner stand-in finishes at once when no image is named
				if (screen.isFinishing() != (row.getKey() == CaptureActivity.class)) {
					failed.add(row.getKey().getSimpleName() + ": finishing");
				}
				// Each screen is paused, stopped and destroyed before the next is built, so errors
				// in those callbacks are reported for that screen too.
				controller.pause().stop().destroy();
			} catch (Throwable e) {
				// Catching Throwable records errors as well as exceptions, and the stack trace is
				// printed to show where each one came from.
				failed.add(row.getKey().getSimpleName() + ": " + e);
				e.printStackTrace();
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}

	/** An intent to the screen with the extras given as key, value pairs. */
	private static Intent to(Class<? extends Activity> type, Object... extras) {
		Intent intent = new Intent(AppContext.getInstance(), type);
		// Arguments are read two at a time. An odd count throws ArrayIndexOutOfBoundsException at
		// extras[i + 1], and a non-String key throws ClassCastException.
		for (int i = 0; i < extras.length; i += 2) {
			String key = (String) extras[i];
			Object value = extras[i + 1];
			// The casts pick the int and boolean putExtra overloads, and Strings go in as text.
			// Any other value must be Serializable or the cast throws. For example, "user_Id", 1
			// stores int 1 under "user_Id".
			if (value instanceof Integer) {
				intent.putExtra(key, (int) (Integer) value);
			} else if (value instanceof Boolean) {
				intent.putExtra(key, (boolean) (Boolean) value);
			} else if (value instanceof String) {
				intent.putExtra(key, (String) value);
			} else {
				intent.putExtra(key, (Serializable) value);
			}
		}
		return intent;
	}
}
