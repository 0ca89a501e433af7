package com.talnora.core.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class EfunLogUtil {

	private static final String TAG = "efun";
	private static boolean debug = false;
	private static boolean info = true;

	public static void enableDebug(boolean enable) {
		debug = enable;
	}

	public static void enableInfo(boolean enable) {
		info = enable;
	}

	public static void logD(String msg) {
		logD(TAG, msg);
	}

	public static void logD(String tag, String msg) {
		if (debug) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void logI(String msg) {
		logI(TAG, msg);
	}

	public static void logI(String tag, String msg) {
		if (info) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void logE(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	/** 调试用提示，只在 debug 打开时显示 */
	public static void efunToast(Context context, String msg) {
		if (debug) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
