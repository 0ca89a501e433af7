package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunForgetPwdImpl;

/** 找回密码的 cmd：账号+邮箱，或手机号+短信验证码 */
public class EfunForgetPasswordCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunForgetPasswordCmd(Context context, String userName, String email) {
		super(context, new EfunForgetPwdImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setEmail(email);
	}

	public EfunForgetPasswordCmd(Context context, String userName, String email, String phone, String smsCode) {
		this(context, userName, email);
		listenerParameters.setPhoneNumber(phone);
		listenerParameters.setSmsCode(smsCode);
	}
}
