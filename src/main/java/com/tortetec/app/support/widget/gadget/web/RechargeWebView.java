package com.tortetec.app.support.widget.gadget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 储值网页：页面在本页内打开；setRefresh(true) 后载入的页面成为第一页（清掉之前的历史） */
public class RechargeWebView extends WebView {
	private boolean refresh;

	public RechargeWebView(Context context) {
		this(context, null);
	}

	public RechargeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (refresh) {
					refresh = false;
					clearHistory();
				}
			}
		});
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}
}
