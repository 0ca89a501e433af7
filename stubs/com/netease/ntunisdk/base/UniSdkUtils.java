package com.netease.ntunisdk.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/** Stand-in for NetEase UniSDK's UniSdkUtils (outside code): logging and app/network facts. */
public class UniSdkUtils {
	public static void d(String tag, String msg) { Log.d(tag, msg); }

	public static void i(String tag, String msg) { Log.i(tag, msg); }

	public static void w(String tag, String msg) { Log.w(tag, msg); }

	public static void e(String tag, String msg) { Log.e(tag, msg); }

	public static String getAppPackageName(Context ctx) {
		return ctx.getPackageName();
	}

	public static int getAppVersionCode(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return -1;
		}
	}

	public static boolean isWifiConnect(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
