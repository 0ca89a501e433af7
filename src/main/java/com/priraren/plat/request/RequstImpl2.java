package com.priraren.plat.request;

import android.content.Context;

/** 手机/邮箱验证的请求（接口由验证页面添加） */
public class RequstImpl2 {
	protected final Context context;

	public RequstImpl2(Context context) {
		this.context = context;
	}
}
