package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunCheckThirdIsBindEfunAccountImpl;

/** 查询游客/第三方账号是否已绑定 efun 账号的 cmd */
public class EfunCheckThirdIsBindEfunAccountCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunCheckThirdIsBindEfunAccountCmd(Context context, String thirdId, String thirdPlate) {
		super(context, new EfunCheckThirdIsBindEfunAccountImpl());
		listenerParameters.setThirdId(thirdId);
		listenerParameters.setThirdPlate(thirdPlate);
	}
}
