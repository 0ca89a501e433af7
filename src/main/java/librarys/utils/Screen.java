package librarys.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Screen {

	/** 可用的屏幕大小 {宽, 高}（px） */
	public static int[] getAvailableScreen(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[]{dm.widthPixels, dm.heightPixels};
	}
}
