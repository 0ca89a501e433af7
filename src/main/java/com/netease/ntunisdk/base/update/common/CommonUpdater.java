package com.netease.ntunisdk.base.update.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.ntunisdk.base.UniSdkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新的网络部分：取版本配置、(断点续传)下载文件
 */
public class CommonUpdater {
	private static final String TAG = "CommonUpdater";
	private static final String SP_NAME = "unisdk_update_common";
	private static final int TIMEOUT = 15000;
	private static SharedPreferences sPreferences;

	public synchronized static void initSp(Context ctx) {
		if (sPreferences == null) {
			sPreferences = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
	}

	/**
	 * 下载 url 到 absoluteSavePath；resume 时若本地已有同一 url 的部分文件则从其末尾续传
	 * @return 是否完整下载
	 */
	public static boolean download(String url, String absoluteSavePath, boolean resume) throws IOException {
		File file = new File(absoluteSavePath);
		long start = 0;
		// 只续传同一个地址下载的部分文件
		if (resume && file.exists() && url.equals(sPreferences.getString(absoluteSavePath, null))) {
			start = file.length();
		}
		sPreferences.edit().putString(absoluteSavePath, url).commit();

		HttpURLConnection conn = open(url);
		if (start > 0) {
			conn.setRequestProperty("Range", "bytes=" + start + "-");
		}
		int code = conn.getResponseCode();
		if (code == 416 && start > 0) {
			// 部分文件已不可续传，重新下载
			conn.disconnect();
			file.delete();
			return download(url, absoluteSavePath, false);
		}
		if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
			UniSdkUtils.w(TAG, "download " + url + " : " + code);
			conn.disconnect();
			return false;
		}
		boolean append = code == HttpURLConnection.HTTP_PARTIAL;
		long expect = conn.getContentLength();
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		InputStream in = conn.getInputStream();
		FileOutputStream out = new FileOutputStream(file, append);
		long got = 0;
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
				got += n;
			}
		} finally {
			out.close();
			in.close();
			conn.disconnect();
		}
		UniSdkUtils.d(TAG, "download " + url + (append ? " from " + start : "") + " : " + got + " bytes");
		return expect < 0 || got == expect;
	}

	/**
	 * 取版本配置(JSON)，空内容返回 null
	 */
	public static JSONObject getVersion(String url) throws IOException {
		HttpURLConnection conn = open(url);
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("get " + url + " : " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			in.close();
			String text = out.toString("UTF-8").trim();
			return text.length() == 0 ? null : new JSONObject(text);
		} catch (JSONException e) {
			UniSdkUtils.w(TAG, "bad version config " + url + " : " + e);
			return null;
		} finally {
			conn.disconnect();
		}
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setUseCaches(false);
		return conn;
	}
}
