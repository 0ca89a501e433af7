package librarys.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Screen {

	/** 可用的屏幕大小 {宽, 高}（px） */
	public static int[] getAvailableScreen(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[]{dm.widthPixels, dm.heightPixels};
	}

	public static boolean isPortrait(Context context) {
		return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}

	/** 按屏幕短边计算的字号（sp）：短边的 percent% */
	public static float countTextSize(Context context, float percent) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return Math.min(dm.widthPixels, dm.heightPixels) * percent / 100 / dm.scaledDensity;
	}

	/** 大屏（large 及以上）算平板 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
