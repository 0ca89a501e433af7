/*
 * Carries the transaction, partner transaction, user and price ids of a successful payment as
 * read-only values. Only code in the same package can fill one, through Builder.
 */
package com.jalbenex.seaplus.sdk;

/**
 * Holds a payment transaction info for {@link MOLSEAPlusListener#onRequestSuccess(MOLSEAPlus.PaymentChannel, ResultHolder)}
 */
public final class ResultHolder {

    private String mTransactionId;
    private String mPartnerTransactionId;
    private String mUserId;
    private String mPriceId;

    /**
     * @return this transaction id
     */
    public String getTransactionId() {
        return mTransactionId;
    }

    /**
     * @return this transaction partner's id
     */
    public String getPartnerTransactionId() {
        return mPartnerTransactionId;
    }

    /**
     * @return this transaction partner's user related id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * @return this transaction price id
     */
    public String getPriceId() {
        return mPriceId;
    }

    /**
     * Package-private builder. Any setter left uncalled leaves that value null in the holder.
     */
    static class Builder {

        private String mTransactionId;
        private String mPartnerTransactionId;
        private String mUserId;
        private String mPriceId;

        public Builder transactionId(String pTransactionId) {
            mTransactionId = pTransactionId;
            return this;
        }

        public Builder partnerTransactionId(String pPartnerTransactionId) {
            mPartnerTransactionId = pPartnerTransactionId;
            return this;
        }

        public Builder userId(String pUserId) {
            mUserId = pUserId;
            return this;
        }

        public Builder priceId(String pPriceId) {
            mPriceId = pPriceId;
            return this;
        }

        /**
         * Copies the current values into a fresh holder, so later setter calls on the same builder
         * change only holders built afterwards.
         */
        public ResultHolder build() {
            ResultHolder resultHolder = new ResultHolder();
            resultHolder.mTransactionId = mTransactionId;
            resultHolder.mPartnerTransactionId = mPartnerTransactionId;
            resultHolder.mUserId = mUserId;
            resultHolder.mPriceId = mPriceId;

            return resultHolder;
        }

    }

}
