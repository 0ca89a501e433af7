package com.talnora.platform.login.comm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** 钱包插件开关：插件 apk 的信息 */
public class SwitchPlugBean {
	private String code;
	private String plugActionName;
	private String plugPackageName;
	private String plugUrl;
	private String plugVersionCode;

	public SwitchPlugBean(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		code = o.optString("code");
		plugActionName = o.optString("plugActionName");
		plugPackageName = o.optString("plugPackageName");
		plugUrl = o.optString("plugUrl");
		plugVersionCode = o.optString("plugVersionCode");
	}

	public String getCode() {
		return code;
	}

	public String getPlugActionName() {
		return plugActionName;
	}

	public String getPlugPackageName() {
		return plugPackageName;
	}

	public String getPlugUrl() {
		return plugUrl;
	}

	public String getPlugVersionCode() {
		return plugVersionCode;
	}

	@Override
	public String toString() {
		return "SwitchPlugBean [code=" + code + ", plugActionName=" + plugActionName + ", plugPackageName="
				+ plugPackageName + ", plugUrl=" + plugUrl + ", plugVersionCode=" + plugVersionCode + "]";
	}
}
