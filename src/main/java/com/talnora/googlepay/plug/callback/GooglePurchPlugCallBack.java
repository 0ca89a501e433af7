package com.talnora.googlepay.plug.callback;

/** checkPlugAndPurch 的结果：插件下载中、安装中、用游戏自身储值，或插件储值完成 */
public interface GooglePurchPlugCallBack {

	void downloading();

	void installing();

	void nativePurch();

	void finishedPurch(String efunOrderId, int purchaseState);
}
