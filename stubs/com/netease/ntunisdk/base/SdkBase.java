package com.netease.ntunisdk.base;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for NetEase UniSDK's SdkBase, the host side of a channel plug-in (outside code): keeps the common
 * properties and features, and hands the plug-in's results to the listeners that the game sets.
 */
public abstract class SdkBase {
	protected Context myCtx;
	private final Map<String, String> props = new HashMap<String, String>();
	private final Map<String, Boolean> features = new HashMap<String, Boolean>();
	private final Map<String, String> jfSauth = new HashMap<String, String>();
	private int loginStat;
	private OnLoginDoneListener loginListener;
	private OnLogoutDoneListener logoutListener;
	private OnOrderCheckListener orderListener;
	private OnShareListener shareListener;
	private QueryFriendListener queryFriendListener;
	private OnProtocolFinishListener protocolListener;

	public SdkBase(Context ctx) {
		myCtx = ctx;
		SdkMgr.inst = this;
	}

	public abstract void init(OnFinishInitListener listener);

	public abstract void login();

	public abstract void logout();

	public abstract void checkOrder(OrderInfo orderInfo);

	public abstract String getChannel();

	public abstract String getSDKVersion();

	public String getLoginSession() { return getPropStr("SESSION"); }

	public String getLoginUid() { return getPropStr("UIN"); }

	public void openManager() {}

	public void getAnnouncementInfo() {}

	public void upLoadUserInfo() {}

	public void share(ShareInfo info) { shareFinished(false); }

	public void setFloatBtnVisible(boolean visible) {}

	public void exit() {}

	public void sdkOnActivityResult(int requestCode, int resultCode, Intent data) {}

	public void sdkOnResume() {}

	public void sdkOnPause() {}

	public void sdkOnStop() {}

	public void sdkOnStart() {}

	public void sdkOnRestart() {}

	public void extendFunc(String json) {}

	protected String getUniSDKVersion() { return "stand-in"; }

	protected void trackCustomEvent(String name, String json) {}

	protected void showWeb(String url) {}

	// ---- public entries of the host ----

	public void ntTrackCustomEvent(String name, String json) { trackCustomEvent(name, json); }

	public void ntShowWeb(String url) { showWeb(url); }

	public void ntShare(ShareInfo info) { share(info); }

	// the friend queries: the channel (SdkEfun) has none, so the host answers one fixed test account and its friends

	public void ntQueryMyAccount() {
		if (queryFriendListener != null) queryFriendListener.onQueryMyAccountFinished(friends().get(0));
	}

	public void ntQueryAvailablesInvitees() {
		if (queryFriendListener != null) queryFriendListener.onQueryAvailablesInviteesFinished(friends().subList(1, 3));
	}

	public void ntQueryFriendListInGame() {
		if (queryFriendListener != null) queryFriendListener.onQueryFriendListInGameFinished(friends().subList(3, 4));
	}

	private static List<AccountInfo> friends() {
		List<AccountInfo> list = new ArrayList<AccountInfo>();
		for (String name : new String[] {"Tester", "Ann", "Ben", "Cho"}) {
			list.add(new AccountInfo("fb_" + name.toLowerCase(), name, "http://127.0.0.1:18080/icon/" + name + ".png", "token_" + name));
		}
		return list;
	}

	public void ntGuestBind() {}

	// ---- properties and features ----

	public void setFeature(String name, boolean value) { features.put(name, value); }

	public boolean hasFeature(String name) { return Boolean.TRUE.equals(features.get(name)); }

	public String getPropStr(String key) { return props.get(key); }

	public String getPropStr(String key, String def) {
		String v = props.get(key);
		return v == null ? def : v;
	}

	public void setPropStr(String key, String value) { props.put(key, value); }

	public int getPropInt(String key, int def) {
		try {
			return Integer.parseInt(props.get(key));
		} catch (Exception e) {
			return def;
		}
	}

	public void setPropInt(String key, int value) { props.put(key, String.valueOf(value)); }

	public void setJFSauth(String key, String value, boolean save) { jfSauth.put(key, value); }

	public String getDeviceId() {
		return Settings.Secure.getString(myCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public boolean hasLogin() { return loginStat == 1; }

	public void setLoginStat(int stat) { loginStat = stat; }

	public void resetCommonProp() {
		props.remove("UIN");
		props.remove("SESSION");
		props.remove("app_data");
		loginStat = 0;
	}

	// ---- listeners and results ----

	public void setLoginListener(OnLoginDoneListener l, int thread) { loginListener = l; }

	public void setLogoutListener(OnLogoutDoneListener l, int thread) { logoutListener = l; }

	public void setOrderListener(OnOrderCheckListener l, int thread) { orderListener = l; }

	public void setShareListener(OnShareListener l, int thread) { shareListener = l; }

	public void setQueryFriendListener(QueryFriendListener l, int thread) { queryFriendListener = l; }

	public void setOnProtocolFinishListener(OnProtocolFinishListener l, int thread) { protocolListener = l; }

	public void loginDone(int code) {
		if (loginListener != null) loginListener.loginDone(code);
	}

	public void logoutDone(int code) {
		if (logoutListener != null) logoutListener.logoutDone(code);
	}

	public void checkOrderDone(OrderInfo orderInfo) {
		if (orderListener != null) orderListener.orderCheckDone(orderInfo);
	}

	public void shareFinished(boolean success) {
		if (shareListener != null) shareListener.onShareFinished(success);
	}

	public void protocolFinish(int code) {
		if (protocolListener != null) protocolListener.onProtocolFinish(code);
	}
}
