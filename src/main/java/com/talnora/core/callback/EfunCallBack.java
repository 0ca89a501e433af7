package com.talnora.core.callback;

/** SDK 所有回调接口的父接口 */
public interface EfunCallBack {
}
