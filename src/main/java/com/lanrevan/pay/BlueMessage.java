package com.lanrevan.pay;

public class BlueMessage {

    // ErrorCode.SUCCESS when paid
    public final int code;
    public final int payType;
    public final String transactionId;

    public BlueMessage(int code, int payType, String transactionId) {
        this.code = code;
        this.payType = payType;
        this.transactionId = transactionId;
    }
}
