package com.jalbenex.seaplus.sdk.truewallet;

interface OnTrueWalletInquiryApiCallbackListener {
    void onTrueWalletResultInquiryApiSuccess(TrueWalletResponse dcbResponse);

    void onTrueWalletResultInquiryApiError(int errorCode, String errorMsg);

}
