package com.talnora.googlepay.plug.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 接收插件的储值结果广播（<插件包名>.pay.result） */
public class GooglePurchReceiver extends BroadcastReceiver {

	public interface GooglePurchListener {
		void onPayReturn(Intent intent);
	}

	private final GooglePurchListener listener;

	public GooglePurchReceiver(GooglePurchListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		listener.onPayReturn(intent);
	}
}
