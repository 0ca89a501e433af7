package com.facebook.efun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in for Efun's Facebook wrapper (outside code): sign-in answers one fixed test identity. */
public class EfunFacebookProxy {
	public static final String TEST_USER_ID = "fb-test-user";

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

	public EfunFacebookProxy(Activity activity) {
	}

	public void initFbSdk(Context context) {
	}

	public void fbLogin(Activity activity, EfunFbLoginCallBack callBack) {
		callBack.onSuccess(new User());
	}

	public void requestBusinessId(Activity activity, EfunFbBusinessIdCallBack callBack) {
		callBack.onSuccess(TEST_USER_ID);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy(Activity activity) {
	}
}
