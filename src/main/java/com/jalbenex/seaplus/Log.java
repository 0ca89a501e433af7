package com.jalbenex.seaplus;

import com.jalbenex.seaplus.base.sdk.Sdk;

/** Debug log, only in test mode (the lines carry signed URLs) */
public final class Log {

	public static void d(String pMessage) {
		if (Sdk.isTest()) {
			android.util.Log.d("MOLSEAPlus", pMessage);
		}
	}
}
