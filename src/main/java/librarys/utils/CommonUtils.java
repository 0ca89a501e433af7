package librarys.utils;

import android.content.Context;

import com.tortetec.app.support.utils.ConfigInfoUtils;

public class CommonUtils {

	/** 检测平台配置（auto 为 true 时向服务器取） */
	public static void autoCheckPlatformConfigInfos(Context context, boolean auto) {
		if (auto) {
			ConfigInfoUtils.initPlatformConfigs(context);
		}
	}
}
