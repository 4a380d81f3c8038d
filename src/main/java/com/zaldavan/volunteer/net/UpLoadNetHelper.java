/*
 * uploadSubmit sends a blocking multipart/form-data POST over HttpURLConnection. It writes every
 * text field first, then every file under the field name "file", then the closing boundary. It
 * then reads the whole response body and returns it as a UTF-8 string. Every I/O or HTTP failure
 * is thrown to the caller.
 */
package com.zaldavan.volunteer.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 以 multipart/form-data 方式上传文字字段和文件（HttpURLConnection）
 */
public class UpLoadNetHelper {

	/**
	 * The same fixed boundary separates every part, so the body of any part must not contain this
	 * string.
	 */
	private static final String BOUNDARY = "----VolunteerFormBoundary7MA4YWxk";
	private static final String LINE_END = "\r\n";
	/**
	 * 30 seconds, applied separately to connecting and to each read.
	 */
	private static final int TIME_OUT = 30 * 1000;

	/**
	 * 同步提交，须在后台线程调用
	 * @param url    地址
	 * @param params 文字字段
	 * @param files  文件，每个都以 "file" 为字段名
	 * @return 服务器返回的文本
	 */
	public String uploadSubmit(String url, Map<String, String> params, File[] files) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIME_OUT);
		conn.setReadTimeout(TIME_OUT);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// A null value is sent as an empty field instead of the text "null".
				String value = entry.getValue() == null ? "" : entry.getValue();
				// Each text part is written as: the "--" + boundary line, a Content-Disposition
				// header with the field name, a Content-Type header, a blank line, then the value
				// and a CRLF.
				out.write(("--" + BOUNDARY + LINE_END
						+ "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
						+ "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
						+ value + LINE_END).getBytes("UTF-8"));
			}
		}
		if (files != null) {
			for (File file : files) {
				// Every file part uses the same field name "file", with the file's own name as
				// filename, so the server sees several values under one name.
				out.write(("--" + BOUNDARY + LINE_END
						+ "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
						+ "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
				FileInputStream in = new FileInputStream(file);
				copy(in, out);
				in.close();
				// The CRLF after the file bytes ends the part, so the next boundary line starts on
				// a new line.
				out.write(LINE_END.getBytes("UTF-8"));
			}
		}
		// The closing delimiter is the boundary with "--" after it, which ends the multipart body.
		out.write(("--" + BOUNDARY + "--" + LINE_END).getBytes("UTF-8"));
		out.flush();
		// The request body is closed before the response is read; the request is complete only at
		// this point.
		out.close();

		// 非2xx时 getInputStream 抛出异常，由调用者处理
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		copy(in, result);
		in.close();
		conn.disconnect();
		// The response is decoded as UTF-8 no matter what charset the server declares.
		return result.toString("UTF-8");
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		// Copies in 4096-byte chunks, so memory use does not depend on file size.
		byte[] buffer = new byte[4096];
		int len;
		// read returns -1 at end of stream; a short read writes only len bytes, so stale buffer
		// contents are never sent.
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
	}
}
