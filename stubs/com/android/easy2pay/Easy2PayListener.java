// Stand-in for the Easy2Pay SMS billing library's listener (com.android.easy2pay): called members only.
package com.android.easy2pay;

public interface Easy2PayListener {
	void onEvent(String txId, String userId, String priceId, int code, String description);

	void onError(String txId, String userId, String priceId, int code, String description);

	void onPurchaseResult(String partnerTxId, String userId, String priceId, String txId, int status, String detail);
}
