package com.talnora.platform.login.comm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** 登录开关：各第三方登录的配置（JSON 字符串，含 order） */
public class SwitchLoginBean {
	private String rawdata;
	private String code;
	private String fb;
	private String google;
	private String twitter;
	private String vk;

	public SwitchLoginBean(String json) throws JSONException {
		rawdata = json;
		JSONObject o = new JSONObject(json);
		code = o.optString("code");
		fb = o.optString("fb");
		google = o.optString("google");
		twitter = o.optString("twitter");
		vk = o.optString("vk");
	}

	public String getRawdata() {
		return rawdata;
	}

	public String getCode() {
		return code;
	}

	public String getFb() {
		return fb;
	}

	public String getGoogle() {
		return google;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getVk() {
		return vk;
	}
}
