// Stand-in for Efun's Facebook proxy over the Facebook SDK (a sign-in/social service): plain; sign-in answers one
// fixed test identity (or cancel, once a test calls setLoginCancels(true)); a share answers success unless a test's own call to setShareFails(true) makes it answer
// failure. It records the last share.
package com.facebook.efun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class EfunFacebookProxy {
	public static final String TEST_USER_ID = "fb-test-user";
	public static String lastShare;
	private static boolean shareFails;
	private static boolean loginCancels;

	public interface EfunFbShareCallBack {
		void onSuccess();

		void onError(String message);
	}

	public interface EfunFbLoginCallBack {
		void onSuccess(User user);

		void onError(String message);

		void onCancel();
	}

	public interface EfunFbBusinessIdCallBack {
		void onError();

		void onSuccess(String businessId);
	}

	public static class User {
		public String getUserId() {
			return TEST_USER_ID;
		}
	}

	/** Only tests call this. */
	public static void setShareFails(boolean fails) {
		shareFails = fails;
	}

	/** Only tests call this. */
	public static void setLoginCancels(boolean cancels) {
		loginCancels = cancels;
	}

	public EfunFacebookProxy(Activity activity) {
	}

	public void initFbSdk(Context context) {
	}

	public void fbLogin(Activity activity, EfunFbLoginCallBack callBack) {
		if (loginCancels) {
			callBack.onCancel();
		} else {
			callBack.onSuccess(new User());
		}
	}

	public void requestBusinessId(Activity activity, EfunFbBusinessIdCallBack callBack) {
		callBack.onSuccess(TEST_USER_ID);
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

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy(Activity activity) {
	}
}
