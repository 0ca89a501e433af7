package com.jalbenex.seaplus.webview.sdk.api;

public interface IApiList {
    String UNIFIED_URL = "http://127.0.0.1:18080/sdk_server";
    String UNIFIED_PAY_API = UNIFIED_URL + "/init" + ".php";
    String UNIFIED_INQUIRY_API = "http://127.0.0.1:18080/inquiry";
}
