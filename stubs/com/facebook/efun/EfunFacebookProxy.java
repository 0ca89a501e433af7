// Stand-in for Efun's Facebook proxy over the Facebook SDK (a sign-in/social service): plain; a share answers
// success unless a test's own call to setShareFails(true) makes it answer failure. It records the last share.
package com.facebook.efun;

import android.app.Activity;

public class EfunFacebookProxy {
	public static String lastShare;
	private static boolean shareFails;

	public interface EfunFbShareCallBack {
		void onSuccess();

		void onError(String message);
	}

	/** Only tests call this. */
	public static void setShareFails(boolean fails) {
		shareFails = fails;
	}

	public EfunFacebookProxy(Activity activity) {
	}

	public void fbShare(Activity activity, EfunFbShareCallBack callBack, String linkUrl, String linkName,
			String caption, String description, String picture) {
		lastShare = linkUrl + "|" + linkName + "|" + caption + "|" + description + "|" + picture;
		if (shareFails) {
			callBack.onError("share failed");
		} else {
			callBack.onSuccess();
		}
	}
}
