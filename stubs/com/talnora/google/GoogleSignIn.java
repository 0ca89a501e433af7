package com.talnora.google;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the Google sign-in wrapper (outside code: Google Play services): answers one fixed test identity. */
public class GoogleSignIn {

	public interface GoogleSignInCallBack {
		void success(String id, String email, String image);

		void failure();
	}

	public GoogleSignIn(Activity activity) {
	}

	public void startSignIn(GoogleSignInCallBack callBack) {
		callBack.success("google-test-user", "tester@example.com", "");
	}

	public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void handleActivityDestroy(Activity activity) {
	}
}
