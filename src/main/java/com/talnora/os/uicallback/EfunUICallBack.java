package com.talnora.os.uicallback;

import com.talnora.core.callback.EfunCallBack;

public interface EfunUICallBack {
	/** 登出完成 */
	interface EfunUiLogoutCallBack extends EfunCallBack {
		void callback();
	}
}
