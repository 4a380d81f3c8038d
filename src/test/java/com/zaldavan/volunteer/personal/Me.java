package com.zaldavan.volunteer.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;

import org.robolectric.shadows.ShadowDialog;

import wu.han.wheel.WheelView;

/** The steps the personal centre's tests share: its screens, their images, lists, dialogs and wheels. */
final class Me {
	private Me() {
	}

	/** Taps the view and opens the screen it starts. */
	static <T extends Activity> T open(Activity from, int id) {
		from.findViewById(id).performClick();
		return Host.next(from);
	}

	/** The drawable resource an image view shows. */
	static int image(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Waits until a list shows rows. */
	static void waitForRows(ListView list) {
		Host.waitFor("the list's rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Turns the wheel of the popup shown last to the item. */
	static void wheel(int item) {
		PopupWindow pop = shadowOf(AppContext.getInstance()).getLatestPopupWindow();
		((WheelView) pop.getContentView().findViewById(R.id.pop_wheel_view)).setCurrentItem(item);
	}
}
