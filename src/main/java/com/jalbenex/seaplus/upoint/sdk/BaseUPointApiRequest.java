/*
 * Adapts MolApiRequest to responses whose JSON carries a numeric "status" and a "status_detail"
 * text; a call counts as successful only when status parses to 200. The nested Builder lets a
 * subclass create its concrete request in doBuild, then copies the shared credentials, language,
 * callback and error handler into it, so a subclass only sets its own fields.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.base.sdk.impl.MolApiCallback;
import com.jalbenex.seaplus.base.sdk.impl.MolApiRequest;
import com.jalbenex.seaplus.tool.datareader.api.IApiRequest;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;

abstract class BaseUPointApiRequest extends MolApiRequest {
    protected String mServiceId;
    protected String mSecretKey;
    protected String mPartnerTransactionId;

    public BaseUPointApiRequest(Context context, String source) {
        super(context, source);
    }

    @Override
    protected boolean isSuccess(IDataReader pDataReader) {
        return this.getApiStatusCode(pDataReader) == 200;
    }

    @Override
    protected int getApiStatusCode(IDataReader pDataReader) {
        // Stays 0 when status is missing, empty or not an integer; e.g. "abc" throws in parseInt,
        // the exception is swallowed, and 0 makes isSuccess return false.
        int code = 0;
        String status = pDataReader.getTableData("status");
        if (!TextUtils.isEmpty(status)) {
            try {
                code = Integer.parseInt(status);
            } catch (Exception e) {
            }
        }
        return code;
    }

    @Override
    protected String getApiDescription(IDataReader pDataReader) {
        return pDataReader.getTableData("status_detail");
    }

    protected static abstract class Builder<T extends IApiRequest, G extends Builder> extends BaseBuilder<T, G> {
        private MolApiCallback mMolApiCallback;

        public Builder(Context context) {
            super(context);
        }

        public G callback(MolApiCallback pMolApiCallback) {
            this.mMolApiCallback = pMolApiCallback;
            return (G) this;
        }

        @Override
        protected T onBuild(Context pContext) {
            T request = doBuild(pContext);
            // The cast needs doBuild to return a BaseUPointApiRequest subclass, otherwise a
            // ClassCastException is thrown here; the shared fields are written after doBuild has
            // set the subclass fields.
            BaseUPointApiRequest api = (BaseUPointApiRequest) request;
            api.mServiceId = mServiceId;
            api.mSecretKey = mSecretKey;
            api.mPartnerTransactionId = mPartnerTransactionId;
            api.setLanguage(mLanguage);
            api.setMolApiCallback(mMolApiCallback);
            api.setErrorHandler(mErrorHandler);
            return request;
        }

        protected abstract T doBuild(Context pContext);
    }
}
