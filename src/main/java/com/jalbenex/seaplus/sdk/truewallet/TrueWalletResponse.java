/*
 * Holds the order id and transaction id of a TrueWallet reply, read by key through the DataHolder
 * base under the "response" tag. Only the two keys in KEYS are given to the base constructor.
 */
package com.jalbenex.seaplus.sdk.truewallet;

import com.jalbenex.seaplus.tool.datareader.data.IDataHolder;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataHolder;

public class TrueWalletResponse extends DataHolder {

    private static final String ORDER_ID = "orderid";

    private static final String TRANSACTION_ID = "txid";

    private static final String[] KEYS = {ORDER_ID, TRANSACTION_ID};

    public TrueWalletResponse() {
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


    @Override
    public DataHolder initDataHolder() {
        // Returns a new empty instance of this same type whenever the base class asks for one.
        return new TrueWalletResponse();
    }

    @Override
    public IDataHolder getChildHolderByTag(String pTag) {
        // The reply is flat, with no nested holders, so every tag yields null.
        return null;
    }

}
