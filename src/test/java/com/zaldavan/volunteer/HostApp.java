/*
 * Test application class. onCreate prepares the device in a fixed order and only then calls
 * AppContext.onCreate, so the app's own startup already finds the server running, fresh statics,
 * mounted storage and the LocationService binding.
 */
package com.zaldavan.volunteer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Environment;

import com.zaldavan.volunteer.service.LocationService;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/**
 * The device around the app under Robolectric: each test starts the app as a new process would
 * (the app's static state fresh, its external storage mounted), the server stand-in answers every host, and binding
 * LocationService hands back the service's own binder, as the system does.
 */
public class HostApp extends AppContext {
	@Override
	public void onCreate() {
		StubServer.start();
		freshProcess();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LocationService service = Robolectric.setupService(LocationService.class);
		shadowOf(this).setComponentNameAndServiceForBindService(
				new ComponentName(this, LocationService.class), service.onBind(null));
		super.onCreate();
	}

	/** Robolectric keeps the app's classes loaded between tests; a new process would not. */
	private static void freshProcess() {
		AppContext.UKEY = null;
		AppContext.TID = 0;
		LocationService.location_city = "定位中";
		String app = "com.zaldavan.volunteer.";
		// Each entry is a fully qualified class name followed by a static field name, split at the
		// last dot. The field is made accessible and set to null. A missing class or field fails
		// at once, so renaming any of them means updating this list.
		for (String field : new String[] { app + "db.XDBHelper.db", app + "db.DistrictDBManager.sDatabase",
				app + "utils.LoadingWindow.window", app + "bitmap.BitmapHelper.bitmapUtils",
				app + "bitmap.MiniBitmapHelper.bitmapUtils", app + "navigation.NavigationHelper.instance",
				app + "user.PositionMapAty.mLatlng", "com.umeng.update.UmengUpdateAgent.sListener",
				"com.baidu.navisdk.adapter.BaiduNaviManager.sInstance" }) {
			int dot = field.lastIndexOf('.');
			try {
				Field f = Class.forName(field.substring(0, dot))
						.getDeclaredField(field.substring(dot + 1));
				f.setAccessible(true);
				f.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
	}
}
