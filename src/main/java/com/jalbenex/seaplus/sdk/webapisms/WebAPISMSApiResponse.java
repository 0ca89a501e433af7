package com.jalbenex.seaplus.sdk.webapisms;

import com.jalbenex.seaplus.tool.datareader.data.IDataHolder;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataHolder;

/**
 * Package-private base for the inquiry fields. WebAPISMSResponse extends it and registers the
 * operator and msisdn keys on top.
 */
class WebAPISMSApiResponse extends DataHolder {

    private static final String ORDER_ID = "orderid";

    private static final String TRANSACTION_ID = "txid";

    private static final String CHANNEL = "channel";

    private static final String AMOUNT = "amount";

    private static final String CURRENCY = "currency";

    /**
     * The content name is carried under the payload key "for".
     */
    private static final String CONTENT_NAME = "for";

    private static final String USER_ID = "uid";

    /**
     * Base key set only. Subclasses add keys through injectKeys instead of replacing this array.
     */
    private static final String[] KEYS = {ORDER_ID, TRANSACTION_ID, CHANNEL, AMOUNT, CURRENCY, CONTENT_NAME, USER_ID};

    public WebAPISMSApiResponse() {
        super("response", KEYS);
    }

    /**
     * @return the partner's transaction id(TxID)
     */
    public String getOrderId() {
        return getString(ORDER_ID);
    }

    /**
     * @return the KOS's transaction id
     */
    public String getTransactionId() {
        return getString(TRANSACTION_ID);
    }

    /**
     * @return the channel
     */
    public String getChannel() {
        return getString(CHANNEL);
    }

    /**
     * @return the credit amount sent to KOS default account
     */
    public String getAmount() {
        return getString(AMOUNT);
    }

    /**
     * @return the credit currency
     */
    public String getCurrency() {
        return getString(CURRENCY);
    }

    /**
     * @return the body parameter in request of order inquiry
     */
    public String getContentName() {
        return getString(CONTENT_NAME);
    }

    /**
     * @return the username of user on KOS
     */
    public String getUserId() {
        return getString(USER_ID);
    }

    /**
     * Subclasses override this so the new instance has their type and their extra keys.
     */
    @Override
    public DataHolder initDataHolder() {
        return new WebAPISMSApiResponse();
    }

    @Override
    public IDataHolder getChildHolderByTag(String pTag) {
        return null;
    }

}
