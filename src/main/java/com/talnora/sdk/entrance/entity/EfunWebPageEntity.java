package com.talnora.sdk.entrance.entity;

public class EfunWebPageEntity extends EfunBaseEntity {
	private String webUrl;

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
}
