/*
 * Adapts the Efun SDK to the SdkBase channel interface: each SdkBase call (login, pay, logout,
 * share, tracking, web pages, lifecycle) builds an Efun entity from its arguments and stored
 * string properties, attaches a callback, and hands it to the EfunSDK singleton. The callbacks
 * turn Efun results back into SdkBase notifications such as loginDone, checkOrderDone, logoutDone
 * and shareFinished. State is shared through the property store: a successful login writes UIN and
 * SESSION, and later payment, platform-status and tracking calls read UIN along with role and
 * server properties set by the game. init and the lifecycle forwards cast myCtx to Activity, so
 * the context must be an Activity.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunChannelType;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.constant.EfunShareType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunLogoutEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunSettingEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.facebook.FacebookSdk;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.ShareInfo;
import com.netease.ntunisdk.base.UniSdkUtils;

import org.json.JSONObject;

public class SdkEfun extends SdkBase {
	private static final String CHANNEL = "efun_tha";
	private static final String SDK_VERSION = "1.0";
	private static final String TAG = "UniSDK efun";
	private static final EfunPlatformEntity STUPID_ENTITY = new EfunPlatformEntity();

	// ================================ Interfaces of SDK ================================

	public SdkEfun(Context ctx) {
		super(ctx);
	}

	@Override
	public void init(OnFinishInitListener listner) {
		UniSdkUtils.d(TAG, "init ");

		setFeature("FEATURE_HAS_SHARE", true);
		setFeature("FEATURE_HAS_LOGOUT", true);
		setFeature("FEATURE_HAS_MANAGER", true);

		// The Facebook SDK is initialized with the application context before any Efun call. The
		// CPID property picks the Efun channel, and a missing CPID defaults to 0, which selects
		// Google.
		FacebookSdk.sdkInitialize(myCtx.getApplicationContext());
		EfunSDK.getInstance().efunChannelType(myCtx, getTypeByCpid(getPropInt("CPID", 0)));
		EfunSDK.getInstance().onCreate((Activity) myCtx, null);
		EfunSDK.getInstance().efunAds((Activity) myCtx);
		// finishInit(0) is reported as soon as these calls return, and a null listener is skipped.
		if (listner != null) {
			listner.finishInit(0);
		}
	}

	@Override
	public void login() {
		UniSdkUtils.d(TAG, "login ");
		final EfunLoginEntity loginEntity = new EfunLoginEntity();
		loginEntity.setEfunCallBack(new OnEfunLoginListener() {
			@Override
			public void onFinishLoginProcess(LoginParameters loginParameters) {
				if (loginParameters == null) {
					handleLoginFail();
					return;
				}

				// Codes "1000" and "1006" both count as success, "1101" counts as a user cancel,
				// and every other code, like a null result, is a failure.
				if ("1000".equals(loginParameters.getCode())
						|| "1006".equals(loginParameters.getCode())) {
					String sign = loginParameters.getSign();
					String userid = String.valueOf(loginParameters.getUserId());
					String timps = String.valueOf(loginParameters.getTimestamp());
					UniSdkUtils.d(TAG, String.format("login return >> userid=%s, timps=%s", userid, timps));
					UniSdkUtils.d(TAG, "vervify sign success");
					handleLoginSuccess(userid, sign, timps);
				} else if ("1101".equals(loginParameters.getCode())) {
					UniSdkUtils.d(TAG, "login back");
					handleLoginCancel();
				} else {
					handleLoginFail();
				}
			}
		});

		EfunSDK.getInstance().efunLogin(myCtx, loginEntity);
	}

	@Override
	public String getLoginSession() {
		// Before login this returns the literal "not_login" rather than an empty string, unlike
		// getLoginUid.
		return hasLogin() ? getPropStr("SESSION") : "not_login";
	}

	@Override
	public String getLoginUid() {
		return !hasLogin() ? "" : getPropStr("UIN");
	}

	@Override
	public void checkOrder(final OrderInfo orderInfo) {
		UniSdkUtils.d(TAG, "pay, " + OrderInfo.obj2Json(orderInfo).toString());
		if (orderInfo != null) {
			// The channel-specific product id comes from the order's sdkPids map keyed by
			// "efun_tha". When that entry is missing or empty, the generic product id is used
			// instead.
			String pid = (String) orderInfo.getSdkPids().get(getChannel());
			if (TextUtils.isEmpty(pid)) {
				pid = orderInfo.getProductId();
			}
			String userId = getPropStr("UIN");
			String creditId = getPropStr("USERINFO_UID");
			String serverCode = getPropStr("USERINFO_HOSTID");
			// The host id is preferred and SERVER_ID is only the fallback, which is the reverse of
			// the order used in efunPlatform.
			if (TextUtils.isEmpty(serverCode)) {
				serverCode = getPropStr("SERVER_ID");
			}
			String roleName = getPropStr("USERINFO_NAME");
			String roleLevel = getPropStr("USERINFO_GRADE");
			String remark = orderInfo.getOrderId();
			String roleId = getPropStr("USERINFO_UID");
			String payStone = getPropStr("PAY_STONE", "1");
			String payType = orderInfo.getOrderEtc();
			// The order's etc field selects the payment type, and the PAYTYPE property is the
			// fallback. A non-numeric value makes getTypeByEtc throw NumberFormatException, and
			// nothing here catches it.
			if (TextUtils.isEmpty(payType)) {
				payType = String.valueOf(getPropInt("PAYTYPE", 0));
			}
			float totalMoney = orderInfo.getCount() * orderInfo.getProductCurrentPrice();
			String payMoney = String.valueOf(totalMoney);
			// Whole amounts are sent without a decimal part: count 2 at price 4.5 gives 9.0, which
			// is sent as "9", while count 1 at 4.99 stays "4.99".
			if ((int) totalMoney == totalMoney) {
				payMoney = String.valueOf((int) totalMoney);
			}

			final EfunPayType efunPayType = getTypeByEtc(payType);
			UniSdkUtils.d(TAG, String.format("pay params >> {%s,%s,%s,%s,%s,%s,%s,%s, %s, %s}",
					userId, creditId, serverCode, roleName, roleLevel, remark, roleId, payStone, payMoney, payType));

			final EfunPayEntity payEntity = new EfunPayEntity();
			payEntity.setCreditId(creditId);
			payEntity.setPayMoney(payMoney);
			payEntity.setPayStone(payStone);
			payEntity.setPayType(efunPayType);
			payEntity.setServerCode(serverCode);
			payEntity.setRoleName(roleName);
			payEntity.setRoleLevel(roleLevel);
			payEntity.setRemark(remark);
			payEntity.setRoleId(roleId);
			payEntity.setProductId(pid);
			payEntity.setUserId(userId);
			payEntity.setEfunCallBack(new EfunPayCallBack() {
				@Override
				public void onPaySuccess(Bundle bundle) {
					UniSdkUtils.d(TAG, "onPaySuccess");
					// Status 2 marks the order as paid and status 3 as failed. Both outcomes are
					// reported through checkOrderDone with the same OrderInfo instance.
					orderInfo.setOrderStatus(2);
					checkOrderDone(orderInfo);
				}

				@Override
				public void onPayFailure(Bundle bundle) {
					orderInfo.setOrderStatus(3);
					checkOrderDone(orderInfo);
				}
			});
			EfunSDK.getInstance().efunPay(myCtx, payEntity);
		}
	}

	@Override
	public void logout() {
		UniSdkUtils.d(TAG, "open logout");
		final EfunLogoutEntity logoutEntity = new EfunLogoutEntity();
		logoutEntity.setEfunCallBack(mLogoutCallBack);
		EfunSDK.getInstance().efunLogout(myCtx, logoutEntity);
	}

	@Override
	public void openManager() {
		UniSdkUtils.d(TAG, "open manager");
		final EfunSettingEntity settingEntity = new EfunSettingEntity();
		// The settings screen shares the logout callback, so a logout triggered from the manager
		// UI runs the same cleanup as logout().
		settingEntity.setEfunCallBack(mLogoutCallBack);
		EfunSDK.getInstance().efunSystemSetting(myCtx, settingEntity);
	}

	@Override
	public void getAnnouncementInfo() {
		UniSdkUtils.d(TAG, "getAnnouncementInfo");
		// Announcements use the pre-login variant of the ad wall.
		showAd(true);
	}

	private void showAd(boolean beforeLogin) {
		EfunAdsWallEntity efunAdsWallEntity = new EfunAdsWallEntity();
		efunAdsWallEntity.setEfunCallBack(new EfunAdsWeb.CloseCallBack() {
			@Override
			public void webViewClosed() {
				UniSdkUtils.d(TAG, "getAnnouncementInfo webViewClosed");
			}
		});
		// The close callback only logs, so closing the ad wall sends no notification to the
		// caller.
		efunAdsWallEntity.setCallBeforeLogin(beforeLogin);
		EfunSDK.getInstance().efunAdsWall(myCtx, efunAdsWallEntity);
	}

	@Override
	public String getChannel() {
		return CHANNEL;
	}

	@Override
	public String getSDKVersion() {
		return SDK_VERSION;
	}

	@Override
	protected String getUniSDKVersion() {
		// For example, version "1.0" is reported as "1.0(5)".
		return getSDKVersion() + "(5)";
	}

	@Override
	public void upLoadUserInfo() {
		String type = getPropStr("USERINFO_STAGE");
		// When entering a server, the platform status is reported only if the FINISH_GUIDE
		// property is 1. The finish-guide stage always reports it, the two ad stages open the ad
		// wall after or before login, and any other stage does nothing.
		if ("USERINFO_STAGE_ENTER_SERVER".equalsIgnoreCase(type)){
			if (1 == getPropInt("FINISH_GUIDE", 0)) {
				efunPlatform(1);
			}
		}
		else if ("USERINFO_STAGE_FINISH_GUIDE".equalsIgnoreCase(type)) {
			efunPlatform(1);
		}
		else if ("USERINFO_STAGE_SHOW_ADS".equalsIgnoreCase(type)){
		    showAd(false);
        }
        else if ("USERINFO_STAGE_SHOW_ADS_BEFORE_LOGIN".equalsIgnoreCase(type)){
            showAd(true);
        }
	}

	@Override
	protected void trackCustomEvent(String name, String json) {
		UniSdkUtils.d(TAG, "trackCustomEvent: eventName=" + name + ", json=" + json);

		// An empty or null event name is dropped without any call to the SDK.
		if (TextUtils.isEmpty(name)) {
			return;
		}

		final EfunTrackingEventEntity efunTrackingEventEntity = new EfunTrackingEventEntity();
		// The guide event is renamed to the SDK's own event name. The red-people event also
		// carries the login uid, which is empty when not logged in, and the host id. Any other
		// name is passed through unchanged.
		if ("EVENT_FINISH_GUIDE".equalsIgnoreCase(name)) {
			efunTrackingEventEntity.setEvent("newRole_finishguide");
			EfunSDK.getInstance().efunTrackingEvent(myCtx, efunTrackingEventEntity);
		} else if ("RedPeople_Event".equalsIgnoreCase(name)) {
			efunTrackingEventEntity.setUserId(getLoginUid());
			efunTrackingEventEntity.setServerCode(getPropStr("USERINFO_HOSTID"));
			efunTrackingEventEntity.setEvent("RedPeople_Event");
			EfunSDK.getInstance().efunTrackingEvent(myCtx, efunTrackingEventEntity);
		} else {
			efunTrackingEventEntity.setEvent(name);
			EfunSDK.getInstance().efunTrackingEvent(myCtx, efunTrackingEventEntity);
		}
	}

	@Override
	public void share(ShareInfo shareInfo) {
		UniSdkUtils.d(TAG, "share: " + ShareInfo.obj2JsonStr(shareInfo));

		// A missing context or share info reports failure right away without calling the SDK.
		if (myCtx == null || null == shareInfo) {
			shareFinished(false);
		}
		else {
			final String link = shareInfo.getLink();
			final String picture = shareInfo.getImage(); // path or url
			final String name = shareInfo.getTitle();
			final String caption = shareInfo.getText();
			final String description = shareInfo.getDesc();

			final EfunShareEntity efunShareEntity = new EfunShareEntity();
			efunShareEntity.setShareLinkUrl(link);
			efunShareEntity.setShareLinkName(name);
			efunShareEntity.setShareCaption(caption);
			efunShareEntity.setShareDescrition(description);
			// Every share goes to Facebook, whatever is set on the ShareInfo.
			efunShareEntity.setShareType(EfunShareType.EFUN_SHARE_FACEBOOK);
			efunShareEntity.setEfunCallBack(new EfunShareCallback() {
				@Override
				public void onShareSuccess(Bundle bundle) {
					UniSdkUtils.d(TAG, "onShareSuccess");
					shareFinished(true);
				}

				@Override
				public void onShareFail(Bundle bundle) {
					UniSdkUtils.d(TAG, "onShareFail");
					shareFinished(false);
				}
			});

			if (picture != null) {
				if (picture.startsWith("http") || picture.startsWith("ftp")) {
					efunShareEntity.setSharePictureUrl(picture);
					efunShareEntity.setLocalPicture(false);
				}
				else {
					efunShareEntity.setShareLocalPictureUrl(picture);
					efunShareEntity.setLocalPicture(true);
				}
			}

			EfunSDK.getInstance().efunShare(myCtx, efunShareEntity);
		}
	}



	@Override
	public void setFloatBtnVisible(boolean visible) {
	}

	@Override
	public void exit() {
		UniSdkUtils.d(TAG, "exit ");
		// Exit only tears down the SDK through onDestroy and sends no exit callback.
		EfunSDK.getInstance().onDestroy((Activity) myCtx);
	}

	@Override
	public void sdkOnActivityResult(int requestCode, int resultCode, Intent data) {
		// This and the lifecycle forwards below pass the host activity's events on to the SDK,
		// which depends on them for its result handling and UI state.
		EfunSDK.getInstance().onActivityResult((Activity) myCtx, requestCode, resultCode, data);
	}

	@Override
	public void sdkOnResume() {
		UniSdkUtils.d(TAG, "sdkOnResume");
		EfunSDK.getInstance().onResume((Activity) myCtx);
	}

	@Override
	public void sdkOnPause(){
		UniSdkUtils.d(TAG, "sdkOnPause");
		EfunSDK.getInstance().onPause((Activity) myCtx);
	}

	@Override
	public void sdkOnStop(){
		UniSdkUtils.d(TAG, "sdkOnStop");
		EfunSDK.getInstance().onStop((Activity) myCtx);
	}

	@Override
	public void sdkOnStart() {
		UniSdkUtils.d(TAG, "sdkOnStart");
		EfunSDK.getInstance().onStart((Activity) myCtx);
	}

	@Override
	public void sdkOnRestart() {
		UniSdkUtils.d(TAG, "sdkOnRestart");
		EfunSDK.getInstance().onRestart((Activity) myCtx);
	}

	// ================================ Privates lifecycle ================================

	private EfunUICallBack.EfunUiLogoutCallBack mLogoutCallBack = new EfunUICallBack.EfunUiLogoutCallBack() {
		@Override
		public void callback() {
			UniSdkUtils.d(TAG, "logout callback");
			// efunPlatform(6) reads UIN and the role properties, so it has to run before
			// resetCommonProp. logoutDone(0) comes last so that listeners see the reset state.
			efunPlatform(6);
			resetCommonProp();
			logoutDone(0);
		}
	};

	private void handleLoginSuccess(String uid, String token, String timps) {

		// All session properties and the login state are set before loginDone(0), so listeners
		// that read UIN or SESSION during that callback get the new values. The timestamp is
		// stored both as app_data and as a JFS auth field.
		setPropStr("UIN", uid);
		setPropStr("SESSION", token);
		setPropStr("app_data", timps);
		setPropStr("DEVICE_ID", getDeviceId());

		setJFSauth("timestamp", timps, false);

		setLoginStat(1);

		loginDone(0);

	}

	/**
	 * A failed login clears the common properties and reports code 10. A cancel reports code 1 and
	 * leaves the properties untouched.
	 */
	private void handleLoginFail() {
		resetCommonProp();
		loginDone(10);
	}

	private void handleLoginCancel() {
		loginDone(1);
	}

	// ================================ Utils methods ================================

	private static EfunChannelType getTypeByCpid(int cpid) {
		EfunChannelType efunChannelType;
		switch (cpid) {
			// Only CPID 1 selects the Efun channel, and 0 or any other value selects Google.
			case 1:
				efunChannelType = EfunChannelType.CHANNEL_EFUN;
				break;
			case 0:
			default:
				efunChannelType = EfunChannelType.CHANNEL_GOOGLE; // Google 平台  CHANNEL_GOOGLE
		}

		return efunChannelType;
	}

	private static EfunPayType getTypeByEtc(String payType) {
		// An empty or null string counts as 0. For example, "4" maps to PAY_THIRD_PLATFORM, while
		// "0", "16" or "-1" all fall through to PAY_GOOGLE.
		int payTypeId = Integer.parseInt(TextUtils.isEmpty(payType) ? "0" : payType);
		EfunPayType efunPayType;
		switch (payTypeId) {
			case 1: efunPayType = EfunPayType.PAY_BLUE_MOBILE_SMS;
				break;
			case 2: efunPayType = EfunPayType.PAY_BLUE_MOBILE_TRUEMONEY;
				break;
			case 3: efunPayType = EfunPayType.PAY_BLUE_MOBILE_12CALL;
				break;
			case 4: efunPayType = EfunPayType.PAY_THIRD_PLATFORM;
				break;
			case 5: efunPayType = EfunPayType.PAY_BLUE_OFFLINE_ATM;
				break;
			case 6: efunPayType = EfunPayType.PAY_BLUE_SMS_XL;
				break;

			case 7: efunPayType = EfunPayType.PAY_THPLUS_CARDS;
				break;
			case 8: efunPayType = EfunPayType.PAY_THPLUS_SMS;
				break;
			case 9: efunPayType = EfunPayType.PAY_BLUE_SMS_TELKOMSEL;
				break;
			case 10: efunPayType = EfunPayType.PAY_BLUE_SMS_VN;
				break;
			case 11: efunPayType = EfunPayType.PAY_BLUE_CARD_HOPE;
				break;
			case 12: efunPayType = EfunPayType.PAY_BLUE_CARD_MOBIFONE;
				break;
			case 13: efunPayType = EfunPayType.PAY_BLUE_CARD_VIETTEL;
				break;
			case 14: efunPayType = EfunPayType.PAY_BLUE_CARD_VINAFONE;
				break;
			case 15: efunPayType = EfunPayType.PAY_BLUE_CARD_VTC;
				break;
			case 0:
			default: efunPayType = EfunPayType.PAY_GOOGLE;
		}
		return efunPayType;
	}

	/**
	 * Sends the current account and role to the SDK along with a status code. In this class status
	 * 1 is sent after the guide is finished and status 6 on logout.
	 */
	private void efunPlatform(int status){
		String uid = getPropStr("UIN");
		String servCode = getPropStr("SERVER_ID");
		// SERVER_ID is preferred here and the host id is the fallback.
		if (TextUtils.isEmpty(servCode)) {
			servCode = getPropStr("USERINFO_HOSTID");
		}

		String roleId = getPropStr("USERINFO_UID");
		String roleLevel = getPropStr("USERINFO_GRADE");
		String roleName = getPropStr("USERINFO_NAME");

		UniSdkUtils.d(TAG, "show platform, uid="+uid+", servCode="+servCode+", roleId="+roleId+", roleLevel="+roleLevel+", roleName="+roleName);
		final EfunPlatformEntity platformEntity = new EfunPlatformEntity();
		platformEntity.setUserId(uid);  // 运营账号
		platformEntity.setServerCode(servCode);   // 区服
		platformEntity.setRoleId(roleId);  // UID
		platformEntity.setRoleName(roleName);
		platformEntity.setRoleLevel(roleLevel);
		// The uid doubles as the remark and the role id doubles as the credit id, matching the
		// role id used as credit id in checkOrder.
		platformEntity.setRemark(uid);
		platformEntity.setCreditId(roleId);
		platformEntity.setPlatformStatu(status);
		EfunSDK.getInstance().efunPlatformByStatu(myCtx, platformEntity);
	}

	@Override
	protected void showWeb(String url) {
		UniSdkUtils.d(TAG, "showWeb:" + url);
		EfunWebPageEntity efunWebPageEntity = new EfunWebPageEntity();
		efunWebPageEntity.setWebUrl(url);
		EfunSDK.getInstance().efunOpenWebPage(myCtx, efunWebPageEntity);
	}

	@Override
	public void extendFunc(String value) {
		UniSdkUtils.d(TAG, "extendFunc:" + value);

		try {
			// The expected input looks like {"methodId":"setSDKLanguage","index":1}. Index 1
			// selects "en_US" and any other index selects "zh_CH", while other methodIds are
			// ignored.
			JSONObject object = new JSONObject(value);
			String strMethodId = object.getString("methodId");
			int index = object.getInt("index");
			if ("setSDKLanguage".equalsIgnoreCase(strMethodId)) {
				EfunSDK.getInstance().efunSetLanguage(myCtx, (1 == index) ? "en_US" : "zh_CH");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
