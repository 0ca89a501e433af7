// Stand-in for the Easy2Pay SMS billing library (com.android.easy2pay): plain billing that answers unpaid
// unless a test's own call to setPaid(true) makes it answer paid.
package com.android.easy2pay;

import android.content.Context;

public class Easy2Pay {
	public enum Language { EN, TH, MS, ID, VI }

	private static boolean sPaid;
	private Easy2PayListener mListener;

	/** Only tests call this. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public Easy2Pay(Context context, String partnerId, String secretKey, int maxWaitSeconds, boolean fullScreen,
			String mcc, String mnc, Language language) {
	}

	public void setEasy2PayListener(Easy2PayListener listener) {
		mListener = listener;
	}

	public void purchase(String partnerTxId, String userId, String priceId) {
		if (sPaid) {
			mListener.onPurchaseResult(partnerTxId, userId, priceId, "E2P" + partnerTxId, 200, "Success");
		} else {
			mListener.onError(null, userId, priceId, 402, "Unpaid");
		}
	}

	public void onActivityResume() {
	}

	public void onActivityPause() {
	}
}
