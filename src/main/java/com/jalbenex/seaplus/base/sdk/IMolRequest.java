package com.jalbenex.seaplus.base.sdk;

import org.json.JSONObject;

public interface IMolRequest {

	void request();

	void stopRequest();

	interface BaseRequestListener {
		void onRequestEvent(int pEventCode);

		void onUserCancel();

		void onRequestError(int pErrorCode, String pError);
	}

	interface OnRequestListener extends BaseRequestListener {
		void onRequestSuccess(JSONObject pResult);
	}
}
