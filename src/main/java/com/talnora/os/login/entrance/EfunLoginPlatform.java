package com.talnora.os.login.entrance;

import android.content.Context;
import android.widget.Toast;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.platform.login.comm.callback.EfunSystemSettingCallback;

/** 登录结果：保存本次登录的会话（供平台、支付使用），以及“欢迎回来”的角色提示 */
public class EfunLoginPlatform {

	private static final String DB = "Efun.db";
	private static EfunLoginPlatform instance;
	private String roleName;
	private EfunSystemSettingCallback systemSettingCallback;

	public static synchronized EfunLoginPlatform getInstance() {
		if (instance == null) {
			instance = new EfunLoginPlatform();
		}
		return instance;
	}

	public void setLoginParams(Context context, String uid, String userName, String timeStamp, String sign,
			String loginType) {
		EfunDatabase.saveSimpleInfo(context, DB, "EFUN_LOGIN_UID", uid);
		EfunDatabase.saveSimpleInfo(context, DB, "EFUN_LOGIN_USERNAME", userName);
		EfunDatabase.saveSimpleInfo(context, DB, "EFUN_LOGIN_TIMESTAMP", timeStamp);
		EfunDatabase.saveSimpleInfo(context, DB, "EFUN_LOGIN_SIGN", sign);
		EfunDatabase.saveSimpleInfo(context, DB, "EFUN_LOGIN_TYPE", loginType);
	}

	/** 账号中心（efunSystemSetting）的结果回调，账号中心页面登出时调用 */
	public EfunSystemSettingCallback getSystemSettingCallback() {
		return systemSettingCallback;
	}

	public void setSystemSettingCallback(EfunSystemSettingCallback callback) {
		systemSettingCallback = callback;
	}

	/** 该账号上次在游戏里的角色名，没有时为 "" */
	public String getShowRole(Context context, String uid) {
		return EfunDatabase.getSimpleString(context, DB, "EFUN_ROLE_NAME_" + uid);
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void showRoleView(Context context) {
		String language = EfunResConfiguration.getSDKLanguage(context).toLowerCase();
		String text = EfunResourceUtil.findStringByName(context, language + "_show_efun_role");
		Toast.makeText(context, text + " " + roleName, Toast.LENGTH_LONG).show();
	}
}
