package com.talnora.platform.login.comm.dao.impl;

import com.talnora.core.exception.EfunException;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

/**
 * 获取注册用的图片验证码（回复为图片数据）
 */
public class EfunGetVerCodeImpl extends EfunBaseLoginDao {

	private byte[] data = new byte[0];

	@Override
	public String efunRequestServer() throws EfunException {
		super.efunRequestServer();
		if (null != parameters) {
			data = doRequestBytes("assist_verCode.shtml", EfunParamsBuilder.buildVerCode(parameters));
		}
		return null;
	}

	public byte[] getData() {
		return data;
	}
}
