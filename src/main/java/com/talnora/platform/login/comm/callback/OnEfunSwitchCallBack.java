/*
 * Callback that returns the result of a switch request as one SwitchParameters object.
 */
package com.talnora.platform.login.comm.callback;

import com.talnora.core.callback.EfunCallBack;
import com.talnora.platform.login.comm.bean.SwitchParameters;

/**
 * Switch 请求结果的回调
 * 
 */
public interface OnEfunSwitchCallBack extends EfunCallBack {

	void switchCallBack(SwitchParameters switchParameters);
}
