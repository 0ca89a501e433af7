/*
 * Exposes four string fields of a UPoint reply: partner transaction id, transaction id, the SMS
 * code and the operator short code. Each is read by key through the DataHolder base under the
 * "response" tag. It is the object handed to the get-SMS-code callback on success.
 */
package com.jalbenex.seaplus.sdk.upoint;

import com.jalbenex.seaplus.tool.datareader.data.IDataHolder;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataHolder;

public class UPointResponse extends DataHolder {
    /**
     * Tag ข้อมูล
     */

    private static final String PARTNER_TRANSACTION_ID = "p_txid";
    /**
     * Tag ข้อมูล
     */

    private static final String TRANSACTION_ID = "trans_id";
    /**
     * Tag ข้อมูล
     */

    private static final String SMS_CODE = "sms_code";
    /**
     * Tag ข้อมูล
     */

    private static final String SHORT_CODE = "shortcode";

    /**
     * Passed to the base constructor as the keys this holder reads, and each getter below reads
     * exactly one of these four.
     */
    private static final String[] KEYS = {PARTNER_TRANSACTION_ID, TRANSACTION_ID, SMS_CODE, SHORT_CODE};

    public UPointResponse() {
        super("response", KEYS);
    }

    /**
     * @return ID ของ Partner
     */
    public String getPartnerTransactionId() {
        return getString(PARTNER_TRANSACTION_ID);
    }

    /**
     * @return Transaction ID
     */
    public String getTransactionId() {
        return getString(TRANSACTION_ID);
    }

    /**
     * @return SMS code ใช้สำหรับให้ลูกค้าเพื่อส่ง SMS เข้าเบอร์ SHORT CODE
     */
    public String getSmsCode() {
        return getString(SMS_CODE);
    }

    /**
     * @return SHORT CODE ของ Operator
     */
    public String getShortCode() {
        return getString(SHORT_CODE);
    }

    @Override
    public DataHolder initDataHolder() {
        return new UPointResponse();
    }

    @Override
    public IDataHolder getChildHolderByTag(String pTag) {
        // There are no nested holders in this flat reply, so any tag returns null.
        return null;
    }

}
