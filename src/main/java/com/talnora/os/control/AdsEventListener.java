package com.talnora.os.control;

import android.content.Context;

/** 登录/注册成功时的广告事件；实现类由字符串 efunEventListenerName 指定，PageContainer 反射创建 */
public abstract class AdsEventListener {

	public abstract void loginEvent(Context context, int status);

	public abstract void registerEvent(Context context, int status);
}
