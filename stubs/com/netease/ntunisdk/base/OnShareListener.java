package com.netease.ntunisdk.base;

/** Stand-in for NetEase UniSDK's listener of the same name (the host's part; outside code). */
public interface OnShareListener {
	void onShareFinished(boolean success);
}
