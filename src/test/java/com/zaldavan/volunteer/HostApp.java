package com.zaldavan.volunteer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.zaldavan.volunteer.service.LocationService;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * The device around the app under Robolectric: the server stand-in answers every host, and binding
 * LocationService hands back the service's own binder, as the system does.
 */
public class HostApp extends AppContext {
	@Override
	public void onCreate() {
		StubServer.start();
		LocationService service = Robolectric.setupService(LocationService.class);
		shadowOf(this).setComponentNameAndServiceForBindService(
				new ComponentName(this, LocationService.class), service.onBind(null));
		super.onCreate();
	}
}
