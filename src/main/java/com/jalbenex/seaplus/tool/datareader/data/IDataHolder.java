package com.jalbenex.seaplus.tool.datareader.data;

public interface IDataHolder {
	String getString(String pKey);
}
