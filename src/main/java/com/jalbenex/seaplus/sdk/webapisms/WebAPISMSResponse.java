package com.jalbenex.seaplus.sdk.webapisms;

import com.jalbenex.seaplus.tool.datareader.data.impl.DataHolder;

/**
 * It contains response data, return when calling inquiry api completed from {@link WebAPISMS} request.
 */
public class WebAPISMSResponse extends WebAPISMSApiResponse{
    /**
     * Tag ข้อมูล
     */
    private static final String OPERATOR = "operator";
    /**
     * Tag ข้อมูล
     */
    private static final String MSISDN = "msisdn";

    /**
     * The implicit super() registers the base keys first; injectKeys then adds operator and
     * msisdn.
     */
    public WebAPISMSResponse() {
        injectKeys(OPERATOR, MSISDN);
    }

    /**
     *
     * @return operator id
     */
    public String getOperator() {
        return getString(OPERATOR);
    }

    /**
     *
     * @return the phone number
     */
    public String getMsisdn() {
        return getString(MSISDN);
    }

    /**
     * Overridden so a new instance keeps the two extra keys, not only the base set.
     */
    @Override
    public DataHolder initDataHolder() {
        return new WebAPISMSResponse();
    }

}
