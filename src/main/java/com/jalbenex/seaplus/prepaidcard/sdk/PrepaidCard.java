package com.jalbenex.seaplus.prepaidcard.sdk;

/**
 * <p>
 * Prepaid card
 * 
 */
@SuppressWarnings("WeakerAccess")
public final class PrepaidCard {
	/**
	 * AIS 12Call.
	 * @see com.jalbenex.seaplus.prepaidcard.sdk.PrepaidCard#create(String, String)
	 */
	public static final PrepaidCard ONETWOCALL_CARD = create("AIS 12Call", "12call");
	
	/**
	 * Happy Dtac.
	 * @see com.jalbenex.seaplus.prepaidcard.sdk.PrepaidCard#create(String, String)
	 */
	public static final PrepaidCard DTACHAPPY_CARD = create("Happy Dtac", "dtachappy");

	/**
	 * True Money.
	 * @see com.jalbenex.seaplus.prepaidcard.sdk.PrepaidCard#create(String, String)
	 */
	public static final PrepaidCard TRUEMONEY_CARD = create("True Money", "truemoney");
	
	/**
	 * MOL Point.
	 * @see com.jalbenex.seaplus.prepaidcard.sdk.PrepaidCard#create(String, String)
	 */
	public static final PrepaidCard MOLPOINT_CARD = create("MOL Point", "molpoints");
	
	/**
	 * Display name only. It takes no part in choosing card fields.
	 */
	private String mCardName;

	/**
	 * Sent as the "channel" parameter of a verify request.
	 */
	private String mCardParam;

	private static final PrepaidCard create(String pCardName, String pCardParam) {
		return new PrepaidCard(pCardName, pCardParam);
	}

	/**
	 * Private, so the four constants are the only instances. equals is not overridden, so
	 * comparing against them is an identity check.
	 */
	private PrepaidCard(String pCardName, String pCardParam) {
		mCardParam = pCardParam;
		mCardName = pCardName;
	}

	/**
	 * @return The card name
	 */
	public String getCardName() {
		return mCardName;
	}

	/**
	 * @return The card parameter
	 */
	public String getCardParam() {
		return mCardParam;
	}
}
