package com.jalbenex.seaplus.sdk.truewallet;

import com.jalbenex.seaplus.base.sdk.IMolRequest;

/**
 * Callback for listening to process of {@link TrueWallet} request
 */
public interface OnTrueWalletRequestListener extends IMolRequest.BaseRequestListener {

    /**
     * Callback when calling inquiry api success.<br>
     *
     * @param trueWalletResponse object which contains response data<br>
     *                           You can find more detail at {@link com.jalbenex.seaplus.sdk.truewallet.TrueWalletResponse}
     */
    void onTrueWalletRequestSuccess(TrueWalletResponse trueWalletResponse);

}
