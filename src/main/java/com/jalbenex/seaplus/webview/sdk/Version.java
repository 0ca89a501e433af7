package com.jalbenex.seaplus.webview.sdk;

/**
 * WebView SDK version
 * 
 */
final class Version {
	/**
	 * The version code sent with payment requests
	 */
	public static final String code = "2";
}
