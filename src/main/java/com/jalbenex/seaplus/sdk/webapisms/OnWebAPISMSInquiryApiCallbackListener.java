/*
 * Package-private callback for a WebAPISMS inquiry, delivering a DCBResponse on success or an
 * error code and message.
 */
package com.jalbenex.seaplus.sdk.webapisms;

import com.jalbenex.seaplus.sdk.dcb.DCBResponse;

interface OnWebAPISMSInquiryApiCallbackListener {
    void onWebAPISMSResultInquiryApiSuccess(DCBResponse dcbResponse);

    void onWebAPISMSResultInquiryApiError(int errorCode, String errorMsg);

}
