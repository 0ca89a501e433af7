package com.jalbenex.seaplus.sdk.upoint;

import com.jalbenex.seaplus.base.sdk.IMolRequest;

/**
 * Callback for listening to process of {@link UPoint} request
 */
public interface OnUPointRequestListener extends IMolRequest.BaseRequestListener {

    /**
     * Callback to let user receive response's results to json.
     */
    void onRequetSuccess(String jsonStr);

}
