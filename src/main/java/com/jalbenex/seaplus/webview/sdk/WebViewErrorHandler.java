/*
 * Maps error codes to resource strings, discarding the incoming message text. Specific HTTP and
 * server codes get their own strings, and NO_CONNECTION has its own. The other listed IConnection2
 * constants share one string, and any other code gets a fallback.
 */
package com.jalbenex.seaplus.webview.sdk;

import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;

/**
 * Get api error handler
 * 
 * 
 */
class WebViewErrorHandler implements ErrorHandler {

	@Override
	public String handlerError(int pErrorCode, String pError) {
		// The passed-in message is always overwritten, so callers see only resource text. Codes
		// 610 and 2084 both resolve to string 14.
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
		case IConnection2.NO_CONNECTION:
			pError = Resources.getString(10);
			break;
		case IConnection2.MALFORMED_URL:
		case IConnection2.IO_ERROR:
		case IConnection2.TIMEOUT:
		case IConnection2.HTTP_NOT_OK:
		case IConnection2.PARSE_ERROR:
			pError = Resources.getString(11);
			break;
		// Any code not listed above, including unexpected server codes, resolves to string 19.
		default:
			pError = Resources.getString(19);
			break;
		}
		return pError;
	}

}
