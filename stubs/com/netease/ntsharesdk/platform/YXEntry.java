package com.netease.ntsharesdk.platform;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the share library's Yixin entry activity (outside code): the Yixin app's answer ends here; it closes. */
public class YXEntry extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
