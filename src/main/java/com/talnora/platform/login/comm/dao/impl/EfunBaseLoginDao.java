package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.http.HttpRequest;
import com.talnora.platform.login.comm.bean.ListenerParameters;

import java.util.Map;

/** 登录服务器请求的基类：先请求首选地址，无回复时请求备用地址 */
public class EfunBaseLoginDao {

	protected ListenerParameters parameters;
	private String preferredUrl = "";
	private String sparedUrl = "";

	public String efunRequestServer() throws EfunException {
		return null;
	}

	public String doRequest(String urlSuffix, Map<String, String> params) {
		String reply = HttpRequest.post(preferredUrl + urlSuffix, params);
		if (reply.trim().length() == 0 && sparedUrl.length() > 0) {
			reply = HttpRequest.post(sparedUrl + urlSuffix, params);
		}
		return reply;
	}

	public byte[] doRequestBytes(String urlSuffix, Map<String, String> params) {
		byte[] reply = HttpRequest.postForBytes(preferredUrl + urlSuffix, params);
		if (reply.length == 0 && sparedUrl.length() > 0) {
			reply = HttpRequest.postForBytes(sparedUrl + urlSuffix, params);
		}
		return reply;
	}

	public void setParameters(ListenerParameters parameters) {
		this.parameters = parameters;
	}

	public void setPreferredUrl(String preferredUrl) {
		this.preferredUrl = withSlash(preferredUrl);
	}

	public void setSparedUrl(String sparedUrl) {
		this.sparedUrl = withSlash(sparedUrl);
	}

	public String getRequestCompleteUrl(String urlSuffix) {
		return preferredUrl + urlSuffix;
	}

	private static String withSlash(String url) {
		if (url == null || url.length() == 0) {
			return "";
		}
		return url.endsWith("/") ? url : url + "/";
	}
}
