/*
 * Creates the LINEPAY channel once, in a static initializer, for LINEPayRequest.Builder to use.
 */
package com.jalbenex.seaplus.linepay.sdk;

import com.jalbenex.seaplus.webview.sdk.Channel;

/**
 * <p>
 * LINEPay Channel
 * 
 */
public final class LINEPay {
	/**
	 * @see com.jalbenex.seaplus.linepay.sdk.LINEPay
	 */
	public static final Channel channel;
	
	static {
		channel = Channel.createChannel("LINEPAY", "linepay");
	}
}
