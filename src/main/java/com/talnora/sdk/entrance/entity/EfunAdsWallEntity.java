package com.talnora.sdk.entrance.entity;

public class EfunAdsWallEntity extends EfunBaseEntity {
	private boolean callBeforeLogin;

	public boolean isCallBeforeLogin() {
		return callBeforeLogin;
	}

	public void setCallBeforeLogin(boolean callBeforeLogin) {
		this.callBeforeLogin = callBeforeLogin;
	}
}
