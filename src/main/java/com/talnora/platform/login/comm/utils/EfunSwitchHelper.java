package com.talnora.platform.login.comm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.platform.login.comm.bean.SwitchLoginBean;
import com.talnora.platform.login.comm.bean.SwitchNoticeBean;
import com.talnora.platform.login.comm.bean.SwitchParameters;
import com.talnora.platform.login.comm.bean.SwitchPlugBean;
import com.talnora.platform.login.comm.callback.OnEfunSwitchCallBack;
import com.talnora.platform.login.comm.execute.EfunSwitchCmd;

import org.json.JSONObject;

/**
 * 统一开关：按类型名（login、notice、plug）请求 unifiedControl，成功的结果以类型名为 key 存在
 * Efun.db，之后直接用存下的结果；回调总在主线程，失败时回调各开关为空的 SwitchParameters
 */
public class EfunSwitchHelper {

	private static final String DB = "Efun.db";
	private static final String[] TYPES = { "login", "notice", "plug" };

	public static void switchInitByTypeNames(final Context context, final String typeNames,
			final OnEfunSwitchCallBack callBack) {
		String cached = EfunDatabase.getSimpleString(context, DB, typeNames);
		if (!TextUtils.isEmpty(cached)) {
			callBack.switchCallBack(parse(cached));
			return;
		}
		String[] urls = EfunDynamicUrl.getPlatformDynamicUrls(context,
				new String[] { "unionInterfacePreferredUrl", "unionInterfaceSpareUrl" },
				new String[] { EfunResourceUtil.findStringByName(context, "efunGamePreferredDomainUrl"),
						EfunResourceUtil.findStringByName(context, "efunGameSpareDomainUrl") });
		EfunSwitchCmd cmd = new EfunSwitchCmd(context, typeNames);
		cmd.setShowProgress(false);
		cmd.setPreferredUrl(urls[0]);
		cmd.setSparedUrl(urls[1]);
		cmd.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				String response = command == null ? null : command.getResponse();
				SwitchParameters parameters = parse(response);
				if ("1000".equals(parameters.getCode())) {
					EfunDatabase.saveSimpleInfo(context, DB, typeNames, response);
				}
				callBack.switchCallBack(parameters);
			}
		});
		EfunCommandExecute.getInstance().asynExecute(context, cmd);
	}

	/** 清掉存下的开关结果，下次重新请求 */
	public static void cleanUnifySwitch(Context context) {
		for (String type : TYPES) {
			EfunDatabase.saveSimpleInfo(context, DB, type, "");
		}
	}

	private static SwitchParameters parse(String response) {
		SwitchParameters parameters = new SwitchParameters();
		if (TextUtils.isEmpty(response)) {
			return parameters;
		}
		try {
			JSONObject json = new JSONObject(response);
			parameters.setCode(json.optString("code"));
			parameters.setMessage(json.optString("message"));
			if (json.has("login")) {
				parameters.setSwitchLoginBean(new SwitchLoginBean(json.optString("login")));
			}
			if (json.has("notice")) {
				parameters.setSwitchNoticeBean(new SwitchNoticeBean(json.optString("notice")));
			}
			if (json.has("plug")) {
				parameters.setSwitchPlugBean(new SwitchPlugBean(json.optString("plug")));
			}
		} catch (Exception e) {
			EfunLogUtil.logE("switch parse: " + e);
		}
		return parameters;
	}
}
