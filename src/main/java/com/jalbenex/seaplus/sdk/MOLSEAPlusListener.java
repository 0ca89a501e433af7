/*
 * Listener that receives the payment channel and a ResultHolder on success.
 */
package com.jalbenex.seaplus.sdk;

import com.jalbenex.seaplus.base.sdk.IMolRequest;

public interface MOLSEAPlusListener extends IMolRequest.BaseRequestListener {

    void onRequestSuccess(MOLSEAPlus.PaymentChannel paymentChannel, ResultHolder resultHolder);

}
