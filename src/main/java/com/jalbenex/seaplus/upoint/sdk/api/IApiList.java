package com.jalbenex.seaplus.upoint.sdk.api;

public interface IApiList {
	String UPOINT_DOMAIN = "http://127.0.0.1:18080";
	String UPOINT_API = UPOINT_DOMAIN;
	
	/**
	 * Get sms code API
	 */
	String UPOINT_GET_SMS_CODE_API = UPOINT_API + "/sdk_server/init.php";
	
	/**
	 * Result inquiry API
	 */
	String UPOINT_RESULT_INQUIRY_API = UPOINT_API + "/upoint/inquiry.php";
	String UPOINT_RESULT_INQUIRY_TEST_API = UPOINT_DOMAIN + "/android-lab/dev/usdk/returnDR.php";
}
