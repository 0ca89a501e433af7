package com.talnora.core.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class EfunScreenUtil {

	private static EfunScreenUtil instance;
	private final int pxWidth;
	private final int pxHeight;

	private EfunScreenUtil(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		pxWidth = dm.widthPixels;
		pxHeight = dm.heightPixels;
	}

	public static synchronized EfunScreenUtil getInStance(Activity activity) {
		if (instance == null) {
			instance = new EfunScreenUtil(activity);
		}
		return instance;
	}

	public int getPxWidth() {
		return pxWidth;
	}

	public int getPxHeight() {
		return pxHeight;
	}

	public boolean isPortrait(Activity activity) {
		return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}

	public boolean isPhone(Context context) {
		return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
	}
}
