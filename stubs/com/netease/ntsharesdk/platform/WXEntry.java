package com.netease.ntsharesdk.platform;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the share library's Weixin entry activity (outside code): the Weixin app's answer ends here; it closes. */
public class WXEntry extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
