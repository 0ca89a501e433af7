package com.lanrevan.data;

public class UrlProvider {

    // the billing server (stand-in server while the carrier's is not reachable)
    public static String host = "http://127.0.0.1:18080/lanrevan/";

    public static String getRecordUrl() {
        return host + "record";
    }

    public static String getQueryUrl() {
        return host + "query";
    }

    public static String getStatusUrl() {
        return host + "status";
    }
}
