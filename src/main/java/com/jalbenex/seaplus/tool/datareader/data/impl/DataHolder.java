package com.jalbenex.seaplus.tool.datareader.data.impl;

import com.jalbenex.seaplus.tool.datareader.data.IDataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public abstract class DataHolder implements IDataHolder {
	private final String mTag;
	private final List<String> mKeys = new ArrayList<String>();
	private final Hashtable<String, String> mData = new Hashtable<String, String>();

	public DataHolder(String pTag, String[] pKeys) {
		mTag = pTag;
		mKeys.addAll(Arrays.asList(pKeys));
	}

	protected void injectKeys(String... pKeys) {
		mKeys.addAll(Arrays.asList(pKeys));
	}

	@Override
	public String getString(String pKey) {
		return mData.get(pKey);
	}

	public abstract DataHolder initDataHolder();

	public abstract IDataHolder getChildHolderByTag(String pTag);
}
