package com.jalbenex.seaplus.tool.connection.internet.httpurlconnection;

import android.content.Context;

import com.jalbenex.seaplus.tool.connection.internet.InternetConnection;
import com.jalbenex.seaplus.tool.utils.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Hashtable;

public class HttpURLGetConnection extends InternetConnection {

	public HttpURLGetConnection(Context pContext, String pUrl) {
		super(pContext, pUrl);
	}

	public HttpURLGetConnection(Context pContext, String pUrl, Hashtable<String, String> pParams) {
		super(pContext, pUrl + HttpUtils.getParam(pParams, false, true));
	}

	@Override
	public int connect() {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(mUrl).openConnection();
			connection.setConnectTimeout(mTimeout);
			connection.setReadTimeout(mTimeout);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return HTTP_NOT_OK;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			mResponse = out.toString("UTF-8");
			return OK;
		} catch (MalformedURLException e) {
			return MALFORMED_URL;
		} catch (SocketTimeoutException e) {
			return TIMEOUT;
		} catch (IOException e) {
			return IO_ERROR;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
