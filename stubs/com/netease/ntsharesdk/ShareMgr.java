package com.netease.ntsharesdk;

import android.util.Log;

/**
 * Stand-in for the share library ntsharesdk (outside code): hands a share to the platform's app (Weixin, Weibo, Yixin),
 * which answers at once through the OnShareEndListener: shared, unless a test makes the shares fail.
 */
public class ShareMgr {
	public static final int RESULT_FAIL = 0;
	public static final int RESULT_SUCC = 1;
	private static final ShareMgr inst = new ShareMgr();
	private static String failMsg;
	private OnShareEndListener listener;

	public static ShareMgr getInst() {
		return inst;
	}

	/** Tests only: the platforms' apps refuse the shares that follow with this message (null: they accept). */
	public static void setFails(String msg) {
		failMsg = msg;
	}

	public void setShareEndListener(OnShareEndListener l) {
		listener = l;
	}

	public void share(ShareArgs args, String platform) {
		Log.d("ShareMgr", "share to " + platform + ": " + args.values.keySet());
		args.failMsg = failMsg;
		if (listener != null) {
			listener.onShareEnd(platform, failMsg == null ? RESULT_SUCC : RESULT_FAIL, args);
		}
	}

	public void updateApi(String key, String platform) {
		Log.d("ShareMgr", "api key of " + platform + ": " + key);
	}
}
