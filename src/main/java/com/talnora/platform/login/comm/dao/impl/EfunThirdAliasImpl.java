/*
 * Posts third-party alias parameters to third_alias.shtml and returns the raw response string, or
 * null when the parameters or the built map is null.
 */
package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

import java.util.Map;

public class EfunThirdAliasImpl extends EfunBaseLoginDao {

	@Override
	public String efunRequestServer() throws EfunException {
		// This method does not call super.efunRequestServer() before this check.
		if (null != parameters) {
			EfunLogUtil.logD(parameters.toString());
			Map<String, String> params = EfunParamsBuilder.buildThirdAliasParams(parameters);
			if (null != params) {
				return doRequest("third_alias.shtml", params);
			}
		}
		return null;
	}
}
