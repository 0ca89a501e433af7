package com.talnora.sdk.entrance.constant;

public enum EfunShareType {
	EFUN_SHARE_FACEBOOK
}
