/*
 * Package-private callback returning a UPointResponse from the SMS-code call, or an error.
 */
package com.jalbenex.seaplus.sdk.upoint;

interface OnUPointGetSmsCodeApiCallbackListener {
    void onGetSmsCodeApiSuccess(UPointResponse uPointResponse);

    void onGetSmsCodeApiFail(int errorCode, String errorMsg);

}
