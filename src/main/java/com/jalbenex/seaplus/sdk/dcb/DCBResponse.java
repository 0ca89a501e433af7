package com.jalbenex.seaplus.sdk.dcb;

import com.jalbenex.seaplus.sdk.truewallet.TrueWalletResponse;

/** The same data as a True Wallet response: order id and transaction id */
public class DCBResponse extends TrueWalletResponse {
}
