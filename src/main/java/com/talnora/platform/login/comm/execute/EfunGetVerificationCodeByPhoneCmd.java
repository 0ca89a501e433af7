/*
 * Command that pairs a new phone verification-code DAO with the given number. It stores the number
 * in the inherited listenerParameters, and execute defers entirely to the base class.
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunGetVerificationCodePhoneImpl;

/**
 * 使用手机获取验证码的cmd
 * 
 */
public class EfunGetVerificationCodeByPhoneCmd extends EfunBaseCmd {

	public EfunGetVerificationCodeByPhoneCmd(Context context, String phone) {

		super(context, new EfunGetVerificationCodePhoneImpl());
		listenerParameters.setPhoneNumber(phone);

	}

	@Override
	public void execute() throws Exception {
	    super.execute();
	}
}
