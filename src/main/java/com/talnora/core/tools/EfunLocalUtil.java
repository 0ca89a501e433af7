package com.talnora.core.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class EfunLocalUtil {

	/** 设备的 MAC 地址；系统不再提供时（02:00:00:00:00:00）用 ANDROID_ID 代替 */
	public static String getLocalMacAddress(Context context) {
		String mac = null;
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			mac = wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			EfunLogUtil.logE("getLocalMacAddress: " + e);
		}
		if (mac == null || mac.startsWith("02:00:00")) {
			mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return mac;
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static boolean isNetworkAvaiable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
