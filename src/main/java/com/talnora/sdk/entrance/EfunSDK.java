package com.talnora.sdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.efun.EfunFacebookProxy;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.os.ads.EfunAdsEntrance;
import com.talnora.os.control.Controls;
import com.talnora.os.control.EfunLoginUtil;
import com.talnora.os.control.SdkManager;
import com.talnora.os.login.entrance.EfunLoginPlatform;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.platform.login.comm.callback.EfunSystemSettingCallback;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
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
		EfunLoginUtil.getInstance().initLoginSwitch(activity);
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
		SdkManager.setEfunLoginListener((OnEfunLoginListener) entity.getEfunCallBack());
		Controls.instance().setAssignLanguage(EfunResConfiguration.getSDKLanguage(ctx));
		Controls.instance().setContext(ctx);
		EfunLoginUtil loginUtil = EfunLoginUtil.getInstance();
		loginUtil.setAutoLogin(loginUtil.getLoginStatus(ctx) == EfunLoginUtil.ALREADY_LOGIN
				&& EfunDatabase.getSimpleString(ctx, "Efun.db", "LOGIN_TYPE_KEY").length() > 0);
		ctx.startActivity(new Intent(ctx, PageContainer.class));
	}

	public void efunLogout(Context ctx, EfunLogoutEntity entity) {
		Log.d(TAG, "efunLogout");
		EfunLoginUtil.getInstance().setLoginStatus(ctx, EfunLoginUtil.ALREADY_LOGINOUT);
		((EfunUICallBack.EfunUiLogoutCallBack) entity.getEfunCallBack()).callback();
	}

	public void efunSystemSetting(final Context ctx, final EfunSettingEntity entity) {
		Log.d(TAG, "efunSystemSetting");
		EfunLoginPlatform.getInstance().setSystemSettingCallback(new EfunSystemSettingCallback() {
			@Override
			public void onProcessFinished(int resultCode, Object resultData) {
				if (resultCode == RESULT_CODE_LOGOUT) {
					EfunLogoutEntity logoutEntity = new EfunLogoutEntity();
					logoutEntity.setEfunCallBack(entity.getEfunCallBack());
					efunLogout(ctx, logoutEntity);
				}
			}
		});
		Controls.instance().setAssignLanguage(EfunResConfiguration.getSDKLanguage(ctx));
		EfunLoginUtil.getInstance().setAutoLogin(false);
		ctx.startActivity(new Intent(ctx, PageContainer.class).putExtra("efunSystemSetting", true));
	}

	public void efunPay(Context ctx, EfunPayEntity entity) {
		Log.d(TAG, "efunPay " + entity.getPayType());
	}

	public void efunAdsWall(Context ctx, EfunAdsWallEntity entity) {
		Log.d(TAG, "efunAdsWall");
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
	}

	public void efunSetLanguage(Context ctx, String language) {
		Log.d(TAG, "efunSetLanguage " + language);
		EfunDatabase.saveSimpleInfo(ctx, "Efun.db", "EFUN_SDK_LANGUAGE", language);
		Controls.instance().setAssignLanguage(language);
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
