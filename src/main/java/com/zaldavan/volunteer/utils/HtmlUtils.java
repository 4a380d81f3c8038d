/*
 * Prepares HTML fragments for a WebView and configures that WebView. Both htmlForMat overloads
 * widen every img tag, replace each pixel font-size with one value, add a viewport meta tag unless
 * "meta" already appears, then prefix a style block. The one-argument form inserts
 * AppContext.HTML_TEXT_SIZE as written; the other appends "px" to its pixel count.
 */
package com.zaldavan.volunteer.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaldavan.volunteer.AppContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils {

	/**
	 * 格式化Html
	 * @param text  text
	 * @return html
	 */
	public static String htmlForMat(String text) {
		try {
			text = text.replaceAll("<img", "<img style=\"width: 100%\" text-align:center");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only font sizes are replaced; widths, heights and margins keep their px values.
			Pattern pattern = Pattern.compile("font-size:\\s*[0-9]+px");
			Matcher matcher = pattern.matcher(text);
			// For example "font-size:12px" and "font-size: 20px" both become "font-size: " plus
			// HTML_TEXT_SIZE; sizes in em or pt don't match and stay unchanged.
			text = matcher.replaceAll("font-size: " + AppContext.HTML_TEXT_SIZE);
		} catch (Exception e) {
		}
		// Any "meta" substring, even in plain text, skips the header; a null text reaches this
		// line and throws here, since both earlier failures were caught.
		if (!text.contains("meta")) {
			String header = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, minimum-scale=1.0, maximum-scale=1.0\"/>";
			text = header + text;
		}
		// The style block sets the size on p, div, span and a elements that have no inline
		// font-size of their own.
		return "<style> p,div,span,a{font-size: " + AppContext.HTML_TEXT_SIZE + ";}</style>" + text;
	}

	/**
	 * 格式化Html
	 * @param text
	 * @param fontsize
	 * @return
	 */
	public static String htmlForMat(String text, int fontsize) {
		try {
			text = text.replaceAll("<img", "<img style=\"width: 100%\" text-align:center");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Pattern pattern = Pattern.compile("font-size:\\s*[0-9]+px");
			Matcher matcher = pattern.matcher(text);
			// With fontsize 16, "font-size: 14px" becomes "font-size: 16px".
			String text_size = "font-size: " + String.valueOf(fontsize) + "px";
			text = matcher.replaceAll(text_size);
		} catch (Exception e) {
		}
		if (!text.contains("meta")) {
			String header = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, minimum-scale=1.0, maximum-scale=1.0\"/>";
			text = header + text;
		}
		return "<style> p,div,span,a{font-size: " + String.valueOf(fontsize) + "px;}</style>" + text;
	}

	/**
	 * WebView相关设置
	 * @param view view
	 */
	public static void setWebView(WebView view) {
		WebSettings setting = view.getSettings();
		// 不支持缩放
		setting.setSupportZoom(false);
		setting.setUseWideViewPort(true);
		setting.setAllowFileAccess(true);
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		setting.setBlockNetworkImage(false);
		setting.setBuiltInZoomControls(false);
		setting.setLoadWithOverviewMode(true);
		setting.setJavaScriptCanOpenWindowsAutomatically(true);
	}
}
