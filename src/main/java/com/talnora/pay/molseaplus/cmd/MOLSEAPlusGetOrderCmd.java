/*
 * Posts an order bean's parameters, built by EfunParamsBuilder, to a given URL and keeps the reply
 * text, which getResponse returns once execute has run.
 */
package com.talnora.pay.molseaplus.cmd;

import com.talnora.core.http.HttpRequest;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.pay.molseaplus.entity.MolSeaPlusBean;
import com.talnora.pay.molseaplus.utils.EfunParamsBuilder;

public class MOLSEAPlusGetOrderCmd extends EfunCommand{
	
	private static final long serialVersionUID = 1L;
	private String mPayUrl="";
	/**
	 * Stays empty until execute finishes, and response treats an empty string as a failed order.
	 */
	private String mResponseString="";
	private MolSeaPlusBean mBean;
	
	public MOLSEAPlusGetOrderCmd(String url,MolSeaPlusBean bean){
		mPayUrl = url;
		this.mBean = bean;
	}

	@Override
	public void execute() throws Exception {
		mResponseString = HttpRequest.post(mPayUrl,
				EfunParamsBuilder.getObjParams(mBean));
	}

	@Override
	public String getResponse() {
		return mResponseString;
	}

}
