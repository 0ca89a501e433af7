package com.jalbenex.seaplus.sdk.truewallet;

import com.jalbenex.seaplus.tool.datareader.data.IDataHolder;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataHolder;

/**
 * Reads the fields of a "response" element. Each constant is a payload key, and each getter reads
 * the key of the same name.
 */
public class TrueWalletApiResponse extends DataHolder {

    private static final String ORDER_ID = "orderid";

    private static final String TRANSACTION_ID = "txid";

    private static final String CHANNEL = "channel";

    private static final String AMOUNT = "amount";

    private static final String CURRENCY = "currency";

    /**
     * The content name is carried under the payload key "for", not under a key named after the
     * field.
     */
    private static final String CONTENT_NAME = "for";

    private static final String USER_ID = "uid";

    /**
     * This array goes to the superclass constructor as the key set. A new getter needs its key
     * added here as well.
     */
    private static final String[] KEYS = {ORDER_ID, TRANSACTION_ID, CHANNEL, AMOUNT, CURRENCY, CONTENT_NAME, USER_ID};

    public TrueWalletApiResponse() {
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
     * @return amount that has been sent to default account in kick off system
     */
    public String getAmount() {
        return getString(AMOUNT);
    }

    /**
     * @return currency
     */
    public String getCurrency() {
        return getString(CURRENCY);
    }

    /**
     * @return content name
     */
    public String getContentName() {
        return getString(CONTENT_NAME);
    }

    /**
     * @return username on Kick off system
     */
    public String getUserId() {
        return getString(USER_ID);
    }

    /**
     * Returns a new, empty instance of this same class.
     */
    @Override
    public DataHolder initDataHolder() {
        return new TrueWalletApiResponse();
    }

    /**
     * The response is flat: every tag maps to null, so no nested holder is ever created.
     */
    @Override
    public IDataHolder getChildHolderByTag(String pTag) {
        return null;
    }

}
