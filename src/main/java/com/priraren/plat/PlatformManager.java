/*
 * Runs an in-game floating platform menu for a host game. startPlatform takes the game's parameter
 * map. When the uid, serverCode and roleId differ from the stored ones, it stores them, starts
 * online-time tracking in platform.db, builds user, pay and float maps, and passes them with a
 * callback to PlatformControlApi.start. When that callback reports obeyed, the menu items are
 * filtered and openFloatButton places the floating button, whose clicks open
 * FragmentContainerManager pages built from pageMap. The game calls pauseAndStop, resume,
 * changeAccount and destory from its lifecycle; they update the TOTAL_TIME and FIRST_TIME counters
 * and stop, restart or finish the floating window.
 */
package com.priraren.plat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.tortetec.app.entrance.PlatformControlApi;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.utils.CommonUtil;
import com.epdfloat.game.window.FloatingWindowManager;
import com.epdfloat.game.window.bean.FloatItemBean;
import com.epdfloat.game.window.listener.PopItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import librarys.entity.ConfigInfoBean;
import librarys.entity.member.Member;
import librarys.http.web.StoreAddress;
import librarys.support.callback.OnCompleteListener1;
import librarys.utils.AppUtils;
import librarys.utils.CommonUtils;
import librarys.utils.KeyUtils;
import librarys.utils.SaveInstance;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

public class PlatformManager {

	/**
	 * Set only by startPlatform and then reused by the click handlers, openStore, openCsFunction,
	 * resume and dialog, so those must not run before a start.
	 */
	private Context mContext;
	/**
	 * Lazily created on first getInstance with no locking, so every caller on the same thread
	 * shares one set of fields.
	 */
	private static PlatformManager instance = null;
	/**
	 * 手机信息管理器
	 */
	private TelephonyManager tm;
	/**
	 * 上次登录时游戏在线时长
	 */
	private long oldGameOnlineTime;
	/**
	 * 保存UID
	 */
	private String uidDec = null;
	/**
	 * 保存ServerCode
	 */
	private String serverCodeDec = null;
	/**
	 * 保存RoleID
	 */
	private String roleIdDec = null;

	private HashMap<String, Object> userMap;

	/**
	 * Written only by the PlatformControlApi callback; the floating button opens only when it
	 * arrives true.
	 */
	private boolean obeyed;
	private Member mMember;
	private StoreAddress mAddress;

	/**
	 * Stays -1.0F when no iconLocationScal is passed, which openFloatButton reads as "centre
	 * vertically".
	 */
	private float floatBtnHeightScale;
	/**
	 * Either 0 or the full screen pixel width, used as the x position of the floating button.
	 */
	private int floatBtnPxWidth;

	private EfunScreenUtil screen;
	private ArrayList<ConfigInfoBean> configInfos;

	private PlatformManager() {
	};

	public static PlatformManager getInstance() {
		if (instance != null) {
			return instance;
		} else {
			instance = new PlatformManager();
			return instance;
		}
	}

	/**
	 * Set by pauseAndStop and cleared by resume, so a button created while paused is stopped at
	 * once.
	 */
	private boolean isStop = false;

	/**
	 * 公告所需参数
	 */
	private String noticUid = null;
	private String noticTimeStamp = null;
	private String noticSign = null;

	private String loginType = null;

	private String platformType = null;

	private String platformArea = null;

	private String language;
	private String vipLevel;
	private String appKey;

