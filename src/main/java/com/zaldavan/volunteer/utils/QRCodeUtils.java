/*
 * Renders text as a square QR code and shows it in an ImageView. initCoding converts the fixed 250
 * dp side to pixels. createQRBitmap asks ZXing for a bit matrix of that size and paints each cell
 * black or white.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 生成二维码图片
 */
public class QRCodeUtils {

	/** 二维码边长 dp */
	private static final int QR_SIZE_DP = 250;

	/** 把 text 编成二维码显示到 imageView */
	public static void initCoding(Context context, String text, ImageView imageView) {
		int size = DensityUtil.dip2px(context, QR_SIZE_DP);
		try {
			imageView.setImageBitmap(createQRBitmap(text, size));
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	private static Bitmap createQRBitmap(String text, int size) throws WriterException {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Pixels are stored row by row, so cell (x, y) lands at index y * width + x.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
