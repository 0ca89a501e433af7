package com.jalbenex.seaplus.base.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class Sdk {
	private static final boolean TEST = false;

	private static final int MCC_THAILAND = 520;
	private static final int MCC_MALAYSIA = 502;
	private static final int MCC_INDONESIA = 510;
	private static final int MCC_VIETNAM = 452;

	public static boolean isTest() {
		return TEST;
	}

	/** @return {mcc, mnc} of the SIM card, or null without one */
	public static String[] getSimOperator(Context pContext) {
		TelephonyManager manager = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager == null ? null : manager.getSimOperator();
		if (operator == null || operator.length() < 5) {
			return null;
		}
		return new String[] { operator.substring(0, 3), operator.substring(3) };
	}

	/** Easy2Pay serves the operators of Thailand, Malaysia, Indonesia and Vietnam */
	public static boolean isSupportSmsBilling(int pMcc, int pMnc) {
		return pMcc == MCC_THAILAND || pMcc == MCC_MALAYSIA || pMcc == MCC_INDONESIA || pMcc == MCC_VIETNAM;
	}

	public static boolean isSupportUPoint(int pMcc, int pMnc) {
		return pMcc == MCC_INDONESIA;
	}

	public static boolean isTelkomsel(int pMcc, int pMnc) {
		return pMcc == MCC_INDONESIA && pMnc == 10;
	}
}
