// Stand-in for the Google Play Billing Library (com.android.billingclient.api): what to buy.
package com.android.billingclient.api;

public class BillingFlowParams {

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {

		public Builder setSku(String sku) {
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public BillingFlowParams build() {
			return new BillingFlowParams();
		}
	}
}
