package com.netease.ntunisdk.base;

/** Stand-in for NetEase UniSDK's SdkMgr (outside code): hands out the live channel plug-in. */
public class SdkMgr {
	static SdkBase inst;

	public static SdkBase getInst() {
		return inst;
	}
}
