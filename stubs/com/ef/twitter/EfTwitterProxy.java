package com.ef.twitter;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Efun's Twitter sign-in wrapper (outside code): sign-in answers one fixed test identity. */
public class EfTwitterProxy {

	public interface TwitterCallback {
		void success(User user);

		void failure(String exception);
	}

	public void init(Activity activity, String key, String secret) {
	}

	public void login(Activity activity, TwitterCallback callback) {
		callback.success(new User());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
