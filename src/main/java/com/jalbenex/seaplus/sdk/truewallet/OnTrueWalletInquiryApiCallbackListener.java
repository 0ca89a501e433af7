/*
 * Package-private callback pair carrying a TrueWallet inquiry's response or its error code and
 * message.
 */
package com.jalbenex.seaplus.sdk.truewallet;

interface OnTrueWalletInquiryApiCallbackListener {
    void onTrueWalletResultInquiryApiSuccess(TrueWalletResponse trueWalletResponse);

    void onTrueWalletResultInquiryApiError(int errorCode, String errorMsg);

}
