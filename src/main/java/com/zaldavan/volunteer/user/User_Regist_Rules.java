/*
 * Shows the volunteer service rules from a bundled asset HTML file in a WebView, with a back
 * control that closes the screen.
 */
package com.zaldavan.volunteer.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class User_Regist_Rules extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_regist_rules);
		initView();
	}

	private void initView() {
		WebView rulesWebView = (WebView)findViewById(R.id.regist_rules_webView);
		findViewById(R.id.regist_rules_back).setOnClickListener(this);
		rulesWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		// A wide viewport plus overview mode fits the page to the screen width, and SINGLE_COLUMN
		// reflows the text into one column.
		rulesWebView.getSettings().setUseWideViewPort(true);
		rulesWebView.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = rulesWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  
        rulesWebView.loadUrl("file:///android_asset/xieyi.html");

	}

	@Override
	public void onClick(View v) {
		// Only the back control gets this listener, so every click that reaches here closes the
		// page.
		finish();
	}

}
