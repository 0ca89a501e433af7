package com.lanrevan.data;

public class BillingBase {

    protected String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    // prices written as text (e.g. "TRF-5.000") keep only their digits
    public static int getSafePrice(String type, String price) {
        String digits = price == null ? "" : price.replaceAll("[^0-9]", "");
        return digits.length() == 0 ? 0 : Integer.parseInt(digits);
    }
}
