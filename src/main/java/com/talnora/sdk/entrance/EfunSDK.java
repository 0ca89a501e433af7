package com.talnora.sdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.efun.EfunFacebookProxy;
import com.talnora.core.db.EfunDatabase;
import com.talnora.krui.callback.EfunRestarGameCallback;
import com.talnora.os.ads.EfunAdsEntrance;
import com.talnora.sdk.callback.EfunShareCallback;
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
import com.talnora.web.ads.EfunSystemAcitivtyEntrance;
import com.talnora.web.ads.core.EfunOpenWeb;
import com.talnora.web.ads.inter.EfunAdsWeb;

import java.util.HashMap;
import java.util.Map;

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

	/** 每次启动上报 AppsFlyer；Facebook、AdWords 的安装上报每次安装只做一次 */
	public void efunAds(Activity activity) {
		Log.d(TAG, "efunAds");
		EfunAdsEntrance ads = EfunAdsEntrance.getInstance(activity);
		ads.efunS2SRunEvery(activity);
		if (EfunDatabase.getSimpleInteger(activity, "Efun.db", "EFUN_ADS_RUN_ONLY_ONE") == 0) {
			EfunDatabase.saveSimpleInteger(activity, "Efun.db", "EFUN_ADS_RUN_ONLY_ONE", 1);
			ads.efunS2SResultRunOnlyOne(activity);
		}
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

	/** 登录前为系统公告，之后为广告墙；地址参数取上次登录的 userid、timestamp、sign */
	public void efunAdsWall(Context ctx, EfunAdsWallEntity entity) {
		Log.d(TAG, "efunAdsWall");
		EfunRestarGameCallback.User user = EfunRestarGameCallback.getUser(ctx);
		EfunSystemAcitivtyEntrance.getInstance().efunOpenAdsWall((Activity) ctx, entity.isCallBeforeLogin(),
				(EfunAdsWeb.CloseCallBack) entity.getEfunCallBack(), user.getUserId(), user.getTimestamp(), user.getSign());
	}

	public void efunTrackingEvent(Context ctx, EfunTrackingEventEntity entity) {
		Log.d(TAG, "efunTrackingEvent " + entity.getEvent());
		Map<String, Object> values = new HashMap<String, Object>();
		if (entity.getUserId() != null) {
			values.put("userId", entity.getUserId());
		}
		if (entity.getServerCode() != null) {
			values.put("serverCode", entity.getServerCode());
		}
		EfunAdsEntrance.getInstance(ctx).efunTrackingEvent(ctx, entity.getEvent(), values);
	}

	/** Facebook 分享，结果回到实体的 EfunShareCallback */
	public void efunShare(Context ctx, EfunShareEntity entity) {
		Log.d(TAG, "efunShare");
		final EfunShareCallback callBack = (EfunShareCallback) entity.getEfunCallBack();
		new EfunFacebookProxy((Activity) ctx).fbShare((Activity) ctx, new EfunFacebookProxy.EfunFbShareCallBack() {
			@Override
			public void onSuccess() {
				callBack.onShareSuccess(new Bundle());
			}

			@Override
			public void onError(String message) {
				Bundle bundle = new Bundle();
				bundle.putString("message", message);
				callBack.onShareFail(bundle);
			}
		}, entity.getShareLinkUrl(), entity.getShareLinkName(), entity.getShareCaption(), entity.getShareDescrition(),
				entity.isLocalPicture() ? entity.getShareLocalPictureUrl() : entity.getSharePictureUrl());
	}

	public void efunPlatformByStatu(Context ctx, EfunPlatformEntity entity) {
		Log.d(TAG, "efunPlatformByStatu " + entity.getPlatformStatu());
	}

	public void efunOpenWebPage(Context ctx, EfunWebPageEntity entity) {
		Log.d(TAG, "efunOpenWebPage " + entity.getWebUrl());
		EfunOpenWeb.efunOpenWebPage((Activity) ctx, entity.getWebUrl(), new EfunAdsWeb.CloseCallBack() {
			@Override
			public void webViewClosed() {
				Log.d(TAG, "web page closed");
			}
		});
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
		EfunAdsEntrance.getInstance(activity).efunS2SonDestroy(activity);
	}
}
