package com.netease.push.utils;

/** Stand-in for NetEase push's message (outside code): what a notification shows. */
public class NotifyMessage {
	public int mIcon;
	public String mTitle;
	public String mMsg;
}