	/**
	 * 启动平台
	 *
	 * @param context
	 *            必须传入的参数
	 * @param paramsMap,其中
	 *            isRight(是否在右边) iconLocationScal(高度比例)
	 */
	public void startPlatform(Context context, HashMap<String, Object> paramsMap) {
		Log.d("platform", "=====startPlatform()=====");
		Log.e("platform", "version:"+PlatformConfig.Version.PACKAGE_VERSION);

		// Builds a log line such as "params:[uid-->42,area-->sea]"; if the key list were empty, no
		// closing bracket would be added.
		String params = "params:[";
		for (int i= 0; i< KeyUtils.getAllParamsKeys().length; i++) {
			if(i == KeyUtils.getAllParamsKeys().length-1){
				params += KeyUtils.getAllParamsKeys()[i]+"-->"+paramsMap.get(KeyUtils.getAllParamsKeys()[i])+"]";
			}else {
				params += KeyUtils.getAllParamsKeys()[i]+"-->"+paramsMap.get(KeyUtils.getAllParamsKeys()[i])+",";
			}
		}
		Log.d("platform", params);

		this.mContext = context;

		tm = (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);

		String area = (String) paramsMap.get("area");
		Log.e("platform", "--->area:"+area);
		// A non-empty area always produces a toast: known codes get their own label and any other
		// value is shown as it is.
		if(!EfunStringUtil.isEmpty(area)){
			if (area.equals("sea")){
				EfunLogUtil.efunToast(mContext,"当前平台为：亚欧侵权平台");
			}else if (area.equals("de")){
				EfunLogUtil.efunToast(mContext,"当前平台为：德国侵权平台");
			}else if (area.equals("eu")){
				EfunLogUtil.efunToast(mContext,"当前平台为：欧洲侵权平台");
			}else if (area.equals("id")){
				EfunLogUtil.efunToast(mContext,"当前平台为：印尼侵权平台");
			}else if (area.equals("ru")){
				EfunLogUtil.efunToast(mContext,"当前平台为：俄罗斯侵权平台");
			}else if (area.equals("th")){
				EfunLogUtil.efunToast(mContext,"当前平台为：泰国侵权平台");
			}else if (area.equals("vn")){
				EfunLogUtil.efunToast(mContext,"当前平台为：越南侵权平台");
			}else{
				EfunLogUtil.efunToast(mContext,"当前平台为："+area);
			}
		}

		// Checks the whole incoming map before any of its values are copied into fields.
		KeyUtils.checkAllParams(paramsMap);//检测参数

		// 公告检测（配置检测）
		CommonUtils.autoCheckPlatformConfigInfos(mContext,true);

		EfunLogUtil.logI("platform", "uidDec:" + uidDec);
		EfunLogUtil.logI("platform", "serverCodeDec:" + serverCodeDec);
		EfunLogUtil.logI("platform", "roleIdDec:" + roleIdDec);
		// Setup runs again only on the first start after a destory or when any of uid, serverCode
		// or roleId changes; repeated calls with the same three values do nothing past this point.
		if (EfunStringUtil.isEmpty(uidDec) || !(uidDec.equals(paramsMap.get("uid")))
				|| !(serverCodeDec.equals(paramsMap.get("serverCode")))
				|| !(roleIdDec.equals(paramsMap.get("roleId")))) {

			Log.e("platform", "=================分割线========================");
			uidDec = (String) paramsMap.get("uid");
			serverCodeDec = (String) paramsMap.get("serverCode");
			roleIdDec = (String) paramsMap.get("roleId");

			// Empty identifiers only raise a toast; setup still goes on with them.
			if (EfunStringUtil.isEmpty(uidDec)) {
				EfunLogUtil.efunToast(mContext, "传入参数UID为空");
			}
			if (EfunStringUtil.isEmpty(serverCodeDec)) {
				EfunLogUtil.efunToast(mContext, "传入参数ServerCode为空");
			}
			if (EfunStringUtil.isEmpty(roleIdDec)) {
				EfunLogUtil.efunToast(mContext, "传入参数RoleID为空");
			}

			// Finishes any window left from an earlier account before the new one is set up.
			FloatingWindowManager.getInstance().windowManagerFinish();
			//用来适配屏幕 在游戏中 EfunScreenUtil.getInStance((Activity)mContext);才是唯一
			screen = EfunScreenUtil.getInStance((Activity) mContext);

			// Must come before plateFormOnline is built, because it loads oldGameOnlineTime from
			// the previous session's TOTAL_TIME.
			timeStartStatictics(mContext);

			// On the first run no UID is stored, so the current uid is used as the old one; the
			// stored UID is then overwritten with the current uid.
			String oldUid = EfunDatabase.getSimpleString(mContext, "platform.db", "UID");
			if (EfunStringUtil.isEmpty(oldUid)) {
				oldUid = (String) paramsMap.get("uid");
			}
			EfunLogUtil.logI("platform", "oldUid:" + oldUid);
			EfunDatabase.saveSimpleInfo(mContext, "platform.db", "UID",
					(String) paramsMap.get("uid"));
			// For example, old uid "a", 5 minutes and new uid "b" give "a_5_0-b".
			String plateFormOnline = oldUid + "_" + oldGameOnlineTime + "_" + "0" + "-"
					+ (String) paramsMap.get("uid");
			EfunLogUtil.logI("platform", "plateFormOnline:" + plateFormOnline);

			String infoflow = "";
			try {
				// Reading the subscriber ID may throw, for example when the permission is missing;
				// infoflow then stays empty.
				infoflow = tm.getSubscriberId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// On Wi-Fi, or when no subscriber ID was read, a fixed "111111111" is sent instead.
			if (CommonUtil.isWifiActive(mContext)) {
				infoflow = "111111111";
			} else {
				if (EfunStringUtil.isEmpty(infoflow)) {
					infoflow = "111111111";
				}
			}

			language = (String) paramsMap.get("language");
			vipLevel = (String) paramsMap.get("vipLevel");
			appKey = (String) paramsMap.get("appKey");
			noticUid = (String) paramsMap.get("uid");
			noticTimeStamp = (String) paramsMap.get("timestamp");
			noticSign = (String) paramsMap.get("sign");
			loginType = (String) paramsMap.get("loginType");
			platformType = (String) paramsMap.get("platformType");
			platformArea = (String) paramsMap.get("area");

			// Empty or missing values become "" so that pageMap and the maps below never carry
			// null for these three keys.
			if (EfunStringUtil.isEmpty(language)) {
				language = "";
			}
			if (EfunStringUtil.isEmpty(vipLevel)) {
				vipLevel = "";
			}
			if (EfunStringUtil.isEmpty(appKey)) {
				appKey = "";
			}

			HashMap<String, String> areaMaps = new HashMap<>();
			areaMaps.put("area", platformArea);
			areaMaps.put("KEY_STRING_LANGUAGE", language);
			// Area and language are shared through SaveInstance for code that does not get this
			// class's maps.
			SaveInstance.get().setPlatParamMaps(areaMaps);

			Log.i("platform",
					"paramsMap.get(ParamsMapKey.KEY_FLOAT_ICON_LOCATION_SCALE):" + paramsMap.get("iconLocationScal"));
			// Parsed with Float.parseFloat, so a non-numeric string throws here; a numeric value
			// is range-checked later in openFloatButton.
			if (EfunStringUtil.isEmpty((String) (paramsMap.get("iconLocationScal")))) {
				floatBtnHeightScale = -1.0F;

			} else {
				floatBtnHeightScale = Float.parseFloat((String) paramsMap.get("iconLocationScal"));
			}

			// Any non-empty isRight value, even "false", puts the button at the right edge (the
			// full pixel width); only an empty or missing value keeps it at x = 0.
			if (EfunStringUtil.isEmpty((String) (paramsMap.get("isRight")))) {
				floatBtnPxWidth = 0;
			} else {
				floatBtnPxWidth = screen.getPxWidth();
			}

			if(!EfunStringUtil.isEmpty((String) paramsMap.get("iconPScal"))){
				FloatingWindowManager.getInstance().setIconPScale(Float.parseFloat((String) paramsMap.get("iconPScal")));
			}

			if(!EfunStringUtil.isEmpty((String) paramsMap.get("iconLScal"))){
				FloatingWindowManager.getInstance().setIconLScale(Float.parseFloat((String) paramsMap.get("iconLScal")));
			}

			userMap = new HashMap<>();

			userMap.put("platform", CommonUtil.addPrefixStringByName(mContext,
					"epd_platform", platformArea));// 平台
			userMap.put("fromType", "app");// from类型
			userMap.put("vipLevel", vipLevel);
			userMap.put("area", platformArea);
			userMap.put("KEY_STRING_LANGUAGE", language);

			// Values are copied for each key that KeyUtils lists, so a key missing from the map
			// goes in as null.
			for (int i= 0; i< KeyUtils.getUserKeys().length; i++) {
				userMap.put(KeyUtils.getUserKeys()[i], paramsMap.get(KeyUtils.getUserKeys()[i]));
			}

			//注册回调
			OnCompleteListener1 onCompleteListener1 = new OnCompleteListener1() {
				@Override
				public void obeyed(boolean obeyed, Member member,  StoreAddress address, ArrayList<FloatItemBean> itemBeans) {
					// Runs when PlatformControlApi reports back; it stores the member and store
					// address that the click handlers and pageMap read later.
					Log.e("platform", "onCompleteListener1:"+obeyed);
					PlatformManager.this.obeyed = obeyed;
					PlatformManager.this.mMember = member;
					PlatformManager.this.mAddress = address;
					if (PlatformManager.this.obeyed) {
						ArrayList<String> indexList = new ArrayList<>();
						// The check below is a substring test on this string, so a type such as
						// "game" or "" also counts as known because it occurs inside it.
						String allButtons = "summary,cs,platformStore,fgame,fhide,person";
						for (int i = 0; i < itemBeans.size(); i++) {
							String itemType  = itemBeans.get(i).getItemType();
							if(!(allButtons.contains(itemType))){
								indexList.add(itemBeans.get(i).getItemType());
							}
						}
						// Second pass: removes every item whose type was collected above; i--
						// makes the loop recheck the item that slides into the removed index.
						if (indexList.size() != 0){
							for (int t = 0; t < indexList.size(); t++){
								for (int i = 0; i < itemBeans.size(); i++) {
									if (indexList.get(t).equals(itemBeans.get(i).getItemType())){
										itemBeans.remove(i);
										i--;
									}
								}
							}
						}
						openFloatButton(itemBeans);
					}
				}

			};

			// The listener travels inside userMap; openCsFunction later removes it from this same
			// map.
			userMap.put("listener", onCompleteListener1);

			HashMap<String, String> paydataMap = new HashMap<>();

			paydataMap.put("userName", "");
			paydataMap.put("fromType", "app");
			paydataMap.put("payType", "floatAndro");
			paydataMap.put("time", System.currentTimeMillis() + "");

			paydataMap.put("simOperator",tm.getNetworkOperator() );
			paydataMap.put("phoneNumber", "");
			paydataMap.put("phoneModel", android.os.Build.MODEL);

			// The cast assumes that each pay key maps to a String value or to null.
			for (int i= 0; i< KeyUtils.getPayKeys().length; i++) {
				paydataMap.put(KeyUtils.getPayKeys()[i], (String) paramsMap.get(KeyUtils.getPayKeys()[i]));
			}

			HashMap<String, String> floatMap = new HashMap<>();

			floatMap.put("flag", "platformButton");
			floatMap.put("versionCode", AppUtils.getAppVersionName(mContext));
			floatMap.put("plateFormOnline", plateFormOnline);
			floatMap.put("netFlag", infoflow);
			floatMap.put("isNew", "1");
			floatMap.put("packageVersion", PlatformConfig.Version.PACKAGE_VERSION);
			for (int i= 0; i< KeyUtils.getFloatKeys().length; i++) {
				floatMap.put(KeyUtils.getFloatKeys()[i], (String) paramsMap.get(KeyUtils.getFloatKeys()[i]));
			}
			// All three maps must be filled before this call, since the listener above can only
			// fire after it.
			PlatformControlApi.start(mContext, floatMap, userMap, paydataMap);
			// ====追踪====
			TrackingUtils.init(mContext);
		}
	}

	/**
	 * 开启气泡
	 *
	 * @param itemBeans
	 */
	private void openFloatButton(ArrayList<FloatItemBean> itemBeans) {
		FloatingWindowManager.getInstance().setFloatItems(itemBeans);

		int pointY;

		// For example, with a screen height of 1920, a scale of 0.3 gives 576, while -1, 0, 1 or
		// 1.5 all give 960 (the middle).
		if (floatBtnHeightScale == -1.0F) {
			pointY = screen.getPxHeight() / 2;
		} else if (floatBtnHeightScale > 0 && floatBtnHeightScale < 1) {
			pointY = (int) (screen.getPxHeight() * floatBtnHeightScale);
		} else {
			pointY = screen.getPxHeight() / 2;
		}

		EfunLogUtil.logI("platform", "pointY:" + pointY);

		// Each click logs tracking data against mAddress's game code, which assumes the callback
		// has already set mAddress.
		PopItemClickListener itemClickListener = new PopItemClickListener() {

			@Override
			public void itemClicked(FloatItemBean floatItemBean) {

				// The default is "summary", so an item type not matched below still opens the
				// summary page.
				String acTo = "summary";
				TrackingUtils.track("悬浮按钮", "悬浮按钮icon", PlatformManager.this.mAddress.getGameCode());
				Log.i("platform","itemName:"+floatItemBean.getItemName()+"==="+"itemType:"+floatItemBean.getItemType());
				Intent intent = new Intent(mContext, FragmentContainerManager.class);
				Bundle bundle = new Bundle();
				HashMap<String, Object> map = pageMap();

				if (floatItemBean.getItemType().equals("summary")) {
					TrackingUtils.track("悬浮按钮", "资讯icon", PlatformManager.this.mAddress.getGameCode());
					acTo = "summary";

				} else if (floatItemBean.getItemType().equals("cs")) {
					TrackingUtils.track("悬浮按钮", "客服icon", PlatformManager.this.mAddress.getGameCode());
					acTo = "cs";

				} else if (floatItemBean.getItemType().equals("platformStore")) {
					TrackingUtils.track("悬浮按钮", "储值icon", PlatformManager.this.mAddress.getGameCode());
					acTo = "pay";

				} else if (floatItemBean.getItemType().equals("fgame")) {
					TrackingUtils.track("悬浮按钮", "游戏icon", PlatformManager.this.mAddress.getGameCode());
					acTo = "game";

				} else if (floatItemBean.getItemType().equals("fhide")) {

					if (PlatformManager.this.mContext != null) {
						PlatformManager.this.dialog();
						FloatingWindowManager.getInstance().windowManagerStop();
					}
					return;

				} else if (floatItemBean.getItemType().equals("person")) {
					TrackingUtils.track("悬浮按钮", "我icon", PlatformManager.this.mAddress.getGameCode());
					acTo = "u_info";
				}
				// A fresh map from pageMap is used for each click, with the target page key added
				// last.
				map.put("KEY_TO_FRAGMENT", acTo);
				bundle.putSerializable("KEY_COLLECTION",map);
				intent.putExtras(bundle);

				PlatformManager.this.mContext.startActivity(intent);



			}

		};

		FloatingWindowManager.getInstance().initFloatingView((Activity) mContext, floatBtnPxWidth, pointY, itemClickListener);

		// Covers a pauseAndStop that came between startPlatform and the callback's arrival.
		if (isStop) {
			FloatingWindowManager.getInstance().windowManagerStop();
		}
	}

	public void setMember(Member mMember) {
		this.mMember = mMember;
	}

	public Member getMember() {
		return mMember;
	}

	public ArrayList<ConfigInfoBean> getConfigInfos() {
		return configInfos;
	}

	public void setConfigInfos(ArrayList<ConfigInfoBean> configInfos) {
		this.configInfos = configInfos;
	}

	/**
	 * 退出，销毁平台
	 * 由客户端最后在退出游戏时调用
	 */
	public void destory(Context context) {
		// Stopping the time counters adds the current session's time to TOTAL_TIME before the uid
		// fields are cleared.
		Log.d("platform", "===Platform==destory()=====");
		TrackingUtils.destory();
		timeStopStatistics(context);
		EfunDatabase.saveSimpleInfo(context, "platform.db", "LOGIN_TIMESTAMP", "");
		// Clearing these three fields makes the next startPlatform run its full setup even with
		// the same account.
		uidDec = null;
		serverCodeDec = null;
		roleIdDec = null;
		FloatingWindowManager.getInstance().windowManagerFinish();
	}

	/**
	 * 模拟游戏后台和暂停
	 */
	public void pauseAndStop(Context context) {
		// isStop is recorded first so that a floating button created later also starts stopped.
		isStop = true;
		Log.d("platform", "===Platform==pauseAndStop()=====");
		timeStopStatistics(context);
		FloatingWindowManager.getInstance().windowManagerStop();
	}

	/**
	 * 恢复游戏
	 */
	public void resume(Context context) {
		// Stats use the passed context, but the window restarts with mContext from startPlatform.
		isStop = false;
		Log.d("platform", "===Platform==resume()=====");
		timeContinueStatistics(context);
		FloatingWindowManager.getInstance().windowManagerRestart(mContext);
	}

	/**
	 * Builds a new map on each call from the fields set by startPlatform and the callback; member
	 * and address are null before the callback.
	 */
	private HashMap<String, Object> pageMap() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("KEY_BEAN_MEMBER", mMember);
		map.put("KEY_BEAN_PAY", mAddress);
		map.put("KEY_STRING_LANGUAGE", language);
		map.put("vipLevel", vipLevel);
		map.put("appKey", appKey);
		map.put("uid", noticUid);
		map.put("timestamp", noticTimeStamp);
		map.put("sign", noticSign);
		map.put("loginType", loginType);
		map.put("platformType", platformType);
		map.put("area", platformArea);
		return map;
	}

