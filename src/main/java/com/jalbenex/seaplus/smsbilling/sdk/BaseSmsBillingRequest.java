package com.jalbenex.seaplus.smsbilling.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

/**
 * Base for SMS billing requests. Partner id, secret key, user id and partner transaction id are
 * copied in from the builder at build time.
 */
public abstract class BaseSmsBillingRequest extends MolRequest {

    protected String mPartnerId;
    protected String mSecretKey;
    protected String mUserId;
    protected String mPartnerTransactionId;

    public BaseSmsBillingRequest(Context pContext) {
        super(pContext);
    }

    /**
     * G is the concrete builder type, so chained setters return the subclass builder and its own
     * setters stay reachable.
     */
    public static abstract class Builder<T extends BaseSmsBillingRequest, G extends Builder> extends MolRequest.Builder<T, G> {

        protected String mPartnerId;
        protected String mSecretKey;
        protected String mUserId;
        protected String mPartnerTransactionId;

        public Builder(Context pContext) {
            super(pContext);
        }

        /**
         * Partner id provided by KOS
         *
         * @param pPartnerId partner id
         * @return builder
         */
        public G partnerId(String pPartnerId) {
            mPartnerId = pPartnerId;
            return (G) this;
        }

        /**
         * Secret key provided by KOS
         *
         * @param pSecretKey secret key
         * @return same builder
         */
        public G secretKey(String pSecretKey) {
            mSecretKey = pSecretKey;
            return (G) this;
        }

        /**
         * User's username on KOS platform. <br>
         * It is recommended that partner generates the UserId same as KOS user. For example, userId = user01@example.com or appname@appid.example. <br>
         * Any characters are valid use.
         *
         * @param pUserId user id
         * @return same builder
         */
        public G userId(String pUserId) {
            mUserId = pUserId;
            return (G) this;
        }

        /**
         * Partner transaction ref id
         *
         * @param pPartnerTransactionId partner's transaction id
         * @return builder
         */
        public G partnerTransactionId(String pPartnerTransactionId) {
            mPartnerTransactionId = pPartnerTransactionId;
            return (G) this;
        }

        /**
         * Hook for subclass checks. It runs only after the four common fields have passed.
         */
        protected boolean onCheck() {
            return true;
        }

        /**
         * A null or empty field throws IllegalArgumentException instead of returning false. In
         * this code check() returns false only if onCheck() does.
         */
        protected boolean check() {
            if (TextUtils.isEmpty(mPartnerId)) {
                throw new IllegalArgumentException(Resources.getString(53));
            }
            if (TextUtils.isEmpty(mSecretKey)) {
                throw new IllegalArgumentException(Resources.getString(54));
            }
            if (TextUtils.isEmpty(mUserId)) {
                throw new IllegalArgumentException(Resources.getString(56));
            }
            if (TextUtils.isEmpty(mPartnerTransactionId)) {
                throw new IllegalArgumentException(Resources.getString(55));
            }
            return onCheck();
        }

        @Override
        protected T onBuild(Context pContext) {
            T result = null;
            if (check()) {
                // doBuild creates the subclass instance. The common fields are copied after it
                // returns, so doBuild must not read them.
                result = doBuild(pContext);
                result.mPartnerId = mPartnerId;
                result.mSecretKey = mSecretKey;
                result.mUserId = mUserId;
                result.mPartnerTransactionId = mPartnerTransactionId;
            }
            return result;
        }

        protected abstract T doBuild(Context pContext);

    }

}
