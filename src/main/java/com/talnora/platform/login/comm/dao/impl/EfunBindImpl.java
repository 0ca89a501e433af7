package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * 游客/第三方账号绑定到新的 efun 账号
 */
public class EfunBindImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			return EfunJSONUtil.efunTransformToJSONStr(doRequest("user_bind.shtml", EfunParamsBuilder.buildBind(parameters)));
		}
		return null;
	}
}
