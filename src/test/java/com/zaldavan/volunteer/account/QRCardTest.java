/*
 * Round-trips the volunteer's QR card. The card's bitmap is saved as a PNG in the app's files, and
 * CaptureActivity.PROPERTY_IMAGE is pointed at that file. The scan button on home then opens the
 * scanner, which finishes and leads to UserQRShowInfo. Once volLabelsApp has answered, that screen
 * must show the volunteer's details and the real-name-verified icon.
 */
package com.zaldavan.volunteer.account;

import static com.zaldavan.volunteer.Host.awaitAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zaldavan.volunteer.Host;
import com.zaldavan.volunteer.user.HomeAty;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.user.UserQRCreate;
import com.zaldavan.volunteer.user.UserQRShowInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.CaptureActivity;

@RunWith(RobolectricTestRunner.class)
public class QRCardTest {

	/**
	 * System properties are shared by the whole JVM, so clearing this after each test keeps the
	 * saved image from being scanned in other tests.
	 */
	@After
	public void putTheCameraAway() {
		System.clearProperty(CaptureActivity.PROPERTY_IMAGE);
	}

	@Test
	public void myCardScannedShowsTheVolunteer() throws IOException {
		HomeAty home = Host.meTab("zhangsan", "123456");
		home.findViewById(R.id.user_page_btn_verify_code).performClick();
		UserQRCreate card = Host.next(home);
		Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qr_iv_qr_code)).getDrawable()).getBitmap();
		File image = new File(card.getFilesDir(), "card.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			code.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		card.findViewById(R.id.iv_back).performClick();
		assertTrue(card.isFinishing());

		// Set after the card has closed and before the scan click, since the scanner reads the
		// image when that click opens it.
		System.setProperty(CaptureActivity.PROPERTY_IMAGE, image.getPath());
		home.findViewById(R.id.user_btn_qr_code).performClick();
		Activity scanner = Host.next(home);
		Host.waitFor("the scanned volunteer", scanner::isFinishing);
		UserQRShowInfo info = Host.next(scanner);
		awaitAnswer("volLabelsApp");
		assertTrue(Host.texts(info.getWindow().getDecorView())
				.containsAll(Arrays.asList("张三", "男", "三星级", "已实名认证", "13800138000")));
		ImageView realName = (ImageView) info.findViewById(R.id.qr_user_iv_real_name);
		// getCreatedFromResId tells which drawable resource the icon came from, here the verified
		// one rather than any other.
		assertEquals(R.drawable.verify_real_name_ok, shadowOf(realName.getDrawable()).getCreatedFromResId());
	}
}
