// Stand-in for the Google Play Billing Library (com.android.billingclient.api): a purchase.
package com.android.billingclient.api;

public class Purchase {
	private final String orderId;

	Purchase(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
