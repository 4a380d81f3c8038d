/*
 * Holds the shared steps of the personal centre tests. All of them are static and keep no state,
 * and they act on whatever screen, dialog or popup Robolectric recorded last. A tap starts a
 * screen and Host.next hands it over. Dialogs are read as the latest one shown, and wheel popups
 * as the application's latest popup window. Because of that, each helper must run right after the
 * tap that shows its dialog or popup.
 */
package com.zaldavan.volunteer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserUpStatus;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wu.han.wheel.WheelView;

/** The steps the personal centre's tests share: its screens, their images, lists, dialogs and wheels. */
final class Me {
	/**
	 * The constructor is private because the class holds only static steps and is never
	 * instantiated.
	 */
	private Me() {
	}

	/** Taps the view and opens the screen it starts. */
	static <T extends Activity> T open(Activity from, int id) {
		from.findViewById(id).performClick();
		// The tap must come first, since Host.next takes the screen that from has just started.
		return Host.next(from);
	}

	/** The drawable resource an image view shows. */
	static int image(Activity screen, int id) {
		// getCreatedFromResId gives the resource the drawable was loaded from, so tests compare
		// R.drawable ids rather than bitmaps.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Waits until a list shows rows. */
	static void waitForRows(ListView list) {
		// The adapter is checked first, so rows are never asked of a list that has not been given
		// an adapter yet.
		Host.waitFor("the list's rows", () -> list.getAdapter() != null && Host.rows(list).getCount() > 0);
	}

	static Dialog dialog() {
		// Returns the latest dialog shown anywhere in the test, so it names the intended dialog
		// only when read right after the tap that showed it.
		return ShadowDialog.getLatestDialog();
	}

	/** Taps the review-team field, sees the offered teams and picks one; the field shows it. */
	static void pickTeam(Activity form, int field, int offered, int position, String name) {
		form.findViewById(field).performClick();
		// The team list belongs to the dialog that the field's tap has just opened, and it fills
		// asynchronously, hence the wait before counting.
		ListView teams = ((PullToRefreshListView) dialog().findViewById(R.id.dialog_verify_team_lv)).getRefreshableView();
		waitForRows(teams);
		assertEquals(offered, Host.rows(teams).getCount());
		Host.tapRow(teams, position);
		// For example, pickTeam(auth, field, 4, 0, name) expects four teams, taps the first one,
		// and then the field must read that team's name.
		assertEquals(name, Host.text(form, field));
	}

	/**
	 * After a form is sent: its success dialog confirmed closes the form, and the status screen, at
	 * once and opened again, shows the authentication in review.
	 */
	static void inReview(Activity home, Activity form, UserUpStatus status, Dialog sent, int button) {
		// sent is the dialog that submitted the form; the success dialog is told apart from it by
		// waiting for a different latest dialog that is showing.
		Host.waitFor("the success dialog", () -> dialog() != sent && dialog().isShowing());
		assertEquals("恭喜你，申请成功！", Host.text(dialog(), R.id.dialog_content));
		dialog().findViewById(R.id.dialog_confirm).performClick();
		// Confirming the success dialog must finish the form screen.
		assertTrue(form.isFinishing());
		Host.idle();
		// After idling, the status screen still open under the form already shows the in-review
		// image without being reopened.
		assertEquals(R.drawable.auth_verifying, image(status, button));
		UserUpStatus again = open(home, R.id.user_btn_up_status);
		// A freshly opened status screen must also receive its answer before its image is read.
		Host.awaitAnswer("volLabelsApp");
		assertEquals(R.drawable.auth_verifying, image(again, button));
		again.findViewById(button).performClick();
		assertEquals("认证审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
	}

	/** Turns the wheel of the popup shown last to the item. */
	static void wheel(int item) {
		// The popup is the application's latest popup window, so the tap on the field that shows
		// it must come just before this call; setCurrentItem then moves the wheel to the given
		// index, and the field takes that item's text.
		PopupWindow pop = shadowOf(AppContext.getInstance()).getLatestPopupWindow();
		((WheelView) pop.getContentView().findViewById(R.id.pop_wheel_view)).setCurrentItem(item);
	}
}
