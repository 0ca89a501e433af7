package com.jalbenex.seaplus.tool.connection.handler;

public interface ErrorHandler {
	String handlerError(int pErrorCode, String pDescription);
}
