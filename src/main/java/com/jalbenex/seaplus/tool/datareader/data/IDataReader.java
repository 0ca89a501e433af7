package com.jalbenex.seaplus.tool.datareader.data;

import org.json.JSONObject;

public interface IDataReader {
	/** Reads the source; @return IConnection2.OK or an error code */
	int read();

	String getTableData(String pKey);

	JSONObject getData();
}
