/*
 * Collects the fields of a prepaid card request through chained setters, then builds it in two
 * steps. build calls check, which demands merchant id, secret key, game id, customer id, card,
 * reference id and back URL in that order. check then asks the subclass's onCheck for
 * card-specific rules, and only after both pass does onBuild create the product of type T.
 * Subclasses pass themselves as G, so every setter returns the subclass type.
 */
package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.impl.MolApiCallback;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;

/**
 * @see PrepaidCardVerifyApiRequest.Builder
 * 
 */
abstract class Builder<T, G extends Builder> {
	protected Context mContext;
	protected String mMerchantId;
	protected String mGameId;
	protected String mCustomerId;
	protected String mSecretKey;
	protected PrepaidCard mPrepaidCard;
	protected String mRefId;
	protected String mBackUrl;
	protected String mCardNo;
	protected String mSerialNo;
	protected String mPinNo;
	/**
	 * mLanguage, mErrorHandler and mMolApiCallback are optional; check never looks at them.
	 */
	protected Language mLanguage;
	protected ErrorHandler mErrorHandler;
	protected MolApiCallback mMolApiCallback;

	public Builder(Context pContext) {
		mContext = pContext;
	}

	public G merchantId(String pMerchantId) {
		mMerchantId = pMerchantId;
		// The unchecked cast to G lets a chain such as new
		// PrepaidCardVerifyApiRequest.Builder(ctx).merchantId(a).pinNo(b) keep the subclass type.
		return ((G) this);
	}

	public G gameId(String pGameId) {
		mGameId = pGameId;
		return ((G) this);
	}

	public G customerId(String pCustomerId) {
		mCustomerId = pCustomerId;
		return ((G) this);
	}

	public G secretKey(String pSecretKey) {
		mSecretKey = pSecretKey;
		return ((G) this);
	}

	public G forCard(PrepaidCard pPrepaidCard) {
		mPrepaidCard = pPrepaidCard;
		return ((G) this);
	}

	public G refId(String pRefId) {
		mRefId = pRefId;
		return ((G) this);
	}

	public G backUrl(String pBackUrl) {
		mBackUrl = pBackUrl;
		return ((G) this);
	}

	public G cardNo(String pCardNo) {
		mCardNo = pCardNo;
		return ((G) this);
	}

	public G serialNo(String pSerialNo) {
		mSerialNo = pSerialNo;
		return ((G) this);
	}

	public G pinNo(String pPinNo) {
		mPinNo = pPinNo;
		return ((G) this);
	}

	public G language(Language pLanguage) {
		mLanguage = pLanguage;
		return ((G) this);
	}

	public G callback(MolApiCallback pMolApiCallback) {
		mMolApiCallback = pMolApiCallback;
		return ((G) this);
	}

	public G setErrorHandler(ErrorHandler pErrorHandler) {
		mErrorHandler = pErrorHandler;
		return ((G) this);
	}

	protected boolean onCheck() {
		return true;
	}
	
	protected boolean check() {
		if (TextUtils.isEmpty(mMerchantId)) {
			throw new IllegalArgumentException(Resources.getString(43));
		}

		if (TextUtils.isEmpty(mSecretKey)) {
			throw new IllegalArgumentException(Resources.getString(44));
		}

		if (TextUtils.isEmpty(mGameId)) {
			throw new IllegalArgumentException(Resources.getString(45));
		}

		if (TextUtils.isEmpty(mCustomerId)) {
			throw new IllegalArgumentException(Resources.getString(46));
		}

		// A null card is rejected here, before onCheck runs, so subclass checks may call methods
		// on mPrepaidCard.
		if (mPrepaidCard == null) {
			throw new IllegalArgumentException(Resources.getString(47));
		}

		if (TextUtils.isEmpty(mRefId)) {
			throw new IllegalArgumentException(Resources.getString(48));
		}

		if (TextUtils.isEmpty(mBackUrl)) {
			throw new IllegalArgumentException(Resources.getString(49));
		}

		// Missing fields throw rather than return false; build yields null only when onCheck
		// returns false.
		return onCheck();
	}
	
	protected abstract T onBuild();

	public T build() {
		return !check() ? null : onBuild();
	}
}
