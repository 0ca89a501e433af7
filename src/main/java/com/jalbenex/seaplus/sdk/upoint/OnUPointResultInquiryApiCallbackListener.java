/*
 * Package-private callback for a UPoint result inquiry: success, still waiting on UPoint, or
 * failure with a code.
 */
package com.jalbenex.seaplus.sdk.upoint;

interface OnUPointResultInquiryApiCallbackListener {
    void onResultInquiryApiSuccess(String result);

    void onResultInquiryApiWaitingFromUPoint(String result);

    void onResultInquiryApiFail(int errorCode, String errorMessage);


}
