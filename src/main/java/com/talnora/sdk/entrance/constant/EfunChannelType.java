package com.talnora.sdk.entrance.constant;

public enum EfunChannelType {
	CHANNEL_EFUN, CHANNEL_GOOGLE
}
