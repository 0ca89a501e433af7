package com.jalbenex.seaplus.prepaidcard.sdk.api;

public interface IApiList {
	String PREPAID_CARD_DOMAIN = "http://127.0.0.1:18080";
	String PREPAID_CARD_API = PREPAID_CARD_DOMAIN + "/web/index.php";
	String PREPAID_CARD_TEST_API = PREPAID_CARD_DOMAIN + "/web-test/index.php";
}
