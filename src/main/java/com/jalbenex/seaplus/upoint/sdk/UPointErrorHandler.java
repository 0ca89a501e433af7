/*
 * Turns a numeric error code into a localized message from Resources. Server status codes and
 * IConnection2 transport constants are grouped so several codes share one string: e.g. 610 and
 * 2084 both give resource 14, and the five connection failures other than NO_CONNECTION all give
 * resource 11. Any code not listed falls to the default, and pDesciption is never read, so only
 * the code decides the text.
 */
package com.jalbenex.seaplus.upoint.sdk;

import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;

class UPointErrorHandler implements ErrorHandler {
    @Override
    public String handlerError(int pErrorCode, String pDesciption) {
        String error = null;
        switch (pErrorCode) {
            case 401: {
                error = Resources.getString(73);
                break;
            }

            case 404: {
                error = Resources.getString(17);
                break;
            }

            case 600: {
                error = Resources.getString(18);
                break;
            }

            case 610:
            case 2084: {
                error = Resources.getString(14);
                break;
            }

            case 612: {
                error = Resources.getString(13);
                break;
            }

            case 613: {
                error = Resources.getString(16);
                break;
            }

            case 614: {
                error = Resources.getString(12);
                break;
            }

            case 615: {
                error = Resources.getString(15);
                break;
            }

            case 999: {
                error = Resources.getString(74);
                break;
            }

            // Kept apart from the other connection failures so a missing network gets its own
            // message.
            case IConnection2.NO_CONNECTION: {
                error = Resources.getString(10);
                break;
            }

            case IConnection2.MALFORMED_URL:
            case IConnection2.IO_ERROR:
            case IConnection2.TIMEOUT:
            case IConnection2.HTTP_NOT_OK:
            case IConnection2.PARSE_ERROR: {
                error = Resources.getString(11);
                break;
            }

            default: {
                // UNKNOWN
                error = Resources.getString(19);
            }
        }

        return error;
    }
}
