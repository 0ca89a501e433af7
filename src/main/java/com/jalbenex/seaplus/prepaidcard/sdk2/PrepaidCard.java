package com.jalbenex.seaplus.prepaidcard.sdk2;

import com.jalbenex.seaplus.webview.sdk.Channel;

/** Prepaid card paid through the web payment page */
public final class PrepaidCard {
	public static final PrepaidCard ONETWOCALL_CARD = new PrepaidCard("AIS 12Call", "12call");
	public static final PrepaidCard DTACHAPPY_CARD = new PrepaidCard("Happy Dtac", "dtachappy");
	public static final PrepaidCard TRUEMONEY_CARD = new PrepaidCard("True Money", "truemoney");
	public static final PrepaidCard MOLPOINTS_CARD = new PrepaidCard("MOL Point", "molpoints");

	private final Channel mChannel;

	private PrepaidCard(String pCardName, String pChannel) {
		mChannel = Channel.createCashCardChannel(pCardName, pChannel);
	}

	public Channel getChannel() {
		return mChannel;
	}
}
