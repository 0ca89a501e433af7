package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunChangePwdImpl;

/** 修改密码的 cmd */
public class EfunChangePasswordCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunChangePasswordCmd(Context context, String userName, String oldPassword, String newPassword) {
		super(context, new EfunChangePwdImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(oldPassword);
		listenerParameters.setNewPassword(newPassword);
	}
}
