package com.jalbenex.seaplus.tool.utils.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A handler on the main thread */
public abstract class UIHandler extends Handler {

	public UIHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		onHandlerMessage(msg, msg.what);
	}

	protected abstract boolean onHandlerMessage(Message message, int callsId);
}
