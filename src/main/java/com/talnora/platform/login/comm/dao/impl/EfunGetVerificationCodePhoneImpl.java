/*
 * Requests a phone verification code. After the base request step it logs the shared parameters,
 * builds a form map from them and posts it to assist_loadCode.shtml.
 */
package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

import java.util.Map;

/**
 * 发送验证码开始的实现
 * 
 */
public class EfunGetVerificationCodePhoneImpl extends EfunBaseLoginDao {

    @Override
    public String efunRequestServer() throws EfunException {
        super.efunRequestServer();
        if (parameters != null) {
            EfunLogUtil.logD(parameters.toString());
            Map<String, String> params = EfunParamsBuilder.buildPhoneVerifictionCode(parameters);
            if (null != params) {
                String data = doRequest("assist_loadCode.shtml", params);
                // The raw response is passed through the JSON conversion utility before it is
                // returned.
                return EfunJSONUtil.efunTransformToJSONStr(data);
            }
        }
        // Returned when the parameters or the built map is null.
        return null;
    }
}
