/*
 * Holds the fields shared by every builder here and runs the common required-field checks before
 * the subclass creates its object. Each setter stores its value and returns this cast to G, so a
 * subclass that names itself as G keeps its own type through chained calls. build() runs check(),
 * then calls onBuild with the stored context only when check() returns true, and otherwise returns
 * null.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;

public abstract class BaseBuilder<T, G extends BaseBuilder> {
    private Context mContext;
    protected String mServiceId;
    protected String mSecretKey;
    protected String mPartnerTransactionId;
    protected Language mLanguage;
    protected ErrorHandler mErrorHandler;

    public BaseBuilder(Context pContext) {
        mContext = pContext;
    }

    protected Context getContext() {
        return mContext;
    }

    public G serviceId(String pServiceId) {
        this.mServiceId = pServiceId;
        // Unchecked cast; it only holds when the subclass passes itself as G.
        return (G) this;
    }

    public G secretKey(String pSecretKey) {
        this.mSecretKey = pSecretKey;
        return (G) this;
    }

    public G partnerTransactionId(String pPartnerTransactionId) {
        this.mPartnerTransactionId = pPartnerTransactionId;
        return (G) this;
    }

    public G language(Language pLanguage) {
        this.mLanguage = pLanguage;
        return (G) this;
    }

    public G setErrorHandler(ErrorHandler pErrorHandler) {
        this.mErrorHandler = pErrorHandler;
        return (G) this;
    }

    /**
     * Default hook that accepts; subclasses override it to require their own fields, and a false
     * result makes build() return null.
     */
    protected boolean onCheck() {
        return true;
    }

    private boolean check() {
        // TextUtils.isEmpty treats null and "" alike, so an unset field fails here; the first
        // empty field of the three decides which message is thrown.
        if (TextUtils.isEmpty(this.mServiceId)) {
            throw new IllegalArgumentException(Resources.getString(60));
        } else if (TextUtils.isEmpty(this.mSecretKey)) {
            throw new IllegalArgumentException(Resources.getString(61));
        } else if (TextUtils.isEmpty(this.mPartnerTransactionId)) {
            throw new IllegalArgumentException(Resources.getString(62));
        } else {
            return this.onCheck();
        }
    }

    public T build() {
        return this.check() ? this.onBuild(this.mContext) : null;
    }

    protected abstract T onBuild(Context pContext);
}
