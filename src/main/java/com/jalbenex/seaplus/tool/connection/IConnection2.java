package com.jalbenex.seaplus.tool.connection;

public interface IConnection2 {
	int OK = 0;
	int NO_CONNECTION = 0x00ffff00;
	int MALFORMED_URL = 0x00ffff01;
	int IO_ERROR = 0x00ffff02;
	int TIMEOUT = 0x00ffff03;
	int HTTP_NOT_OK = 0x00ffff04;
	int PARSE_ERROR = 0x00ffffe0;

	/** @return {@link #OK} or one of the error codes */
	int connect();

	String getResponse();
}
