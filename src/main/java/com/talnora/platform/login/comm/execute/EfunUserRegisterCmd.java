package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.os.control.Controls;
import com.talnora.platform.login.comm.dao.impl.EfunUserRegisterImpl;

/** 注册的 cmd：efun 账号带上页面输入的图片验证码，手机账号带短信验证码 */
public class EfunUserRegisterCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunUserRegisterCmd(Context context, String userName, String password, String email,
			String advertisersName, String partnerName, String platForm) {
		super(context, new EfunUserRegisterImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setEmail(email);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartnerName(partnerName);
		listenerParameters.setPlatForm(platForm);
		listenerParameters.setVerCode(Controls.instance().getVerCode());
	}

	public EfunUserRegisterCmd(Context context, String userName, String password, String email,
			String advertisersName, String partnerName, String platForm, String phone, String smsCode) {
		this(context, userName, password, email, advertisersName, partnerName, platForm);
		listenerParameters.setPhoneNumber(phone);
		listenerParameters.setSmsCode(smsCode);
	}
}
