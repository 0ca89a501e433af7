package com.lanrevan.data;

import android.app.Activity;

public class Billing extends BillingBase {

    public String desc;
    private final int payType;
    private String cpPayType;
    private int price;

    public Billing(Activity activity, String customId, int payType, String cpTransactionId) {
        this.payType = payType;
        this.transactionId = cpTransactionId;
    }

    public int getPayType() {
        return payType;
    }

    public void setCPPayType(String cpPayType) {
        this.cpPayType = cpPayType;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
