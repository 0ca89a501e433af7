package librarys.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.talnora.core.tools.EfunLocalUtil;

public class AppUtils {

	public static String getAppVersionName(Context context) {
		return EfunLocalUtil.getVersionName(context);
	}

	/** 打开下载地址（商店或网页）；没有能打开它的应用时提示 noStoreMsgId */
	public static void download(Context context, String url, int noStoreMsgId) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ActivityNotFoundException e) {
			ToastUtils.toast(context, noStoreMsgId);
		}
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			return packageName != null && context.getPackageManager().getPackageInfo(packageName, 0) != null;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
