package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunUserLoginImpl;

/** efun 账号登录的 cmd */
public class EfunUserLoginCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunUserLoginCmd(Context context, String userName, String password, String advertisersName,
			String partnerName) {
		super(context, new EfunUserLoginImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartnerName(partnerName);
	}
}
