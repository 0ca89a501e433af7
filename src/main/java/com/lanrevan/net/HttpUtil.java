package com.lanrevan.net;

import android.content.Context;

import com.lanrevan.flow.exception.BlueException;
import com.lanrevan.flow.tasks.ParamCrypto;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HttpUtil {

    public static class Response {

        private final int code;
        private final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getBody() {
            return body;
        }
    }

    // POST: the params (query plus its signature) as a form
    public static Response fetchUrlWithParams(Context context, String url, String query, HashMap params)
            throws BlueException {
        return fetch(url, ParamCrypto.buildQuery(params));
    }

    public static Response fetchWithParams(String url, HashMap params) throws BlueException {
        return fetch(url + "?" + ParamCrypto.buildQuery(params), null);
    }

    private static Response fetch(String url, String form) throws BlueException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (form != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream os = conn.getOutputStream();
                os.write(form.getBytes("UTF-8"));
                os.close();
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            return new Response(code, out.toString("UTF-8"));
        } catch (Exception e) {
            throw new BlueException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
