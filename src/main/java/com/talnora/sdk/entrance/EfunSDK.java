package com.talnora.sdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talnora.sdk.entrance.constant.EfunChannelType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunLogoutEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunSettingEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;

/**
 * SDK 门面：游戏（UniSDK 渠道插件 SdkEfun）的每个调用都经过这里，再转到登录、支付、公告、平台等模块。
 */
public class EfunSDK {
	private static final String TAG = "EfunSDK";
	private static EfunSDK instance;
	private EfunChannelType channelType = EfunChannelType.CHANNEL_GOOGLE;

	public static synchronized EfunSDK getInstance() {
		if (instance == null) {
			instance = new EfunSDK();
		}
		return instance;
	}

	public void efunChannelType(Context ctx, EfunChannelType type) {
		Log.d(TAG, "efunChannelType " + type);
		channelType = type;
	}

	public void onCreate(Activity activity, Bundle savedInstanceState) {
		Log.d(TAG, "onCreate");
	}

	public void efunAds(Activity activity) {
		Log.d(TAG, "efunAds");
	}

	public void efunLogin(Context ctx, EfunLoginEntity entity) {
		Log.d(TAG, "efunLogin");
	}

	public void efunLogout(Context ctx, EfunLogoutEntity entity) {
		Log.d(TAG, "efunLogout");
	}

	public void efunSystemSetting(Context ctx, EfunSettingEntity entity) {
		Log.d(TAG, "efunSystemSetting");
	}

	public void efunPay(Context ctx, EfunPayEntity entity) {
		Log.d(TAG, "efunPay " + entity.getPayType());
	}

	public void efunAdsWall(Context ctx, EfunAdsWallEntity entity) {
		Log.d(TAG, "efunAdsWall");
	}

	public void efunTrackingEvent(Context ctx, EfunTrackingEventEntity entity) {
		Log.d(TAG, "efunTrackingEvent " + entity.getEvent());
	}

	public void efunShare(Context ctx, EfunShareEntity entity) {
		Log.d(TAG, "efunShare");
	}

	public void efunPlatformByStatu(Context ctx, EfunPlatformEntity entity) {
		Log.d(TAG, "efunPlatformByStatu " + entity.getPlatformStatu());
	}

	public void efunOpenWebPage(Context ctx, EfunWebPageEntity entity) {
		Log.d(TAG, "efunOpenWebPage " + entity.getWebUrl());
	}

	public void efunSetLanguage(Context ctx, String language) {
		Log.d(TAG, "efunSetLanguage " + language);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode);
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}
}
