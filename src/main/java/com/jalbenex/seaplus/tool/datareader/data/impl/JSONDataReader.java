package com.jalbenex.seaplus.tool.datareader.data.impl;

import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONDataReader<T> implements IDataReader {
	private final IDataReaderOption mOption;
	private JSONObject mData;

	public JSONDataReader(IDataReaderOption pOption) {
		mOption = pOption;
	}

	@Override
	public int read() {
		IConnection2 connection = mOption.getConnection();
		int code = connection.connect();
		if (code != IConnection2.OK) {
			return code;
		}
		try {
			mData = new JSONObject(connection.getResponse());
			return IConnection2.OK;
		} catch (JSONException e) {
			return IConnection2.PARSE_ERROR;
		}
	}

	@Override
	public String getTableData(String pKey) {
		return mData == null || mData.isNull(pKey) ? null : mData.optString(pKey);
	}

	@Override
	public JSONObject getData() {
		return mData;
	}
}
