package com.talnora.sdk.entrance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.Locale;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.lanrevan.data.Billing;
import com.lanrevan.data.ErrorCode;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.lanrevan.pay.IPayCallback;
import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.googlepay.plug.callback.GooglePurchPlugCallBack;
import com.talnora.googlepay.plug.entrance.GooglePurchPlugUtil;
import com.talnora.pay.molseaplus.EfunMOLSEAPlusEntrance;
import com.talnora.pay.molseaplus.callback.PaymentCompleteCallback;
import com.talnora.pay.molseaplus.utils.Constant;
import com.facebook.efun.EfunFacebookProxy;
import com.priraren.plat.PlatformManager;
import com.tortetec.app.support.FragmentContainerManager;
import com.talnora.core.db.EfunDatabase;
import com.talnora.krui.callback.EfunRestarGameCallback;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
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
		final EfunPayCallBack callBack = (EfunPayCallBack) entity.getEfunCallBack();
		PaymentCompleteCallback.PaymentCompleteListener molListener = new PaymentCompleteCallback.PaymentCompleteListener() {
			@Override
			public void onPaySuccess() {
				callBack.onPaySuccess(new Bundle());
			}

			@Override
			public void onPayFail() {
				callBack.onPayFailure(new Bundle());
			}
		};
		switch (entity.getPayType()) {
			case PAY_THPLUS_CARDS:
				EfunMOLSEAPlusEntrance.getInstance().payByCard(ctx, Constant.PayType.MSP_CARDS, entity.getUserId(),
						entity.getCreditId(), entity.getServerCode(), entity.getRoleLevel(), entity.getRemark(), molListener);
				break;
			case PAY_THPLUS_SMS:
				EfunMOLSEAPlusEntrance.getInstance().payBySMS(ctx, entity.getUserId(), entity.getCreditId(),
						entity.getPayMoney(), entity.getServerCode(), entity.getRoleLevel(), entity.getRemark(), molListener);
				break;
			case PAY_THIRD_PLATFORM:
				storePay((Activity) ctx, callBack);
				break;
			case PAY_GOOGLE:
				googlePay((Activity) ctx, entity, callBack);
				break;
			default:
				bluePay((Activity) ctx, entity, callBack);
		}
	}

	/** 平台储值页：网页上的储值结果由服务端发货，SDK 不知道，页面关闭时按未支付回调 */
	private void storePay(Activity activity, final EfunPayCallBack callBack) {
		if (!PlatformManager.getInstance().openStore()) {
			callBack.onPayFailure(new Bundle());
			return;
		}
		final Application app = activity.getApplication();
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityDestroyed(Activity a) {
				if (a instanceof FragmentContainerManager) {
					app.unregisterActivityLifecycleCallbacks(this);
					callBack.onPayFailure(new Bundle());
				}
			}

			public void onActivityCreated(Activity a, Bundle b) {}

			public void onActivityStarted(Activity a) {}

			public void onActivityResumed(Activity a) {}

			public void onActivityPaused(Activity a) {}

			public void onActivityStopped(Activity a) {}

			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
		});
	}

	/** 运营商计费（PAY_BLUE_*）：运营商/卡种取支付类型名的最后一段，如 PAY_BLUE_SMS_XL -> xl */
	private void bluePay(Activity activity, EfunPayEntity entity, final EfunPayCallBack callBack) {
		String name = entity.getPayType().name();
		Billing billing = new Billing(activity, entity.getUserId(), 0, entity.getRemark());
		billing.desc = entity.getProductId();
		billing.setCPPayType(name.substring(name.lastIndexOf('_') + 1).toLowerCase(Locale.US));
		billing.setPrice((int) Float.parseFloat(entity.getPayMoney()));
		Client.pay(activity, billing, new IPayCallback() {
			@Override
			public void onFinished(BlueMessage msg) {
				Bundle bundle = new Bundle();
				bundle.putString("transactionId", msg.transactionId);
				if (msg.code == ErrorCode.SUCCESS) {
					callBack.onPaySuccess(bundle);
				} else {
					callBack.onPayFailure(bundle);
				}
			}
		});
	}

	/** Google 储值：先取 "plug" 开关，再用钱包插件储值、下载/安装插件，或用游戏包内储值 */
	private void googlePay(final Activity activity, final EfunPayEntity entity, final EfunPayCallBack callBack) {
		final String gameCode = EfunResConfiguration.getGameCode(activity);
		final GooglePurchPlugUtil plug = new GooglePurchPlugUtil();
		final GooglePurchPlugCallBack plugCallBack = new GooglePurchPlugCallBack() {
			@Override
			public void downloading() {
				callBack.onPayFailure(new Bundle());
			}

			@Override
			public void installing() {
				callBack.onPayFailure(new Bundle());
			}

			@Override
			public void nativePurch() {
				googleNativePurch(activity, entity, callBack);
			}

			@Override
			public void finishedPurch(String efunOrderId, int purchaseState) {
				Bundle bundle = new Bundle();
				bundle.putString("efunOrderId", efunOrderId);
				if (purchaseState == 1000) {
					EfunAdsEntrance.getInstance(activity).efunFbLogPurchase(activity, entity.getProductId(), entity.getPayMoney());
					callBack.onPaySuccess(bundle);
				} else {
					callBack.onPayFailure(bundle);
				}
			}
		};
		plug.initGooglePurchPlugBean(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				plug.checkPlugAndPurch(activity, null, gameCode, entity.getProductId(), entity.getUserId(),
						entity.getCreditId(), entity.getServerCode(), entity.getRoleLevel(), entity.getRoleName(),
						entity.getRemark(), plugCallBack);
			}
		}, activity, gameCode, null, null);
	}

	/** 游戏包内的 Google Play 储值 */
	private void googleNativePurch(final Activity activity, final EfunPayEntity entity, final EfunPayCallBack callBack) {
		final BillingClient[] client = new BillingClient[1];
		client[0] = BillingClient.newBuilder(activity).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
				client[0].endConnection();
				Bundle bundle = new Bundle();
				if (responseCode == BillingClient.BillingResponse.OK && purchases != null && !purchases.isEmpty()) {
					bundle.putString("efunOrderId", purchases.get(0).getOrderId());
					EfunAdsEntrance.getInstance(activity).efunFbLogPurchase(activity, entity.getProductId(), entity.getPayMoney());
					callBack.onPaySuccess(bundle);
				} else {
					callBack.onPayFailure(bundle);
				}
			}
		}).build();
		client[0].startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
				if (responseCode != BillingClient.BillingResponse.OK || client[0].launchBillingFlow(activity,
						BillingFlowParams.newBuilder().setSku(entity.getProductId()).setType(BillingClient.SkuType.INAPP).build())
						!= BillingClient.BillingResponse.OK) {
					client[0].endConnection();
					callBack.onPayFailure(new Bundle());
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});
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
		PlatformManager platform = PlatformManager.getInstance();
		switch (entity.getPlatformStatu()) {
		case 1: // LoginSuccess
		case 7: // LoginSuccessChangeServer
		case 8: // LoginSuccessChangeRole
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("uid", entity.getUserId());
			params.put("serverCode", entity.getServerCode());
			params.put("roleId", entity.getRoleId());
			params.put("creditId", entity.getCreditId());
			params.put("efunLevel", entity.getRoleLevel());
			params.put("remark", entity.getRemark());
			params.put("gameCode", EfunResConfiguration.getGameCode(ctx));
			params.put("appKey", EfunResConfiguration.getAppKey(ctx));
			params.put("language", EfunResConfiguration.getSDKLanguage(ctx));
			params.put("area", EfunResourceUtil.findStringByName(ctx, "Efun_Platform_Region"));
			params.put("payFrom", EfunResourceUtil.findStringByName(ctx, "efunChannelPayForm"));
			// 本次登录的会话（EfunLoginPlatform.setLoginParams 保存）
			params.put("sign", EfunDatabase.getSimpleString(ctx, "Efun.db", "EFUN_LOGIN_SIGN"));
			params.put("timestamp", EfunDatabase.getSimpleString(ctx, "Efun.db", "EFUN_LOGIN_TIMESTAMP"));
			params.put("loginType", EfunDatabase.getSimpleString(ctx, "Efun.db", "EFUN_LOGIN_TYPE"));
			// 角色名留给下次登录的“欢迎回来”提示（EfunLoginPlatform.getShowRole）
			EfunDatabase.saveSimpleInfo(ctx, "Efun.db", "EFUN_ROLE_NAME_" + entity.getUserId(), entity.getRoleName());
			platform.startPlatform(ctx, params);
			break;
		case 2: // LogoutChangeServer
		case 3: // LogoutChangeRole
			platform.changeAccount(ctx);
			break;
		case 4: // ToBackgroundByHome
			platform.pauseAndStop(ctx);
			break;
		case 5: // ToGameFromBackground
			platform.resume(ctx);
			break;
		case 6: // ExitGameApp
			platform.destory(ctx);
			break;
		default:
			break;
		}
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
		EfunDatabase.saveSimpleInfo(ctx, "Efun.db", "EFUN_SDK_LANGUAGE", language);
		Controls.instance().setAssignLanguage(language);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode);
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
		PlatformManager.getInstance().resume(activity);
		EfunMOLSEAPlusEntrance.getInstance().onResume();
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
		PlatformManager.getInstance().pauseAndStop(activity);
		EfunMOLSEAPlusEntrance.getInstance().onPause();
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
		PlatformManager.getInstance().destory(activity);
		GooglePurchPlugUtil.unregisterReceiver(activity);
		EfunAdsEntrance.getInstance(activity).efunS2SonDestroy(activity);
	}
}
