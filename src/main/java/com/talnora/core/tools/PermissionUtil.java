package com.talnora.core.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

	/** 已全部授权时返回 true；否则申请缺少的权限（结果回到 onRequestPermissionsResult）并返回 false */
	public static boolean requestPermissions_PHONE_STORAGE(Activity activity, int requestCode) {
		return request(activity, requestCode, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static boolean requestPermissions_STORAGE(Activity activity, int requestCode) {
		return request(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static boolean verifyPermissions(int[] grantResults) {
		if (grantResults == null || grantResults.length == 0) {
			return false;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	private static boolean request(Activity activity, int requestCode, String... permissions) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		List<String> missing = new ArrayList<String>();
		for (String p : permissions) {
			// Android 11 起存储权限对应用自己的目录不起作用，也不会再被授予
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				continue;
			}
			if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
				missing.add(p);
			}
		}
		if (missing.isEmpty()) {
			return true;
		}
		activity.requestPermissions(missing.toArray(new String[missing.size()]), requestCode);
		return false;
	}
}
