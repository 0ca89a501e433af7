// Stand-in for the Google Play Billing Library's client (com.android.billingclient.api, 1.x form): plain billing
// that answers unpaid (USER_CANCELED) unless a test's own call to setPaid(true) makes it answer paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

public class BillingClient {

	public interface BillingResponse {
		int OK = 0;
		int USER_CANCELED = 1;
	}

	public interface SkuType {
		String INAPP = "inapp";
	}

	private static boolean sPaid;
	private static int sOrders;
	private final PurchasesUpdatedListener listener;

	/** Only tests call this. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public void startConnection(BillingClientStateListener stateListener) {
		stateListener.onBillingSetupFinished(BillingResponse.OK);
	}

	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (sPaid) {
			listener.onPurchasesUpdated(BillingResponse.OK,
					Collections.singletonList(new Purchase("GPA.standin-" + ++sOrders)));
		} else {
			listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
		}
		return BillingResponse.OK;
	}

	public void endConnection() {
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}
}
