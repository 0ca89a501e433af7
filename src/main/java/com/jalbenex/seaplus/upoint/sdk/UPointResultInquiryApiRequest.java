/*
 * Queries the outcome of a UPoint transaction by building a signed GET URL from the partner
 * transaction id and service id. The URL is wrapped in an HTTP connection and returned as a JSON
 * reader. The reply counts as successful when the superclass check passes, or when its status
 * field reads 100. The nested Builder supplies fresh instances through doBuild.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.content.Context;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.Sdk;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.internet.httpurlconnection.HttpURLGetConnection;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.JSONDataReader;
import com.jalbenex.seaplus.tool.utils.HttpUtils;
import com.jalbenex.seaplus.upoint.sdk.api.IApiList;

import java.util.Hashtable;

final class UPointResultInquiryApiRequest extends BaseUPointApiRequest {
	private static final String TAG = UPointResultInquiryApiRequest.class
			.getName();

	public UPointResultInquiryApiRequest(Context pContext) {
		super(pContext, TAG);
	}

	@Override
	protected IDataReader onInitialRequest(Context pContext) {
		// The signature is the MD5 of partner transaction id, service id and secret key, joined in
		// that order with no separator. The secret key itself is not put in the query; only this
		// digest is.
		String sig = MD5Factory.md5(mPartnerTransactionId + mServiceId
				+ mSecretKey);
		Hashtable<String, String> nameValue = new Hashtable<String, String>();
		nameValue.put("p_txid", mPartnerTransactionId);
		nameValue.put("service_id", mServiceId);
		nameValue.put("sig", sig);
		String api = IApiList.UPOINT_RESULT_INQUIRY_API;
		// Test mode swaps in the test endpoint before the query string is appended, so both
		// endpoints receive identical parameters.
		if (Sdk.isTest()) {
			api = IApiList.UPOINT_RESULT_INQUIRY_TEST_API;
		}
		api += HttpUtils.getParam(nameValue, false, true);
		Log.d("api = " + api);
		IConnection2 iConnection = new HttpURLGetConnection(pContext, api);
		IDataReaderOption iDataReaderOption = new DataReaderOption(iConnection);
		return new JSONDataReader(iDataReaderOption);
	}

	@Override
	protected boolean isSuccess(IDataReader pDataReader) {
		boolean setSuccess = super.isSuccess(pDataReader);
		// A reply the superclass check rejects is still accepted when its status is exactly the
		// string 100. Any other status, or a missing one, keeps the base result, since equals on
		// null is false.
		if (setSuccess == false) {
			String status = pDataReader
					.getTableData("status");
			if ("100".equals(status)) {
				return true;
			}
		}
		return setSuccess;
	}

	public final static class Builder
			extends
			BaseUPointApiRequest.Builder<UPointResultInquiryApiRequest, Builder> {

		public Builder(Context pContext) {
			super(pContext);
		}

		@Override
		protected UPointResultInquiryApiRequest doBuild(Context pContext) {
			return new UPointResultInquiryApiRequest(pContext);
		}
	}
}
