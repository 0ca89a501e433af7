package com.netease.ntsharesdk.platform;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the share library's Weibo entry activity (outside code): the Weibo app's answer ends here; it closes. */
public class WBShareResponse extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
