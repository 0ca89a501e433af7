package com.lanrevan.core.pay;

import com.lanrevan.data.BillingBase;

public class BlueManager {

    public interface ExecuteCallback {
        void notifyResult(int code, int payType, int status, BillingBase billing);
    }

    // set by the client when a payment starts
    public static ExecuteCallback mExecuteCallback;
}
