package com.netease.ntsharesdk;

/** Stand-in for the share library ntsharesdk's result listener (outside code). */
public interface OnShareEndListener {
	void onShareEnd(String platform, int result, ShareArgs args);
}