	/**
	 * 打开储值页（与悬浮菜单的储值一样），平台没有启动时返回 false
	 */
	public boolean openStore() {
		// An empty uidDec (before any start or after destory), a missing store address or a
		// missing context all mean the platform is not ready.
		if (EfunStringUtil.isEmpty(uidDec) || mAddress == null || mContext == null) {
			return false;
		}
		Intent intent = new Intent(mContext, FragmentContainerManager.class);
		Bundle bundle = new Bundle();
		HashMap<String, Object> map = pageMap();
		map.put("KEY_TO_FRAGMENT", "pay");
		bundle.putSerializable("KEY_COLLECTION", map);
		intent.putExtras(bundle);
		mContext.startActivity(intent);
		return true;
	}

	/**
	 * 打开客户服
	 */
	public void openCsFunction() {
		Intent intent = new Intent(mContext, FragmentContainerManager.class);
		Bundle bundle = new Bundle();
		HashMap<String, Object> map = new HashMap<>();
		// A null or empty userMap means startPlatform never got past its setup, so only a toast is
		// shown.
		if(userMap == null || userMap.size() <= 0){
			ToastUtils.toast(mContext,"System error!");
		}else {
			String acTo = "cs";
			// The listener is removed from userMap itself, not from a copy, so it is gone for
			// later calls too.
			userMap.remove("listener");
			map.putAll(userMap);
			map.put("KEY_TO_FRAGMENT", acTo);
			bundle.putSerializable("KEY_COLLECTION",map);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}

	/**
	 * 切换游戏账号时调用，结束悬浮窗等，保证使用新传入的参数
	 */
	public void changeAccount(Context context) {
		Log.d("platform", "===Platform==changeAccount()=====");
		// Only stops the counters and the window; the stored uid, serverCode and roleId stay, so a
		// later start with the same three values skips setup.
		timeStopStatistics(context);
		FloatingWindowManager.getInstance().windowManagerFinish();
	}

	/**
	 * 进入以后的开始计时
	 */
	private void timeStartStatictics(Context context) {
		EfunLogUtil.logI("platform", "=============platformStartStatictics(Context context)======");
		// ===获取之前保存的在线时长信息开始===
		long totalTime = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		// TOTAL_TIME is in milliseconds and integer division gives whole minutes, for example
		// 179999 ms gives 2.
		oldGameOnlineTime = totalTime / 60000;
		EfunLogUtil.logI("platform", "上次登录统计的时间：totalTime===>" + totalTime / 60000 + "分");
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME",
				System.currentTimeMillis());
		// Resetting TOTAL_TIME to 0 and FIRST_TIME to now starts a new session count, once the
		// previous total has been read.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "TOTAL_TIME", 0L);
		// ===获取之前保存的在线时长信息结束===
	}

