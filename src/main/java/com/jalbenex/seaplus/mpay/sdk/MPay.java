/*
 * Creates the MPAY channel once, in a static initializer, for MPayRequest.Builder to use.
 */
package com.jalbenex.seaplus.mpay.sdk;

import com.jalbenex.seaplus.webview.sdk.Channel;

/**
 * <p>
 * MPay Channel
 * 
 */
public final class MPay {
	/**
	 * @see com.jalbenex.seaplus.mpay.sdk.MPay#channel
	 */
	public static final Channel channel;
	
	static {
		channel = Channel.createChannel("MPAY", "mpay");
	}
}
