/*
 * Holds the server endpoint addresses used by the SDK, built once when the interface is loaded.
 */
package com.jalbenex.seaplus.webview.sdk.api;

public interface IApiList {
    // 服务器地址可由系统属性 seaplus.host 指定（运行和测试时指向本机的替身服务器）
    String UNIFIED_URL = System.getProperty("seaplus.host", "https://sea-sdk.molthailand.com") + "/sdk_server";
    String UNIFIED_PAY_API = UNIFIED_URL + "/init" + ".php";
    /**
     * Reads the same override property as UNIFIED_URL, so setting it sends both endpoints to one
     * host.
     */
    String UNIFIED_INQUIRY_API = System.getProperty("seaplus.host", "http://wpay.easy2pay.co") + "/inquiry";
}
