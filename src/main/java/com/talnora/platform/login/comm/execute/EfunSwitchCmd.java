package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunSwitchImpl;

/** 统一开关的 cmd */
public class EfunSwitchCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;

	public EfunSwitchCmd(Context context, String typeNames) {
		super(context, new EfunSwitchImpl());
		listenerParameters.setTypeNames(typeNames);
	}
}
