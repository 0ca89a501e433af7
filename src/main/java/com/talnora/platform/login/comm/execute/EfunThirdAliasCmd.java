package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdAliasImpl;

/** 查询游客/第三方账号在 efun 的账号名（别名）的 cmd */
public class EfunThirdAliasCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunThirdAliasCmd(Context context, String thirdId, String thirdPlate, String apps) {
		super(context, new EfunThirdAliasImpl());
		listenerParameters.setThirdId(thirdId);
		listenerParameters.setThirdPlate(thirdPlate);
		listenerParameters.setApps(apps);
	}
}
