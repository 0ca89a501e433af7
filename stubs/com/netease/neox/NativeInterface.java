package com.netease.neox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the NeoX engine's NativeInterface (outside code; the real methods are JNI natives into the engine):
 * prints and records what the game's helpers report.
 */
public class NativeInterface {
	/** What the engine was told, in order, e.g. "NativeOnInputFinish Hero". */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static void call(String line) {
		System.out.println("[engine] " + line);
		calls.add(line);
	}

	public static void NativeOnPickResult(int code, String smallPath, String bigPath) {
		call("NativeOnPickResult " + code + " " + smallPath + " " + bigPath);
	}

	public static void NativeOnInputFinish(String text) {
		call("NativeOnInputFinish " + text);
	}

	public static void NativeOnRegisterPushService(String devId) {
		call("NativeOnRegisterPushService " + devId);
	}

	public static void NativeOnShareEnd(int platform, int result, String reason) {
		call("NativeOnShareEnd " + platform + " " + result + " " + reason);
	}

	public static void NativeOnFBQueryMyAccountFinished(String id, String nickname, String icon, String statusMessage) {
		call("NativeOnFBQueryMyAccountFinished " + id + " " + nickname + " " + icon + " " + statusMessage);
	}

	public static void NativeOnFBQueryAvailablesInviteesFinished(int count, List<String> nicknames, List<String> icons,
			List<String> tokens) {
		call("NativeOnFBQueryAvailablesInviteesFinished " + count + " " + nicknames + " " + icons + " " + tokens);
	}

	public static void NativeOnFBQueryFriendListInGameFinished(int count, List<String> nicknames, List<String> icons,
			List<String> tokens) {
		call("NativeOnFBQueryFriendListInGameFinished " + count + " " + nicknames + " " + icons + " " + tokens);
	}
}
