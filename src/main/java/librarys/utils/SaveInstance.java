package librarys.utils;

import android.content.Context;

import java.util.HashMap;

/** 平台运行中保存的参数与服务器地址 */
public class SaveInstance {
	private static final SaveInstance INSTANCE = new SaveInstance();
	private HashMap<String, String> platParamMaps = new HashMap<String, String>();
	private HashMap<String, String> platUrlMaps = new HashMap<String, String>();

	public static SaveInstance get() {
		return INSTANCE;
	}

	public HashMap<String, String> getPlatParamMaps() {
		return platParamMaps;
	}

	public void setPlatParamMaps(HashMap<String, String> platParamMaps) {
		this.platParamMaps = platParamMaps;
	}

	public void setPlatUrlMaps(HashMap<String, String> platUrlMaps) {
		this.platUrlMaps = platUrlMaps;
	}

	public String getPlatUrlByKey(Context context, String key) {
		return UrlUtils.checkUrl(context, key, platUrlMaps.get(key));
	}
}
