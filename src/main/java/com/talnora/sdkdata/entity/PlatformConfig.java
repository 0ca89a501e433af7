package com.talnora.sdkdata.entity;

/** 平台 CDN 地址下载结果（1000 成功 / 1001 失败） */
public class PlatformConfig {
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
