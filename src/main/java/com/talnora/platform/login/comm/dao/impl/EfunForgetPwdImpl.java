package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * 找回密码（邮箱或手机验证码）
 */
public class EfunForgetPwdImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			return EfunJSONUtil.efunTransformToJSONStr(doRequest("assist_retrievePwd.shtml", EfunParamsBuilder.buildForgetPwd(parameters)));
		}
		return null;
	}
}
