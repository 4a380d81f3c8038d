package com.zaldavan.volunteer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldavan.volunteer.user.SplashActivity;
import com.zaldavan.volunteer.utils.Base64Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.utils.SPUtils;

/** Drives the app as a user and the system do: the launcher, the screens it starts, the answers it waits for. */
public final class Host {
	private Host() {
	}

	/** Keeps a user's name and password as UserLoginAty saves them after a login: the next launch logs in silently. */
	public static void saveCredentials(String name, String password) {
		SPUtils.put(AppContext.getInstance(), "user_name", name);
		SPUtils.put(AppContext.getInstance(), "user_pw", Base64Utils.encode(password.getBytes()));
	}

	/** Starts the app from the launcher and returns the screen the splash hands on to. */
	public static Activity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(AppContext.getInstance(), SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		if (SPUtils.get(splash, "user_name", null) != null) {
			// the silent login's answer comes within the splash's time on a device: a session or a refusal shown
			waitFor("the silent login's answer", () -> AppContext.UKEY != null || ShadowToast.getLatestToast() != null);
		}
		idleFor(SplashActivity.SPLASH_TIME);
		return next(splash);
	}

	/** Opens the screen that the given one started last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs what is due on the main looper. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given time pass on the main looper. */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits (10 s at most) for answers from the network threads, running the main looper meanwhile. */
	public static void waitFor(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the shown TextViews (buttons too) under a view, in layout order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
