// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the purchase result listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

	void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
