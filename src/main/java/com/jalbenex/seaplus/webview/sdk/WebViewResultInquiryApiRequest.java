/*
 * Builds the HTTP GET that asks the unified inquiry API for an order's result and interprets the
 * JSON reply. The Builder copies three validated fields onto a new request. onInitialRequest signs
 * them into a query string, and the status and detail readers turn the reply into a code and a
 * description.
 */
package com.jalbenex.seaplus.webview.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.impl.MolApiRequest;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.internet.httpurlconnection.HttpURLGetConnection;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.JSONDataReader;
import com.jalbenex.seaplus.tool.utils.HttpUtils;

import java.util.Hashtable;

class WebViewResultInquiryApiRequest extends MolApiRequest {

    private static final String TAG = WebViewResultInquiryApiRequest.class.getName();

    private String mServiceId;
    private String mSecretKey;
    private String mOrderId;

    protected WebViewResultInquiryApiRequest(Context pContext) {
        super(pContext, TAG);
    }

    @Override
    protected IDataReader onInitialRequest(Context pContext) {

        // Signature is the MD5 of the order id, service id and secret key joined in that order
        // with no separator: for order "A1", service "S" and key "K", it is md5("A1SK"). The
        // secret key itself is never sent.
        String sig = MD5Factory.md5(
                new StringBuilder().append(mOrderId).append(mServiceId).append(mSecretKey).toString());

        IConnection2 connection;

        // Hashtable throws on null values, so this depends on the Builder's check having rejected
        // empty service id and order id.
        Hashtable<String, String> params = new Hashtable<>();
        params.put("orderid", mOrderId);
        params.put("sid", mServiceId);
        params.put("sig", sig);

        String api = new StringBuilder().append(com.jalbenex.seaplus.webview.sdk.api.IApiList.UNIFIED_INQUIRY_API)
                .append(HttpUtils.getParam(params, false, true)).toString();

        Log.d("api = " + api);

        connection = new HttpURLGetConnection(getContext(), api);

        IDataReaderOption dataReaderOption = new DataReaderOption(connection);
        IDataReader dataReader = new JSONDataReader(dataReaderOption);

        return dataReader;
    }

    @Override
    protected boolean isSuccess(IDataReader pDataReader) {
        // Statuses 200, 601 and 602 count as success; any other value, including 0 for a missing
        // status, does not.
        switch (getApiStatusCode(pDataReader)) {
            case 200:
            case 601:
            case 602:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected int getApiStatusCode(IDataReader pDataReader) {
        // A missing, empty or non-numeric status yields 0: "601" gives 601, but "abc" gives 0
        // because the parse exception is swallowed.
        String stringCode = pDataReader.getTableData("status");
        int intCode = 0;
        if (!TextUtils.isEmpty(stringCode)) {
            try {
                intCode = Integer.parseInt(stringCode);
            } catch (Exception e) {

            }
        }
        return intCode;
    }

    @Override
    protected String getApiDescription(IDataReader pDataReader) {
        return pDataReader.getTableData("detail");
    }

    protected static class Builder<T extends WebViewResultInquiryApiRequest, G extends Builder>
            extends MolApiRequest.Builder<G> {

        private String mServiceId;
        private String mSecretKey;
        private String mOrderId;

        public Builder(Context pContext) {
            super(pContext);

        }

        public G serviceId(String pServiceId) {
            mServiceId = pServiceId;
            return (G) this;
        }

        public G secretKey(String pSecretKey) {
            mSecretKey = pSecretKey;
            return (G) this;
        }

        public G orderId(String pOrderId) {
            mOrderId = pOrderId;
            return (G) this;
        }

        protected boolean onCheck() {
            return true;
        }

        /**
         * Throws IllegalArgumentException at the first empty field, in the order service id,
         * secret key, order id. A false result can come only from a subclass's onCheck.
         */
        private boolean check() {

            // Service id
            if (TextUtils.isEmpty(mServiceId)) {
                throw new IllegalArgumentException(Resources.getString(77));
            }

            // Secret key
            if (TextUtils.isEmpty(mSecretKey)) {
                throw new IllegalArgumentException(Resources.getString(78));
            }

            // Order id
            if (TextUtils.isEmpty(mOrderId)) {
                throw new IllegalArgumentException(Resources.getString(79));
            }

            return onCheck();

        }

        protected WebViewResultInquiryApiRequest doBuild(Context pContext) {
            return new WebViewResultInquiryApiRequest(pContext);
        }

        /**
         * Returns null only when onCheck fails. The new request is created from the builder's own
         * getContext(), not the pContext argument, and then receives the three fields.
         */
        @Override
        protected T onBuild(Context pContext) {
            if (!check()) {
                return null;
            }

            WebViewResultInquiryApiRequest request = doBuild(getContext());

            request.mServiceId = mServiceId;
            request.mSecretKey = mSecretKey;
            request.mOrderId = mOrderId;

            return (T) request;
        }

    }

}
