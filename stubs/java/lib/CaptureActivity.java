package lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zaldavan.volunteer.bean.UserInfoAll;
import com.zaldavan.volunteer.config.URL;
import com.zaldavan.volunteer.net.networkhelper.userhelper.GetUserInfoByIdHeleper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.user.UserQRShowInfo;

/**
 * Stand-in for the camera QR scanner (plain stand-in for a device): instead of the camera it
 * decodes the image file named by the system property "capture.image" (PNG or JPEG) with zxing,
 * then hands the text on as the app reads it: a volunteer's card ("userInfo|id|hm", made by
 * UserQRCreate) is fetched with GetUserInfoByIdHeleper and shown by UserQRShowInfo. With no file,
 * no code or another text it finishes.
 */
public class CaptureActivity extends Activity {

	/** System property naming the image that the "camera" sees. */
	public static final String PROPERTY_IMAGE = "capture.image";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setText("扫描中...");
		setContentView(tv);

		String text = decode(System.getProperty(PROPERTY_IMAGE));
		// A card such as userInfo|42|x splits into three parts and requests USER_INFO_BY_ID + 42.
		// Any other text, or an image with no code, ends the activity.
		String[] card = text == null ? new String[0] : text.split("\\|");
		if (card.length != 3 || !card[0].equals("userInfo")) {
			finish();
			return;
		}
		GetUserInfoByIdHeleper helper = new GetUserInfoByIdHeleper(this);
		helper.setDataListener(new UIDataListener<UserInfoAll>() {
			@Override
			public void onDataChanged(UserInfoAll data) {
				Intent intent = new Intent(CaptureActivity.this, UserQRShowInfo.class);
				intent.putExtra(UserQRShowInfo.INTENT_TAG_USERINFO, data);
				startActivity(intent);
				finish();
			}
		});
		helper.doHttpGet(URL.USER_INFO_BY_ID + card[1]);
	}

	private static String decode(String path) {
		if (path == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		try {
			BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
			// MultiFormatReader reads every format zxing supports, so text from codes that are not
			// QR also reaches the card check.
			return new MultiFormatReader().decode(binary).getText();
		} catch (Exception e) {
			return null;
		}
	}
}
