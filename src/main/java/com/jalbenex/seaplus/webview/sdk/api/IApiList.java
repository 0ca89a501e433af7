package com.jalbenex.seaplus.webview.sdk.api;

public interface IApiList {
    String UNIFIED_URL = "https://sea-sdk.molthailand.com/sdk_server";
    String UNIFIED_PAY_API = UNIFIED_URL + "/init" + ".php";
    String UNIFIED_INQUIRY_API = "http://wpay.easy2pay.co/inquiry";
}
