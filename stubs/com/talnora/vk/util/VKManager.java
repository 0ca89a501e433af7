package com.talnora.vk.util;

import android.app.Activity;
import android.content.Intent;

import com.talnora.vk.callback.VKLoginCallback;

/** Stand-in for the VK sign-in wrapper (outside code: the VK SDK): answers one fixed test identity. */
public class VKManager {
	private static final VKManager INSTANCE = new VKManager();

	public static VKManager getInstance() {
		return INSTANCE;
	}

	public void login(VKLoginCallback.VKLoginListener listener) {
		listener.onLoginFinish("vk-test-user");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onResume(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}
}
