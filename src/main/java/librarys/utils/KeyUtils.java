package librarys.utils;

import com.talnora.core.tools.EfunLogUtil;

import java.util.HashMap;

/** 启动平台的参数名：全部、用户信息、储值、悬浮按钮各用哪些 */
public class KeyUtils {
	private static final String[] ALL = {"uid", "serverCode", "roleId", "creditId", "efunLevel", "remark", "gameCode",
			"sign", "timestamp", "loginType", "language", "area", "payFrom", "appKey", "vipLevel", "platformType",
			"isRight", "iconLocationScal", "iconPScal", "iconLScal"};
	private static final String[] USER = {"uid", "serverCode", "roleId", "gameCode", "sign", "timestamp", "language",
			"loginType"};
	private static final String[] PAY = {"area", "gameCode", "serverCode", "efunLevel", "roleId", "creditId", "uid",
			"payFrom", "remark", "language"};
	private static final String[] FLOAT = {"gameCode", "payFrom", "efunLevel", "uid", "language", "sign", "timestamp"};
	/** 必须传入的参数 */
	private static final String[] REQUIRED = {"uid", "serverCode", "roleId", "gameCode", "sign", "timestamp", "area"};

	public static String[] getAllParamsKeys() {
		return ALL;
	}

	public static String[] getUserKeys() {
		return USER;
	}

	public static String[] getPayKeys() {
		return PAY;
	}

	public static String[] getFloatKeys() {
		return FLOAT;
	}

	public static void checkAllParams(HashMap<String, Object> params) {
		for (String key : REQUIRED) {
			Object value = params.get(key);
			if (value == null || value.toString().length() == 0) {
				EfunLogUtil.logE("platform: param " + key + " is empty");
			}
		}
	}
}
