package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * 第三方（mac、fb、google、twitter、vk）登录，没有账号时注册
 */
public class EfunThirdPlatLoginOrRegImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			return EfunJSONUtil.efunTransformToJSONStr(doRequest("third_loginOrRegister.shtml", EfunParamsBuilder.buildThirdPlat2(parameters)));
		}
		return null;
	}
}
