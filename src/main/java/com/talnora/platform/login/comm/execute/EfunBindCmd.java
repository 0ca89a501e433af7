package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunBindImpl;

/** 游客/第三方账号绑定 efun 账号的 cmd */
public class EfunBindCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunBindCmd(Context context, String thirdId, String userName, String password, String email,
			String thirdPlate, String platForm, String advertisersName, String partnerName) {
		super(context, new EfunBindImpl());
		listenerParameters.setThirdId(thirdId);
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setEmail(email);
		listenerParameters.setThirdPlate(thirdPlate);
		listenerParameters.setPlatForm(platForm);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartnerName(partnerName);
	}
}
