package com.talnora.platform.login.comm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** 公告/广告墙开关：广告页和游戏公告页的地址 */
public class SwitchNoticeBean {
	private String code;
	private String payUrl;
	private String snsUrl;
	private String consultUrl;
	private String serviceUrl;
	private String gameUrl;

	public SwitchNoticeBean(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		code = o.optString("code");
		payUrl = o.optString("payUrl");
		snsUrl = o.optString("snsUrl");
		consultUrl = o.optString("consultUrl");
		serviceUrl = o.optString("serviceUrl");
		gameUrl = o.optString("gameUrl");
	}

	public String getCode() {
		return code;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public String getSnsUrl() {
		return snsUrl;
	}

	public String getConsultUrl() {
		return consultUrl;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	@Override
	public String toString() {
		return "SwitchNoticeBean [code=" + code + ", payUrl=" + payUrl + ", snsUrl=" + snsUrl + ", consultUrl="
				+ consultUrl + ", serviceUrl=" + serviceUrl + ", gameUrl=" + gameUrl + "]";
	}
}
