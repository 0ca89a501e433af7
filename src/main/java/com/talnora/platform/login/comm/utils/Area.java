package com.talnora.platform.login.comm.utils;

/** 手机验证的地区（Controls.verifyArea），由手机账号部分设置 */
public enum Area {
}
