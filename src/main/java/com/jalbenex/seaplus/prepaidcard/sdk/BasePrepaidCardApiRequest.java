package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;

import com.jalbenex.seaplus.base.sdk.impl.MolApiRequest;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;

/** The MOL prepaid card web API: "code" 000 is success, 100..109 are the card errors, "message" the server's text */
abstract class BasePrepaidCardApiRequest extends MolApiRequest {

	BasePrepaidCardApiRequest(Context pContext, String pTag) {
		super(pContext, pTag);
	}

	@Override
	protected boolean isSuccess(IDataReader pDataReader) {
		return "000".equals(pDataReader.getTableData("code"));
	}

	@Override
	protected int getApiStatusCode(IDataReader pDataReader) {
		try {
			return Integer.parseInt(pDataReader.getTableData("code"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	protected String getApiDescription(IDataReader pDataReader) {
		int code = getApiStatusCode(pDataReader);
		if (code >= 100 && code <= 109) {
			return Resources.getString(33 + code - 100);
		}
		return pDataReader.getTableData("message");
	}
}
