/*
 * Builds a GET call to the prepaid card service that checks a payment by merchant reference id.
 * The Builder requires merchant id, secret key and reference id, and throws for the first one that
 * is empty. It then copies them into a new request. onInitialRequest signs them, picks the test or
 * live API from Sdk.isTest, and returns a JSON reader over the connection.
 */
package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.Sdk;
import com.jalbenex.seaplus.base.sdk.impl.MolApiRequest;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.internet.httpurlconnection.HttpURLGetConnection;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.JSONDataReader;

import java.util.Hashtable;

/**
 * <p>
 * Prepaid card validate API request
 * <p>
 * Checks the status of a prepaid card payment by its merchant reference id.
 * 
 */
public final class PrepaidCardValidateApiRequest extends BasePrepaidCardApiRequest {
	/**
	 * The class name is the tag passed to the base request.
	 */
	private static final String TAG = PrepaidCardValidateApiRequest.class.getName();
	private String mMerchantId;
	private String mRefId;
	private String mSecretKey;
	
	@Override
	protected IDataReader onInitialRequest(Context pContext) {
		// The signature is the MD5 of the three values joined with no separator: merchant "m1",
		// ref "r2" and key "k3" hash "m1r2k3". The key itself is not put in the parameters.
		String signature = MD5Factory.md5(mMerchantId + mRefId + mSecretKey);
		
		Hashtable<String, String> params = new Hashtable<String, String>();
		// The r parameter selects the service command, here the status check.
		params.put("r", "command/check");
		// Hashtable throws on null values; when the request is built through Builder, its checks
		// keep these fields non-empty.
		params.put("merchantid", mMerchantId);
		params.put("mref_id", mRefId);
		params.put("signature", signature);
		
		String api = null;
		
		// Sdk.isTest only changes which endpoint is used; the parameters stay the same.
		if (Sdk.isTest()) {
			api = com.jalbenex.seaplus.prepaidcard.sdk.api.IApiList.PREPAID_CARD_TEST_API;
		} else {
			api = com.jalbenex.seaplus.prepaidcard.sdk.api.IApiList.PREPAID_CARD_API;
		}
		
		Log.d("api = " + api);
		Log.d("params = " + params);
	
		// The connection carries api and params; DataReaderOption wraps it so the JSON reader can
		// read from it.
		IConnection2 iConnection2 = new HttpURLGetConnection(pContext, api, params);
		IDataReaderOption iDataReaderOption = new DataReaderOption(iConnection2);
		
		return new JSONDataReader<>(iDataReaderOption);
	}

	/**
	 * Constructs a <code>PrepaidCardValidateApiRequest</code> with the specified context.
	 * 
	 *            The context where to start.
	 */
	public PrepaidCardValidateApiRequest(Context pContext) {
		super(pContext, TAG);
	}

	/**
	 * Builder for {@link PrepaidCardValidateApiRequest}
	 * 
	 */
	public static class Builder extends MolApiRequest.Builder<Builder> {
		private String mMerchantId;
		private String mSecretKey;
		private String mRefId;

		/**
		 * Constructs a Builder with the specified context.
		 * 
		 *            The context where to start.
		 */
		public Builder(Context pContext) {
			super(pContext);
		}

		/**
		 * @param pMerchantId Merchant identifier. [Required]
		 */
		public Builder merchantId(String pMerchantId) {
			mMerchantId = pMerchantId;
			return this;
		}

		/**
		 * @param pSecretKey Secret key. [Required]
		 */
		public Builder secretKey(String pSecretKey) {
			mSecretKey = pSecretKey;
			return this;
		}

		/**
		 * @param pRefId Merchant reference id. [Required]
		 */
		public Builder refId(String pRefId) {
			mRefId = pRefId;
			return this;
		}
		
		@Override
		protected MolApiRequest onBuild(Context pContext) {
			if (check()) {
				PrepaidCardValidateApiRequest prepaidCardValidateApiRequest = new PrepaidCardValidateApiRequest(pContext);
				prepaidCardValidateApiRequest.mMerchantId = mMerchantId;
				prepaidCardValidateApiRequest.mSecretKey = mSecretKey;
				prepaidCardValidateApiRequest.mRefId = mRefId;
				
				return prepaidCardValidateApiRequest;
			}
			
			return null;
		}
		
		/**
		 * Checks run in the order merchant id, secret key, reference id, so when two are missing
		 * only the first is reported. The messages use Resources keys 43, 44 and 48, the same keys
		 * as the shared prepaid Builder.
		 */
		private boolean check() {
			if (TextUtils.isEmpty(mMerchantId)) {
				throw new IllegalArgumentException(Resources.getString(43));
			}

			if (TextUtils.isEmpty(mSecretKey)) {
				throw new IllegalArgumentException(Resources.getString(44));
			}

			if (TextUtils.isEmpty(mRefId)) {
				throw new IllegalArgumentException(Resources.getString(48));
			}

			return true;
		}
	}
}
