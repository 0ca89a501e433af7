package com.jalbenex.seaplus.webview.sdk;

import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;

/**
 * Get api error handler
 * 
 * 
 */
class WebViewErrorHandler implements ErrorHandler {

	@Override
	public String handlerError(int pErrorCode, String pError) {
		switch (pErrorCode) {
		case 404:
			pError = Resources.getString(17);
			break;
		case 600:
			pError = Resources.getString(18);
			break;
		case 610:
			pError = Resources.getString(14);
			break;
		case 612:
			pError = Resources.getString(13);
			break;
		case 613:
			pError = Resources.getString(16);
			break;
		case 614:
			pError = Resources.getString(12);
			break;
		case 615:
			pError = Resources.getString(15);
			break;
		case 2084:
			pError = Resources.getString(14);
			break;
		case 16776960:
			pError = Resources.getString(10);
			break;
		case 16776961:
		case 16776962:
		case 16776963:
		case 16776964:
		case 16777184:
			pError = Resources.getString(11);
			break;
		default:
			pError = Resources.getString(19);
			break;
		}
		return pError;
	}

}
