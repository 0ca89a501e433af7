/*
 * Builds the GET call that submits a prepaid card for payment. Its Builder runs the shared checks,
 * then onCheck demands the card-specific fields. onBuild copies every field, plus language, error
 * handler and callback, into a new request. onInitialRequest signs merchant id, reference id and
 * secret key, adds the card fields that match the card type, chooses the test or live API and
 * returns a JSON reader over a connection with its timeout set to 90000.
 */
package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.Sdk;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.internet.InternetConnection;
import com.jalbenex.seaplus.tool.connection.internet.httpurlconnection.HttpURLGetConnection;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.JSONDataReader;

import java.util.Hashtable;

/**
 * <p>
 * Prepaid card verify API request
 * <p>
 * Sends a prepaid card for payment. AIS 12Call needs a card number, MOL Point a serial number 
 * and a PIN, the other cards a PIN.
 * 
 */
final class PrepaidCardVerifyApiRequest extends BasePrepaidCardApiRequest {
	private static final String TAG = PrepaidCardVerifyApiRequest.class.getName();
	private String mMerchantId;

	private String mGameId;

	private String mCustomerId;

	private String mSecretKey;

	/**
	 * One of the PrepaidCard constants; that class has a private constructor and no equals
	 * override, so equals compares instances.
	 */
	private PrepaidCard mPrepaidCard;

	private String mRefId;

	private String mBackUrl;

	private String mCardNo;
	private String mSerialNo;
	private String mPinNo;
	
	@Override
	protected IDataReader onInitialRequest(Context pContext) {
		// Same signature rule as the validate request: the MD5 of merchant id, ref id and secret
		// key joined. Game id, customer id and the card fields are not part of the hash.
		String signature = MD5Factory.md5(mMerchantId + mRefId + mSecretKey);
		
		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("r", "command/verify");
		params.put("merchantid", mMerchantId);
		params.put("mref_id", mRefId);
		params.put("gameid", mGameId);
		params.put("cus_id", mCustomerId);
		params.put("channel", mPrepaidCard.getCardParam());
		params.put("back_url", mBackUrl);
		params.put("signature", signature);
		
		// Card fields depend on the card type
		if (mPrepaidCard.equals(PrepaidCard.ONETWOCALL_CARD)) {
			params.put("cardno", mCardNo);
		} else if (mPrepaidCard.equals(PrepaidCard.MOLPOINT_CARD)) {
			params.put("serial_no", mSerialNo);
			params.put("pin_no", mPinNo);
		} else {
			// For TRUEMONEY_CARD neither branch above matches, so only pin_no is added, and cardNo
			// and serialNo are not sent even if set.
			params.put("pin_no", mPinNo);
		}
		
		String api = null;
		
		if (Sdk.isTest()) {
			api = com.jalbenex.seaplus.prepaidcard.sdk.api.IApiList.PREPAID_CARD_TEST_API;
		} else {
			api = com.jalbenex.seaplus.prepaidcard.sdk.api.IApiList.PREPAID_CARD_API;
		}
		
		Log.d("api = " + api);
	
		InternetConnection internetConnection = new HttpURLGetConnection(pContext, api, params);
		// 90 * 1000 gives 90000, set on the InternetConnection before it is used as an
		// IConnection2.
		internetConnection.setTimeout(90 * 1000);
		
		IConnection2 iConnection2 = internetConnection;
		IDataReaderOption iDataReaderOption = new DataReaderOption(iConnection2);
		
		return new JSONDataReader<>(iDataReaderOption);
	}

	/**
	 * Constructs a <code>PrepaidCardVerifyApiRequest</code> with the specified context.
	 * 
	 *            The context where to start.
	 */
	protected PrepaidCardVerifyApiRequest(Context pContext) {
		super(pContext, TAG);
	}

	/**
	 * Builder for {@link PrepaidCardVerifyApiRequest}
	 * 
	 */
	public static final class Builder extends com.jalbenex.seaplus.prepaidcard.sdk.Builder<PrepaidCardVerifyApiRequest, Builder> {
		public Builder(Context pContext) {
			super(pContext);
		}

		@Override
		protected boolean onCheck() {
			// mPrepaidCard is non-null here because check rejects a null card before calling
			// onCheck.
			if (mPrepaidCard.equals(PrepaidCard.ONETWOCALL_CARD)) {
				if (TextUtils.isEmpty(mCardNo)) {
					throw new IllegalArgumentException(Resources.getString(50));
				}
			} else if (mPrepaidCard.equals(PrepaidCard.MOLPOINT_CARD)) {
				// MOL Point needs both a serial and a PIN; when the serial is empty, message 51 is
				// thrown before the PIN is looked at.
				if (TextUtils.isEmpty(mSerialNo)) {
					throw new IllegalArgumentException(Resources.getString(51));
				}
				if (TextUtils.isEmpty(mPinNo)) {
					throw new IllegalArgumentException(Resources.getString(52));
				}
			} else {
				if (TextUtils.isEmpty(mPinNo)) {
					throw new IllegalArgumentException(Resources.getString(52));
				}
			}
			
			return super.onCheck();
		}

		@Override
		protected PrepaidCardVerifyApiRequest onBuild() {
			// mContext comes from the Builder constructor; the request is created only after check
			// has passed.
			PrepaidCardVerifyApiRequest prepaidCardVerifyApiRequest = new PrepaidCardVerifyApiRequest(mContext);
			prepaidCardVerifyApiRequest.mMerchantId = mMerchantId;
			prepaidCardVerifyApiRequest.mGameId = mGameId;
			prepaidCardVerifyApiRequest.mCustomerId = mCustomerId;
			prepaidCardVerifyApiRequest.mSecretKey = mSecretKey;
			prepaidCardVerifyApiRequest.mPrepaidCard = mPrepaidCard;
			prepaidCardVerifyApiRequest.mRefId = mRefId;
			prepaidCardVerifyApiRequest.mBackUrl = mBackUrl;
			prepaidCardVerifyApiRequest.mCardNo = mCardNo;
			prepaidCardVerifyApiRequest.mSerialNo = mSerialNo;
			prepaidCardVerifyApiRequest.mPinNo = mPinNo;
			// Language, error handler and callback are optional and may be null; they go through
			// the base request's setters.
			prepaidCardVerifyApiRequest.setLanguage(mLanguage);
			prepaidCardVerifyApiRequest.setErrorHandler(mErrorHandler);
			prepaidCardVerifyApiRequest.setMolApiCallback(mMolApiCallback);

			return prepaidCardVerifyApiRequest;
		}
	}
}
