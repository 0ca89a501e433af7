package com.netease.ntsharesdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the share library ntsharesdk's share arguments (outside code): text, title, url, images, flags. */
public class ShareArgs {
	final Map<String, Object> values = new HashMap<String, Object>();
	String failMsg;

	public void setValue(String key, Object value) {
		values.put(key, value);
	}

	public String getFailMsg() {
		return failMsg;
	}
}
