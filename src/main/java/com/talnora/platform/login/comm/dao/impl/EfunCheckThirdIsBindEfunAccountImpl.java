/*
 * Checks whether a third-party account is bound. It runs the base request step, builds a form map
 * from the shared parameters and posts it to third_checkBind.shtml, returning the raw response
 * string.
 */
package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

import java.util.Map;

/**
 * 判断第三方是否已经绑定有efun账号
 * 
 */
public class EfunCheckThirdIsBindEfunAccountImpl extends EfunBaseLoginDao {

        @Override
        public String efunRequestServer() throws EfunException {
                super.efunRequestServer();
                if (null != parameters) {
                        Map<String, String> map = EfunParamsBuilder.buildThirdIsBindEfunAccount(parameters);
                        if (map != null) {
                                return doRequest("third_checkBind.shtml", map);
                        }
                }
                // Reached when either the parameters or the built map is null, so callers get null
                // instead of a response.
                return null;
        }
}
