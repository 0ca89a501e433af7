package com.talnora.core.res;

import android.content.Context;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunResourceUtil;

/** SDK 的配置：读取应用资源里的 efun* 字符串 */
public class EfunResConfiguration {

	/** 游戏设置的语言（Efun.db 的 EFUN_SDK_LANGUAGE），没有时用 efunLanguage */
	public static String getSDKLanguage(Context context) {
		String language = EfunDatabase.getSimpleString(context, "Efun.db", "EFUN_SDK_LANGUAGE");
		return language.length() > 0 ? language : EfunResourceUtil.findStringByName(context, "efunLanguage");
	}

	public static String getGameCode(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunGameCode");
	}

	public static String getAppKey(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunAppKey");
	}

	public static String getAppPlatform(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunAppPlatform");
	}

	public static String getApplicationId(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunFBApplicationId");
	}

	public static String getEfunPayPreferredUrl(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunPayPreferredUrl");
	}

	public static String getEfunLoginPreferredUrl(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunLoginPreferredUrl");
	}

	public static String getEfunLoginSpareUrl(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunLoginSpareUrl");
	}
}
