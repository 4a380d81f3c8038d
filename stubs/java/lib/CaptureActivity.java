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

/**
 * Stand-in for the camera QR scanner (plain stand-in for a device): instead of the camera it
 * decodes the image file named by the system property "capture.image" (PNG or JPEG) with zxing,
 * then sets RESULT_OK with the text under the extra "result" and finishes. With no file or no
 * code it sets RESULT_CANCELED and finishes.
 */
public class CaptureActivity extends Activity {

	/** System property naming the image that the "camera" sees. */
	public static final String PROPERTY_IMAGE = "capture.image";
	/** Extra key of the decoded text. */
	public static final String EXTRA_RESULT = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setText("扫描中...");
		setContentView(tv);

		String text = decode(System.getProperty(PROPERTY_IMAGE));
		if (text == null) {
			setResult(RESULT_CANCELED);
		} else {
			Intent data = new Intent();
			data.putExtra(EXTRA_RESULT, text);
			setResult(RESULT_OK, data);
		}
		finish();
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
			return new MultiFormatReader().decode(binary).getText();
		} catch (Exception e) {
			return null;
		}
	}
}
