/*
 * Singleton entry point that opens the web wall for the current user. setLanguageChoice keeps the
 * checkbox text whose key matches the current SDK language. efunOpenAdsWall then stores the
 * system-notice flag in shared preferences, fills the static URL bean with the user's credentials
 * and hands that checkbox text to a new EfunOpenWeb.
 */
package com.talnora.web.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.web.ads.core.EfunOpenWeb;
import com.talnora.web.ads.inter.EfunAdsWeb;

import java.util.Iterator;
import java.util.Map;

public class EfunSystemAcitivtyEntrance {
	private static EfunSystemAcitivtyEntrance instance = new EfunSystemAcitivtyEntrance();

	private EfunSystemAcitivtyEntrance() {
	}

	public static EfunSystemAcitivtyEntrance getInstance() {
		return instance;
	}

	/**
	 * Lives on the singleton and changes only when setLanguageChoice finds a matching key, so it
	 * stays empty if that method is never called or nothing matches, and otherwise keeps the last
	 * match across later walls.
	 */
	String CheckBoxLanguageInfo = "";

	/**
	 * 广告墙的入口方法
	 */
	public void efunOpenAdsWall(Activity act, boolean isSystemNotice,
			EfunAdsWeb.CloseCallBack closeCallBack, String userid, String timestamp,
			String sign) {

		// Written before the wall starts, because EfunOpenWeb later branches on an
		// "isSystemNotice" flag.
		setSharedPre(act, isSystemNotice);
		EfunAdsWeb web = new EfunOpenWeb();
		// Must run before efunStartNoticeWall, which closes at once through the callback while the
		// static URL bean is still null.
		EfunOpenWeb.ininUrlBean(act, userid, timestamp, sign);
		web.efunStartNoticeWall(act, closeCallBack,CheckBoxLanguageInfo);
	}

	private void setSharedPre(Context context, boolean isSystemNotice) {
		SharedPreferences.Editor editor = context.getSharedPreferences("Efun.web.show", Context.MODE_PRIVATE).edit();
		//是否是系统公告
		editor.putBoolean("isSystemNotice", isSystemNotice);
		// commit() writes synchronously, so the flag is stored before the wall is started.
		editor.commit();
	}

	/**
	 * 接口方法，调用时传进来一个map集合 ，集合里面有相关的语种，用来实现复选框
	 */
	public void setLanguageChoice(Activity act, Map<String, String> map) {

		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it
					.next();
			Object key = entry.getKey();
			Object value = entry.getValue();
			// Compared against getSDKLanguage; a map with no matching key leaves the previous
			// checkbox text unchanged.
			if (EfunResConfiguration.getSDKLanguage(act).equals(key)) {
				CheckBoxLanguageInfo = (String) value;
			}
		}
	}
}
