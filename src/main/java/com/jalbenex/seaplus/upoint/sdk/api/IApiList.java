/*
 * Endpoint URLs are fixed once when the interface loads. If the seaplus.host system property is
 * set, it replaces the default host for every endpoint, including the test one.
 */
package com.jalbenex.seaplus.upoint.sdk.api;

public interface IApiList {
	String UPOINT_DOMAIN = System.getProperty("seaplus.host", "https://sdk.payment.example");
	String UPOINT_API = UPOINT_DOMAIN;
	
	/**
	 * Get sms code API
	 */
	String UPOINT_GET_SMS_CODE_API = UPOINT_API + "/sdk_server/init.php";
	
	/**
	 * Result inquiry API
	 */
	String UPOINT_RESULT_INQUIRY_API = UPOINT_API + "/upoint/inquiry.php";
	String UPOINT_RESULT_INQUIRY_TEST_API = System.getProperty("seaplus.host", "http://203.0.113.10") + "/android-lab/dev/usdk/returnDR.php";
}
