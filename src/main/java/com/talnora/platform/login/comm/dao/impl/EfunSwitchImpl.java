/*
 * Sends a switch request. After the base request step it logs the shared parameters, builds a form
 * map and posts it to the unifiedControl endpoint.
 */
package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

import java.util.Map;

/**
 * Switch的具体实现
 * 
 */
public class EfunSwitchImpl extends EfunBaseLoginDao {

    @Override
    public String efunRequestServer() throws EfunException {
        super.efunRequestServer();
        if (null != parameters) {
            EfunLogUtil.logD(parameters.toString());
            Map<String, String> params = EfunParamsBuilder.buildSwitch(parameters);
            if (null != params) {
                String data = doRequest("unifiedControl", params);
                // The response goes through the JSON conversion utility, and the method falls
                // through to null if the parameters or the map is null.
                return EfunJSONUtil.efunTransformToJSONStr(data);
            }
        }
        return null;
    }
}
