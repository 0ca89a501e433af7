package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.platform.login.comm.dao.impl.EfunGetVerCodeImpl;

/** 获取图片验证码的 cmd：getRawResponseData() 是图片数据 */
public class EfunGetVerCodeCmd extends EfunBaseCmd {

	private static final long serialVersionUID = 1L;
	private transient EfunGetVerCodeImpl impl;

	public EfunGetVerCodeCmd(Context context) {
		this(context, new EfunGetVerCodeImpl());
	}

	private EfunGetVerCodeCmd(Context context, EfunGetVerCodeImpl impl) {
		super(context, impl);
		this.impl = impl;
		setShowProgress(false);
		UrlBean bean = EfunDynamicUrl.getUrlBean(context);
		setPreferredUrl(bean.getEfunLoginPreferredUrl());
		setSparedUrl(bean.getEfunLoginSpareUrl());
	}

	@Override
	public byte[] getRawResponseData() {
		return impl.getData();
	}
}
