package com.lanrevan.data;

public class TransRecord {

    public String transactionId;
    public String desc;
    public String actionType;
    public String productId;
    public String promotionId;
    public String imsi;
    public String imei;
    public String timestamp;
    public String version;
    public String reverseVersion;
}
