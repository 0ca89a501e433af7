package com.jalbenex.seaplus.tool.connection.internet;

import android.content.Context;

import com.jalbenex.seaplus.tool.connection.IConnection2;

public abstract class InternetConnection implements IConnection2 {
	protected final Context mContext;
	protected final String mUrl;
	protected int mTimeout = 30 * 1000;
	protected String mResponse;

	public InternetConnection(Context pContext, String pUrl) {
		mContext = pContext;
		mUrl = pUrl;
	}

	public void setTimeout(int pTimeout) {
		mTimeout = pTimeout;
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
