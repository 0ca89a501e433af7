package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatLoginOrRegImpl;

/** 第三方（含游客 mac）登录或注册的 cmd */
public class EfunThirdPlatLoginOrRegCmd2 extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunThirdPlatLoginOrRegCmd2(Context context, String thirdId, String advertisersName, String partnerName,
			String platForm, String thirdPlate, String apps) {
		super(context, new EfunThirdPlatLoginOrRegImpl());
		listenerParameters.setThirdId(thirdId);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartnerName(partnerName);
		listenerParameters.setPlatForm(platForm);
		listenerParameters.setThirdPlate(thirdPlate);
		listenerParameters.setApps(apps);
	}
}
