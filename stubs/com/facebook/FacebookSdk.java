package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's entry (a sign-in/social service, outside code): only records that it was initialised. */
public class FacebookSdk {
	private static boolean initialized;

	public interface InitializeCallback {
		void onInitialized();
	}

	public static void sdkInitialize(Context ctx) {
		initialized = true;
	}

	public static void sdkInitialize(Context ctx, InitializeCallback callback) {
		initialized = true;
		if (callback != null) callback.onInitialized();
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
