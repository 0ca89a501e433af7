package com.jalbenex.seaplus.tool.datareader.api;

public interface IApiRequest {
	void request();

	void stopRequest();
}
