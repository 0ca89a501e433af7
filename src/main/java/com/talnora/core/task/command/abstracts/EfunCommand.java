package com.talnora.core.task.command.abstracts;

import com.talnora.core.task.EfunCommandCallBack;

import java.io.Serializable;

public abstract class EfunCommand implements Serializable {

	private static final long serialVersionUID = 1L;
	private transient EfunCommandCallBack callback;
	private String commandMsg = "";
	private boolean showProgress = true;

	/** 在后台线程执行 */
	public abstract void execute() throws Exception;

	public abstract String getResponse();

	public byte[] getRawResponseData() {
		return new byte[0];
	}

	public EfunCommandCallBack getCallback() {
		return callback;
	}

	public void setCallback(EfunCommandCallBack callback) {
		this.callback = callback;
	}

	public String getCommandMsg() {
		return commandMsg;
	}

	public void setCommandMsg(String commandMsg) {
		this.commandMsg = commandMsg;
	}

	public boolean isShowProgress() {
		return showProgress;
	}

	public void setShowProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}
}
