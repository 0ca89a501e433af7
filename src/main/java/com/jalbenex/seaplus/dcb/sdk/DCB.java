/*
 * Creates the DCB channel once, in a static initializer, for DCBRequest.Builder to use.
 */
package com.jalbenex.seaplus.dcb.sdk;

import com.jalbenex.seaplus.webview.sdk.Channel;

/**
 * <p>
 * DCB Channel
 */
public final class DCB {
	/**
	 * @see com.jalbenex.seaplus.dcb.sdk.DCB
	 */
	public static final Channel channel;
	
	static {
		channel = Channel.createChannel("DCB", "dcb");
	}

}
