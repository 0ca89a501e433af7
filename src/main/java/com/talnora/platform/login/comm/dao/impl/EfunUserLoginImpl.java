package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * efun 账号登录
 */
public class EfunUserLoginImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			return EfunJSONUtil.efunTransformToJSONStr(doRequest("user_login.shtml", EfunParamsBuilder.buildLogin(parameters)));
		}
		return null;
	}
}
