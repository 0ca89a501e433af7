package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalbenex.seaplus.base.sdk.IMolWebView;

/** The payment page; its commands go to the presenter */
public class MolWebView extends WebView implements IMolWebView {

	public MolWebView(Context pContext) {
		super(pContext);
		getSettings().setJavaScriptEnabled(true);
	}

	public void setMolWebViewPresenter(final BaseMolWebViewPresenter pPresenter) {
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return pPresenter.handlerUrl(url);
			}
		});
	}
}
