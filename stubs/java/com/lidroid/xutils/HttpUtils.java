package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the xUtils 2 HttpUtils (working replacement): download fetches the URL with
 * HttpURLConnection (which honours the JVM proxy settings) into the target file on a background
 * thread and calls the callback on the main looper. autoResume and autoRename are not used: the
 * file is always written whole under the given name.
 */
public class HttpUtils {


	/**
	 * Returns nothing here, while xUtils returns an HttpHandler that can cancel the download.
	 */
	public void download(final String url, final String target, boolean autoResume, boolean autoRename,
			final RequestCallBack<File> callBack) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = new File(target);
				long total = 0;
				long current = 0;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					try {
						int code = conn.getResponseCode();
						if (code >= 300) {
							fail(callBack, new HttpException("HTTP " + code), conn.getResponseMessage());
							return;
						}
						total = conn.getContentLength();
						if (file.getParentFile() != null) {
							file.getParentFile().mkdirs();
						}
						InputStream in = conn.getInputStream();
						OutputStream out = new FileOutputStream(file);
						try {
							byte[] buf = new byte[8192];
							int n;
							while ((n = in.read(buf)) != -1) {
								out.write(buf, 0, n);
								current += n;
							}
						} finally {
							out.close();
							in.close();
						}
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					fail(callBack, new HttpException(e), e.getMessage());
					return;
				}
				final long t = total;
				final long c = current;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Progress is reported once, at the end, not during the transfer as in
						// xUtils. Total is -1 when the server sends no length.
						callBack.onLoading(t, c, false);
						callBack.onSuccess(new ResponseInfo<File>(file));
					}
				});
			}
		}).start();
	}

	private static void fail(final RequestCallBack<File> callBack, final HttpException error, final String msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, msg);
			}
		});
	}
}
