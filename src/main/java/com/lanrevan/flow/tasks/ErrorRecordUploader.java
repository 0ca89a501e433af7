package com.lanrevan.flow.tasks;

import android.content.Context;

// keeps the record, then sends all kept records (each is deleted once the server took it)
class ErrorRecordUploader implements Runnable {

    private final String transactionId;
    private final String status;
    private final String timestamp;
    private final int retryCount;
    private final Context context;

    ErrorRecordUploader(String transactionId, String status, String timestamp, int retryCount, Context context) {
        this.transactionId = transactionId;
        this.status = status;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.context = context;
    }

    @Override
    public void run() {
        LanreVanUtils.verifyPayment(context, transactionId, status, timestamp, retryCount);
        LanreVanUtils.uploadTransRecords(context);
    }
}
