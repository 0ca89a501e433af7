package com.lanrevan.flow.tasks;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.data.BillingBase;

class PaymentStatusPoller implements Runnable {

    private final BillingBase data;
    private final String imsi;
    private final int[] actionType;

    PaymentStatusPoller(BillingBase data, String imsi, int[] actionType) {
        this.data = data;
        this.imsi = imsi;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        int type = actionType.length > 0 ? actionType[0] : 0;
        int code = PayStatusTask.poll(imsi, data.getTransactionId(), type);
        if (BlueManager.mExecuteCallback != null) {
            BlueManager.mExecuteCallback.notifyResult(code, type, 0, data);
        }
    }
}
