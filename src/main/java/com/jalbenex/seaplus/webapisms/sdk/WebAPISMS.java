/*
 * Defines the shared channel, built from WebAPISMS and psms, that WebAPISMSRequest builders pass
 * on.
 */
package com.jalbenex.seaplus.webapisms.sdk;

import com.jalbenex.seaplus.webview.sdk.Channel;

/**
 * Web API SMS application
 * 
 */
public final class WebAPISMS {
	public static final Channel channel = Channel.createChannel("WebAPISMS",
			"psms");
}
