/*
 * Shows a donation page in a WebView. The URL comes from the intent extra keyed DONATE_URL.
 * JavaScript is enabled, and links tapped inside the page load in the same WebView instead of
 * being handed elsewhere.
 */
package com.zaldavan.volunteer.mvp;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldavan.volunteer.user.BaseActivity;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.HtmlUtils;

public class DonateAty extends BaseActivity {
	public static final String DONATE_URL = "donate_url";
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_donate);

	}

	@Override
	protected void initData() {
		String donateUrl = getIntent().getStringExtra(DONATE_URL);
		// Uses mWebView, which initView assigns, so initView must have run first.
		mWebView.loadUrl(donateUrl);
	}

	@Override
	protected void initView() {
		setTitleText("微公益捐赠");
		mGetViewSetOnClick(R.id.iv_back);
		mWebView = (WebView) mGetView(R.id.donate_webview);
		WebSettings webSettings=mWebView.getSettings();
		HtmlUtils.setWebView(mWebView);
		webSettings.setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient(){
            // Loading the URL here and returning true marks the navigation as handled, which keeps
            // it inside this screen.
            @Override  
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  
                view.loadUrl(url);  
                return true;  
            }  
  
       });
	}

}
