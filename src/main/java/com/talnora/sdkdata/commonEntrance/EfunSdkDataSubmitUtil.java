package com.talnora.sdkdata.commonEntrance;

import android.content.Context;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.sdkdata.entity.PlatformConfig;

/** SDK 数据上报：平台 CDN 结果记入日志 */
public class EfunSdkDataSubmitUtil {

	public static void submitPlatformCdn(Context context, PlatformConfig config) {
		EfunLogUtil.logI("sdkdata", "platform cdn " + config.getCode() + " " + config.getMessage());
	}
}
