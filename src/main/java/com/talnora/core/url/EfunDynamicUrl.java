package com.talnora.core.url;

import android.content.Context;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.HttpRequest;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.task.EfunCommandAsyncTask;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;

import org.json.JSONObject;

/**
 * 服务器地址。平台的地址清单：版本文件（文本）和内容文件（JSON：{"地址key": "url"}），
 * 先 CDN 后服务器；版本没变时沿用已保存的清单。
 */
public class EfunDynamicUrl {

	private static final String DB = "Efun.db";
	private static final String KEY_VERSION = "PLATFORM_DYNAMIC_VERSION";
	private static final String KEY_CONTENT = "PLATFORM_DYNAMIC_CONTENT";

	public static UrlBean getUrlBean(Context context) {
		UrlBean bean = new UrlBean();
		bean.setEfunLoginPreferredUrl(EfunResConfiguration.getEfunLoginPreferredUrl(context));
		bean.setEfunLoginSpareUrl(EfunResConfiguration.getEfunLoginSpareUrl(context));
		return bean;
	}

	public static void initPlatformDynamicUrl(final Context context, final String versionUrlCdn, final String versionUrlServer,
			final String contentUrlCdn, final String contentUrlServer, EfunCommandCallBack callBack) {
		EfunCommand cmd = new EfunCommand() {
			private static final long serialVersionUID = 1L;
			private String content = "";

			@Override
			public void execute() throws Exception {
				String version = firstReply(versionUrlCdn, versionUrlServer).trim();
				content = EfunDatabase.getSimpleString(context, DB, KEY_CONTENT);
				if (content.length() > 0 && version.length() > 0
						&& version.equals(EfunDatabase.getSimpleString(context, DB, KEY_VERSION))) {
					return;
				}
				String fresh = firstReply(contentUrlCdn, contentUrlServer);
				try {
					new JSONObject(fresh);
				} catch (Exception e) {
					EfunLogUtil.logE("platform url content invalid: " + e);
					return;
				}
				content = fresh;
				EfunDatabase.saveSimpleInfo(context, DB, KEY_CONTENT, content);
				EfunDatabase.saveSimpleInfo(context, DB, KEY_VERSION, version);
			}

			@Override
			public String getResponse() {
				return content;
			}
		};
		cmd.setShowProgress(false);
		cmd.setCallback(callBack);
		new EfunCommandAsyncTask(context, cmd).asyncExcute();
	}

	private static String firstReply(String cdn, String server) {
		String reply = HttpRequest.get(cdn);
		return reply.trim().length() > 0 ? reply : HttpRequest.get(server);
	}

	/** 按 key 取保存的地址，没有时取 defaults 里同位置的值 */
	public static String[] getPlatformDynamicUrls(Context context, String[] keys, String[] defaults) {
		String[] urls = new String[keys.length];
		JSONObject json = null;
		try {
			json = new JSONObject(EfunDatabase.getSimpleString(context, DB, KEY_CONTENT));
		} catch (Exception e) {
			EfunLogUtil.logD("no platform urls saved");
		}
		for (int i = 0; i < keys.length; i++) {
			String url = json == null ? "" : json.optString(keys[i]);
			urls[i] = url.length() > 0 ? url : (defaults != null && i < defaults.length ? defaults[i] : null);
		}
		return urls;
	}
}
