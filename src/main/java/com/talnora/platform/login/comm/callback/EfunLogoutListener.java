/*
 * Callback type whose one method, afterLogout, takes no arguments and returns nothing.
 */
package com.talnora.platform.login.comm.callback;

import com.talnora.core.callback.EfunCallBack;

public interface EfunLogoutListener extends EfunCallBack {
    public void afterLogout();
}
