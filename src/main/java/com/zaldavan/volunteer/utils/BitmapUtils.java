/*
 * Writes a bitmap to disk as a JPEG file at quality 100.
 */
package com.zaldavan.volunteer.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * 把图片存为 dirPath/fileName.jpg
	 * @return 写好的文件，出错时为 null
	 */
	public static File saveBitmapFile(Bitmap bitmap, String fileName, String dirPath) {
		// The ".jpg" suffix is appended here, so callers pass the bare name. FileOutputStream
		// replaces any existing file with that name.
		File file = new File(dirPath, fileName + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
