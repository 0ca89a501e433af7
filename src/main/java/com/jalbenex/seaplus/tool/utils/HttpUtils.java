package com.jalbenex.seaplus.tool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Hashtable;
import java.util.Map;

public final class HttpUtils {

	public static boolean isHasNetworkConnection(Context pContext) {
		ConnectivityManager manager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * @return the parameters as a query ("?k=v&..."), or as a form body when pIsBody is true
	 */
	public static String getParam(Hashtable<String, String> pParams, boolean pIsBody, boolean pIsEncode) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : pParams.entrySet()) {
			builder.append(builder.length() == 0 ? (pIsBody ? "" : "?") : "&").append(entry.getKey()).append('=')
					.append(pIsEncode ? Uri.encode(entry.getValue()) : entry.getValue());
		}
		return builder.toString();
	}
}
