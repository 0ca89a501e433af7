package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.platform.login.comm.bean.ListenerParameters;
import com.talnora.platform.login.comm.dao.impl.EfunBaseLoginDao;

/** 登录相关请求的基类：补上游戏的公共参数后交给 dao 请求服务器 */
public abstract class EfunBaseCmd extends EfunCommand {

	private static final long serialVersionUID = 1L;
	protected transient Context context;
	protected ListenerParameters listenerParameters;
	private transient EfunBaseLoginDao dao;
	private String preferredUrl;
	private String sparedUrl;
	private String response;

	public EfunBaseCmd(Context context, EfunBaseLoginDao dao) {
		this.context = context;
		this.dao = dao;
		listenerParameters = new ListenerParameters();
	}

	@Override
	public void execute() throws Exception {
		listenerParameters.setGameCode(EfunResConfiguration.getGameCode(context));
		listenerParameters.setAppKey(EfunResConfiguration.getAppKey(context));
		listenerParameters.setAppPlatform(EfunResConfiguration.getAppPlatform(context));
		listenerParameters.setPackageName(context.getPackageName());
		listenerParameters.setVersionName(EfunLocalUtil.getVersionName(context));
		listenerParameters.setMac(EfunLocalUtil.getLocalMacAddress(context));
		if (listenerParameters.getLanguage() == null) {
			listenerParameters.setLanguage(EfunResConfiguration.getSDKLanguage(context));
		}
		dao.setParameters(listenerParameters);
		dao.setPreferredUrl(preferredUrl);
		dao.setSparedUrl(sparedUrl);
		response = dao.efunRequestServer();
	}

	@Override
	public String getResponse() {
		return response;
	}

	public void setLanguage(String language) {
		listenerParameters.setLanguage(language);
	}

	public void setPreferredUrl(String preferredUrl) {
		this.preferredUrl = preferredUrl;
	}

	public void setSparedUrl(String sparedUrl) {
		this.sparedUrl = sparedUrl;
	}
}