	/**
	 * 回到前台重新开始计算进行后台统计
	 */
	private void timeContinueStatistics(Context context) {
		EfunLogUtil.logI("platform", "=======platformRestartStatistics(Context context)============");
		// Only FIRST_TIME moves to now; TOTAL_TIME is kept, so the time spent paused is not
		// counted.
		long totalTime = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		EfunLogUtil.logI("platform", "=platformRestartStatistics(Context context)=====重新开始记录时的当前已有的统计时间：totalTime===>" + totalTime);
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME",
				System.currentTimeMillis());
		EfunLogUtil.logI("platform", "=platformRestartStatistics(Context context)=====重新开始记录的时间：firstTime===>"
				+ System.currentTimeMillis());
	}

	/**
	 * 用户暂停游戏时开始计算在线时长
	 */
	private void timeStopStatistics(Context context) {
		EfunLogUtil.logI("platform", "=============platformStopStatistics(Context context)======");
		long totalTime = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		EfunLogUtil.logI("platform", "=platformStopStatistics()=====暂停时，停止记录时间之前的：totalTime===>" + totalTime);

		long firstTime = EfunDatabase.getSimpleLong(context, "platform.db", "FIRST_TIME");
		// With no start time stored, now is used, so this call adds 0 ms.
		if (firstTime == 0) {
			firstTime = System.currentTimeMillis();
		}
		EfunLogUtil.logI("platform", "=platformStopStatistics()=====暂停时，获得此前保存的开始统计时间：firstTime===>" + firstTime);
		// For example, a stored total of 60000 and a FIRST_TIME 600000 ms ago give 660000.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "TOTAL_TIME",
				System.currentTimeMillis() - firstTime + totalTime);
		// Moving FIRST_TIME to now means a second stop without a resume adds only the short gap
		// since this call.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME",
				System.currentTimeMillis());
		long totalTimel = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		EfunLogUtil.logI("platform", "=platformStopStatistics()=====暂停时，停止记录的时间：totalTimel===>" + totalTimel);
	}

	private void dialog() {
		// Cancelling and the negative button both restart the window; only the positive button
		// finishes it.
		new AlertDialog.Builder(mContext).setCancelable(true)
				.setMessage(EfunResourceUtil.findStringIdByName(mContext, "epd_float_hint_hide"))
				.setNegativeButton(EfunResourceUtil.findStringIdByName(mContext, "epd_float_hint_cancel"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								FloatingWindowManager.getInstance().windowManagerRestart(mContext);
							}
						})
				.setPositiveButton(EfunResourceUtil.findStringIdByName(mContext, "epd_float_hint_confirm"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								TrackingUtils.track("悬浮按钮", "隐藏icon", PlatformManager.this.mAddress.getGameCode());
								FloatingWindowManager.getInstance().windowManagerFinish();
							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();
						FloatingWindowManager.getInstance().windowManagerRestart(mContext);
					}
				}).show();
	}
}
