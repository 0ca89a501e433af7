/*
 * Callback that reports a finished account-center action as an int code plus untyped data, with
 * logout as code 1.
 */
package com.talnora.platform.login.comm.callback;

import com.talnora.core.callback.EfunCallBack;

/**
 * 账号中心执行完处理action回调，如登出 绑定，编辑信息等 仅供Efun内部调用。
 * 
 */
public interface EfunSystemSettingCallback extends EfunCallBack {
        public int RESULT_CODE_LOGOUT = 1;

        public void onProcessFinished(int resultCode, Object resultData);
}
