package com.netease.ntunisdk.base.update.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把后台线程的结果交回主线程
 */
public class UpdateHandler extends Handler {
	private UpdateCallback mCallback;

	public UpdateHandler(UpdateCallback callback) {
		super(Looper.getMainLooper());
		mCallback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		if (mCallback != null) {
			mCallback.onReceiveResult(msg.what, msg.getData());
		}
	}
}
