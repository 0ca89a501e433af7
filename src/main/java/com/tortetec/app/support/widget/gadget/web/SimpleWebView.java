package com.tortetec.app.support.widget.gadget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 平台里的普通网页：链接在本页里打开 */
public class SimpleWebView extends WebView {

	public SimpleWebView(Context context) {
		this(context, null);
	}

	public SimpleWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}
}
