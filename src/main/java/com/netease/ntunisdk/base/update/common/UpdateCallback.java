package com.netease.ntunisdk.base.update.common;

import android.os.Bundle;

public interface UpdateCallback {
	void onReceiveResult(int result, Bundle data);
}
