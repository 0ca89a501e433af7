package com.talnora.sdk.entrance.entity;

import com.talnora.core.callback.EfunCallBack;

/** 门面各入口的参数基类：带回调 */
public abstract class EfunBaseEntity {
	private EfunCallBack efunCallBack;

	public EfunCallBack getEfunCallBack() {
		return efunCallBack;
	}

	public void setEfunCallBack(EfunCallBack efunCallBack) {
		this.efunCallBack = efunCallBack;
	}
}
