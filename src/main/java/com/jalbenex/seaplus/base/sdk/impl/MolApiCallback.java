package com.jalbenex.seaplus.base.sdk.impl;

import org.json.JSONObject;

public interface MolApiCallback {
	void onApiSuccess(JSONObject pResult);

	void onApiError(int pErrorCode, String pError);
}
