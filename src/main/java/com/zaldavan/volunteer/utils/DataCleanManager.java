/*
 * Reports the size of a directory tree as text with a unit, and empties the app's cache directory.
 * Both walk the tree recursively with listFiles; sizes are summed in bytes before getFormatSize
 * picks a unit.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除缓存
 */
public class DataCleanManager {

	/** 目录大小的文字，如 "0.0Byte"、"1.25MB" */
	public static String getCacheSize(File file) throws Exception {
		return getFormatSize(getFolderSize(file));
	}

	/** 清除本应用内部缓存 /data/data/包名/cache */
	public static void cleanInternalCache(Context context) {
		deleteFilesByDirectory(context.getCacheDir());
	}

	private static long getFolderSize(File file) {
		long size = 0;
		File[] files = file.listFiles();
		// listFiles gives null for a plain file or an unreadable directory, so the length of the
		// path itself is counted.
		if (files == null) {
			return file.length();
		}
		for (File f : files) {
			size += f.isDirectory() ? getFolderSize(f) : f.length();
		}
		return size;
	}

	private static void deleteFilesByDirectory(File directory) {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			// Children are emptied first because File.delete fails on a non-empty directory.
			if (f.isDirectory()) {
				deleteFilesByDirectory(f);
			}
			f.delete();
		}
	}

	private static String getFormatSize(double size) {
		double kb = size / 1024;
		// Under 1024 bytes the raw double is printed, so 0 gives "0.0Byte". Larger sizes are
		// rounded half-up to two places: 1310720 bytes is 1280 KB, which gives "1.25MB".
		if (kb < 1) {
			return size + "Byte";
		}
		double mb = kb / 1024;
		if (mb < 1) {
			return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gb = mb / 1024;
		if (gb < 1) {
			return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
	}
}
