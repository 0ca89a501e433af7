package com.talnora.os.util;

import android.content.Context;
import android.os.Build;

/** 界面状态：是否处于分屏 */
public class EfunUIHelper {

	private static EfunUIHelper instance;
	private boolean inMultiMode;

	public static synchronized EfunUIHelper getInstance(Context context) {
		if (instance == null) {
			instance = new EfunUIHelper();
		}
		return instance;
	}

	public boolean isAndroid24() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	public boolean isInMultiMode() {
		return inMultiMode;
	}

	public void setInMultiMode(boolean inMultiMode) {
		this.inMultiMode = inMultiMode;
	}
}
