package com.talnora.os.util;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.control.Controls;
import com.talnora.platform.login.comm.bean.LoginParameters;

import org.json.JSONObject;

public class EfunHelper {

	/** 登录服务器的回复转为 LoginParameters；回复为空或不是 JSON 时返回 null。账号状态 status 交给 Controls */
	public static LoginParameters StrToLoginParameters(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject o = new JSONObject(json);
			LoginParameters p = new LoginParameters();
			p.setCode(o.optString("code"));
			p.setMessage(o.optString("message"));
			p.setUserId(o.optLong("userid"));
			p.setTimestamp(o.optLong("timestamp"));
			p.setSign(o.optString("sign"));
			Controls.instance().setStatus(o.optInt("status", 0));
			return p;
		} catch (Exception e) {
			EfunLogUtil.logE("login reply: " + e);
			return null;
		}
	}

	/** 账号加上游戏的账号前缀（字符串 efunPrefixName），已有前缀或没有设置前缀时不变 */
	public static String getUserName(Context context, String userName) {
		String prefix = EfunResourceUtil.findStringByName(context, "efunPrefixName");
		if (userName == null || TextUtils.isEmpty(prefix) || userName.startsWith(prefix)) {
			return userName;
		}
		return prefix + userName;
	}
}
