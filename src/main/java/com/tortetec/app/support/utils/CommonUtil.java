package com.tortetec.app.support.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;

import librarys.entity.ConfigInfoBean;

public class CommonUtil {

	/** 取名为 prefix_name 的字符串（如 th_epd_platform） */
	public static String addPrefixStringByName(Context context, String name, String prefix) {
		return EfunResourceUtil.findStringByName(context, prefix + "_" + name);
	}

	public static boolean isWifiActive(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/** 平台配置里“填写资料领礼包”活动是否开着 */
	public static boolean checkMemberGiftStatue(Context context) {
		ConfigInfoBean bean = ProcessDatasUtils.getConfigBean("collect");
		return bean != null && bean.isOpen();
	}

	public static boolean isEmail(String text) {
		return EfunStringUtil.email(text);
	}
}
