package com.jalbenex.seaplus.prepaidcard.sdk.api;

public interface IApiList {
	String PREPAID_CARD_DOMAIN = System.getProperty("seaplus.host", "https://payment.molthailand.com");
	String PREPAID_CARD_API = PREPAID_CARD_DOMAIN + "/web/index.php";
	String PREPAID_CARD_TEST_API = PREPAID_CARD_DOMAIN + "/web-test/index.php";
}
