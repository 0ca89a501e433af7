package com.talnora.platform.login.comm.efun;

import com.talnora.core.tools.EfunStringUtil;
import com.talnora.platform.login.comm.bean.ListenerParameters;

import java.util.HashMap;
import java.util.Map;

/** 组装各登录接口的请求参数 */
public class EfunParamsBuilder {

	private static Map<String, String> common(ListenerParameters p) {
		Map<String, String> map = new HashMap<String, String>();
		String timestamp = String.valueOf(System.currentTimeMillis());
		map.put("gameCode", p.getGameCode());
		map.put("appPlatform", p.getAppPlatform());
		map.put("language", p.getLanguage());
		map.put("packageName", p.getPackageName());
		map.put("version", p.getVersionName());
		map.put("mac", p.getMac());
		map.put("timestamp", timestamp);
		map.put("signature", EfunStringUtil.toMd5(p.getAppKey() + timestamp + p.getGameCode(), false));
		return map;
	}

	private static Map<String, String> ads(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("advertisersName", p.getAdvertisersName());
		map.put("partnerName", p.getPartnerName());
		map.put("platForm", p.getPlatForm());
		return map;
	}

	public static Map<String, String> buildSwitch(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("typeNames", p.getTypeNames());
		return map;
	}

	public static Map<String, String> buildVerCode(ListenerParameters p) {
		return common(p);
	}

	public static Map<String, String> buildPhoneVerifictionCode(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("phone", p.getPhoneNumber());
		return map;
	}

	public static Map<String, String> buildThirdIsBindEfunAccount(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("thirdPlateId", p.getThirdId());
		map.put("thirdPlate", p.getThirdPlate());
		return map;
	}

	public static Map<String, String> buildThirdAliasParams(ListenerParameters p) {
		Map<String, String> map = buildThirdIsBindEfunAccount(p);
		map.put("apps", p.getApps());
		return map;
	}

	public static Map<String, String> buildLogin(ListenerParameters p) {
		Map<String, String> map = ads(p);
		map.put("loginName", p.getUserName());
		map.put("loginPwd", p.getPassword());
		return map;
	}

	public static Map<String, String> buildRegister(ListenerParameters p) {
		Map<String, String> map = buildLogin(p);
		map.put("email", p.getEmail());
		map.put("phone", p.getPhoneNumber());
		map.put("vcode", p.getSmsCode());
		map.put("verCode", p.getVerCode());
		return map;
	}

	public static Map<String, String> buildThirdPlat2(ListenerParameters p) {
		Map<String, String> map = ads(p);
		map.put("thirdPlateId", p.getThirdId());
		map.put("thirdPlate", p.getThirdPlate());
		map.put("apps", p.getApps());
		return map;
	}

	public static Map<String, String> buildBind(ListenerParameters p) {
		Map<String, String> map = buildThirdPlat2(p);
		map.put("loginName", p.getUserName());
		map.put("loginPwd", p.getPassword());
		map.put("email", p.getEmail());
		return map;
	}

	public static Map<String, String> buildChagePwd(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("loginName", p.getUserName());
		map.put("oldPwd", p.getPassword());
		map.put("newPwd", p.getNewPassword());
		return map;
	}

	public static Map<String, String> buildForgetPwd(ListenerParameters p) {
		Map<String, String> map = common(p);
		map.put("loginName", p.getUserName());
		map.put("email", p.getEmail());
		map.put("phone", p.getPhoneNumber());
		map.put("vcode", p.getSmsCode());
		return map;
	}
}
