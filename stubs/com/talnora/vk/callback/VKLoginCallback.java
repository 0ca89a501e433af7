package com.talnora.vk.callback;

/** Stand-in for the VK sign-in wrapper's callback (outside code: the VK SDK). */
public class VKLoginCallback {

	public interface VKLoginListener {
		void onLoginFinish(String userId);
	}
}
