package librarys.utils;

import android.content.Context;

import com.talnora.core.tools.EfunLocalUtil;

public class AppUtils {

	public static String getAppVersionName(Context context) {
		return EfunLocalUtil.getVersionName(context);
	}
}
