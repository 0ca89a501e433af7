package com.jalbenex.seaplus.webview.sdk;

/** A payment channel of the web payment page */
public final class Channel {
	private final String mName;
	private final String mChannel;
	private final boolean mIsCashCard;

	private Channel(String pName, String pChannel, boolean pIsCashCard) {
		mName = pName;
		mChannel = pChannel;
		mIsCashCard = pIsCashCard;
	}

	public static Channel createChannel(String pName, String pChannel) {
		return new Channel(pName, pChannel, false);
	}

	/** A cash card channel needs no content and no price */
	public static Channel createCashCardChannel(String pName, String pChannel) {
		return new Channel(pName, pChannel, true);
	}

	public String getChannel() {
		return mChannel;
	}

	public boolean isCashCard() {
		return mIsCashCard;
	}
}
