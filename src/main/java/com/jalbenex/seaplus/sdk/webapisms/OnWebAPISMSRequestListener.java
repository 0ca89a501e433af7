package com.jalbenex.seaplus.sdk.webapisms;

import com.jalbenex.seaplus.base.sdk.IMolRequest;

/**
 * Callback for listening to process of {@link com.jalbenex.seaplus.sdk.webapisms.WebAPISMS} request
 */
public interface OnWebAPISMSRequestListener extends IMolRequest.BaseRequestListener {

    /**
     * Callback when calling inquiry api success.<br>
     *
     * @param webAPISMSResponse object which contains response data<br>
     *                          You can find more detail at {@link WebAPISMSResponse}
     */
    void onWebAPISMSRequestSuccess(WebAPISMSResponse webAPISMSResponse);
}
