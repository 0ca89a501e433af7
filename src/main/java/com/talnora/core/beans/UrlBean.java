package com.talnora.core.beans;

public class UrlBean {

	private String efunLoginPreferredUrl;
	private String efunLoginSpareUrl;

	public String getEfunLoginPreferredUrl() {
		return efunLoginPreferredUrl;
	}

	public void setEfunLoginPreferredUrl(String efunLoginPreferredUrl) {
		this.efunLoginPreferredUrl = efunLoginPreferredUrl;
	}

	public String getEfunLoginSpareUrl() {
		return efunLoginSpareUrl;
	}

	public void setEfunLoginSpareUrl(String efunLoginSpareUrl) {
		this.efunLoginSpareUrl = efunLoginSpareUrl;
	}
}
