package com.jalbenex.seaplus.base.sdk;

public interface IMolWebView {
	void loadUrl(String pUrl);
}
