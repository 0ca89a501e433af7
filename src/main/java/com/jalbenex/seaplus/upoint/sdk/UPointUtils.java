/*
 * Accepts a mobile number only if it is non-empty, starts with 08 and is 10 to 12 characters long,
 * e.g. 0812345678.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.text.TextUtils;

final class UPointUtils {

	public final static boolean checkMobileNumberFormat(String pMobileNumber) {
		if (!TextUtils.isEmpty(pMobileNumber) && pMobileNumber.startsWith("08")
				&& pMobileNumber.length() >= 10 && pMobileNumber.length() <= 12) {
			return true;
		}
		return false;
	}
}
