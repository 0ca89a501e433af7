package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * 修改密码
 */
public class EfunChangePwdImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			return EfunJSONUtil.efunTransformToJSONStr(doRequest("user_changePwd.shtml", EfunParamsBuilder.buildChagePwd(parameters)));
		}
		return null;
	}
}
