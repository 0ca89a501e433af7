package com.talnora.core.http;

import com.talnora.core.tools.EfunLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** GET/POST（表单）请求；失败或非 2xx 返回 "" */
public class HttpRequest {

	public static String get(String url) {
		return request(url, null);
	}

	public static String post(String url, Map<String, String> params) {
		String body = formBody(params);
		return body == null ? "" : request(url, body);
	}

	/** POST（表单），回复原样返回（如图片）；失败时为空数组 */
	public static byte[] postForBytes(String url, Map<String, String> params) {
		String body = formBody(params);
		return body == null ? new byte[0] : requestBytes(url, body);
	}

	private static String formBody(Map<String, String> params) {
		StringBuilder body = new StringBuilder();
		try {
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet()) {
					if (body.length() > 0) {
						body.append('&');
					}
					body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
				}
			}
		} catch (Exception e) {
			return null;
		}
		return body.toString();
	}

	private static String request(String url, String body) {
		try {
			String reply = new String(requestBytes(url, body), "UTF-8");
			EfunLogUtil.logD("efun", "response: " + reply);
			return reply;
		} catch (Exception e) {
			return "";
		}
	}

	private static byte[] requestBytes(String url, String body) {
		HttpURLConnection conn = null;
		try {
			EfunLogUtil.logD("efun", "request: " + url + (body == null ? "" : " " + body));
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream os = conn.getOutputStream();
				os.write(body.getBytes("UTF-8"));
				os.close();
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				EfunLogUtil.logE("request " + url + " -> " + code);
				return new byte[0];
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			EfunLogUtil.logE("request " + url + " failed: " + e);
			return new byte[0];
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
