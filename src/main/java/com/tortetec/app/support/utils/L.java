package com.tortetec.app.support.utils;

import com.talnora.core.tools.EfunLogUtil;

public class L {

	public static void d(String msg) {
		EfunLogUtil.logD("platform", msg);
	}
}
