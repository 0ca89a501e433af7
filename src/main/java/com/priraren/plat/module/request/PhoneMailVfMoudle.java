package com.priraren.plat.module.request;

import librarys.http.request.BaseRequest;

/** 手机/邮箱验证请求的参数（字段名即 POST 参数名） */
public class PhoneMailVfMoudle extends BaseRequest {
	private String phone;
	private String newPhone;
	private String areaCode;
	private String email;
	private String validEmail;
	private String language;
	private String platform;
	private String gameCode;
	private String uid;
	private String timestamp;
	private String sign;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNewPhone() {
		return newPhone;
	}

	public void setNewPhone(String newPhone) {
		this.newPhone = newPhone;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setValidEmail(String validEmail) {
		this.validEmail = validEmail;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
