package com.talnora.os.extra;

import android.app.Activity;

import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.googlepay.plug.callback.GooglePurchPlugCallBack;

/** Google 储值插件（钱包）的入口 */
public interface IGoolgePruch {

	void initGooglePurchPlugBean(EfunCommandCallBack callBack, Activity activity, String gameCode, String gameUrl,
			String efunUserName);

	void checkPlugAndPurch(Activity activity, String efunUserName, String gameCode, String paramSku, String userId,
			String creditId, String serverCode, String level, String role, String remark,
			GooglePurchPlugCallBack googlePurchPlugCallBack);
}
