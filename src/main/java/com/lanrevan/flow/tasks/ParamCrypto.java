package com.lanrevan.flow.tasks;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class ParamCrypto {

    // "k=v&..." in key order, values URL-encoded
    public static String buildQuery(Map params) {
        StringBuilder sb = new StringBuilder();
        for (Object e : new TreeMap(params).entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object value = entry.getValue();
            try {
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
        }
        return sb.toString();
    }
}
