package com.jalbenex.seaplus.sdk;

import android.content.Context;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.prepaidcard.sdk2.PrepaidCard;
import com.jalbenex.seaplus.prepaidcard.sdk2.PrepaidCardRequest;
import com.jalbenex.seaplus.smsbilling.sdk.SmsBillingPurchaseRequest;

import org.json.JSONObject;

/** The SDK's entry: a purchase by premium SMS or by prepaid card, its result for the listener */
public final class MOLSEAPlus {

	public enum PaymentChannel {
		PSMS, PREPAID_CARD
	}

	private final Context mContext;
	private final String mServiceId;
	private final String mSecretKey;
	private final Language mLanguage;
	private SmsBillingPurchaseRequest mSmsBillingPurchaseRequest;

	public MOLSEAPlus(Context pContext, String pServiceId, String pSecretKey, Language pLanguage) {
		mContext = pContext;
		mServiceId = pServiceId;
		mSecretKey = pSecretKey;
		mLanguage = pLanguage;
	}

	public void purchaseByPSMS(String pPartnerTransactionId, String pUserId, String pPriceId, String pMcc, String pMnc,
			MOLSEAPlusListener pListener) {
		mSmsBillingPurchaseRequest = new SmsBillingPurchaseRequest.Builder(mContext).partnerId(mServiceId)
				.secretKey(mSecretKey).userId(pUserId).partnerTransactionId(pPartnerTransactionId).priceId(pPriceId)
				.mcc(pMcc).mnc(pMnc).language(mLanguage)
				.setOnRequestListener(wrap(pListener, PaymentChannel.PSMS, "pTxId", "userId", "priceId", "txId")).build();
		mSmsBillingPurchaseRequest.request();
	}

	public void purchaseByPrepaidCard(String pUserId, String pOrderId, MOLSEAPlusListener pListener) {
		purchaseByPrepaidCard(null, pUserId, pOrderId, pListener);
	}

	public void purchaseByPrepaidCard(PrepaidCard pPrepaidCard, String pUserId, String pOrderId,
			MOLSEAPlusListener pListener) {
		new PrepaidCardRequest.Builder(mContext).serviceId(mServiceId).secretKey(mSecretKey).userId(pUserId)
				.orderId(pOrderId).forCard(pPrepaidCard).language(mLanguage)
				.setOnRequestListener(wrap(pListener, PaymentChannel.PREPAID_CARD, "orderid", "uid", "amount", "txid"))
				.build().request();
	}

	/** The result's keys: partner transaction id, user id, price id, transaction id */
	private static OnRequestWrapper<MOLSEAPlusListener> wrap(MOLSEAPlusListener pListener, final PaymentChannel pChannel,
			final String pTxIdKey, final String pUserIdKey, final String pPriceIdKey, final String pTransactionIdKey) {
		return new OnRequestWrapper<MOLSEAPlusListener>(pListener) {
			@Override
			protected void onWrapResult(MOLSEAPlusListener pWrappedListener, JSONObject pResult) {
				pWrappedListener.onRequestSuccess(pChannel, new ResultHolder.Builder().partnerTransactionId(pResult.optString(pTxIdKey))
						.userId(pResult.optString(pUserIdKey)).priceId(pResult.optString(pPriceIdKey))
						.transactionId(pResult.optString(pTransactionIdKey)).build());
			}
		};
	}

	public void onResume() {
		if (mSmsBillingPurchaseRequest != null) {
			mSmsBillingPurchaseRequest.onResume();
		}
	}

	public void onPause() {
		if (mSmsBillingPurchaseRequest != null) {
			mSmsBillingPurchaseRequest.onPause();
		}
	}
}
