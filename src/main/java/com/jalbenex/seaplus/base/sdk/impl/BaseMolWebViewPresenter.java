package com.jalbenex.seaplus.base.sdk.impl;

import android.net.Uri;

import com.jalbenex.seaplus.base.sdk.IMolWebView;

/**
 * Loads the payment page and reads its commands. The page sends a command by going to
 * molsdk://&lt;Command&gt;?event=&lt;ReturnEvent&gt;&amp;txid=&lt;transaction id&gt;
 */
public abstract class BaseMolWebViewPresenter {
	public static final String SCHEME = "molsdk";

	public enum Command {
		Close
	}

	public enum ReturnEvent {
		OnEvent, OnPurchaseResult, OnClose
	}

	public BaseMolWebViewPresenter(String pUrl, IMolWebView pMolWebView) {
		pMolWebView.loadUrl(pUrl);
	}

	/** @return true if the url was a command that was handled */
	public boolean handlerUrl(String pUrl) {
		Uri uri = Uri.parse(pUrl);
		if (!SCHEME.equals(uri.getScheme())) {
			return false;
		}
		CommandHolder holder = new CommandHolder();
		try {
			holder.mCommand = Command.valueOf(uri.getHost());
		} catch (RuntimeException e) {
			return false;
		}
		try {
			holder.mReturnEvent = ReturnEvent.valueOf(uri.getQueryParameter("event"));
		} catch (RuntimeException e) {
			holder.mReturnEvent = ReturnEvent.OnClose;
		}
		holder.mTxId = uri.getQueryParameter("txid");
		return onHandlerCommand(holder);
	}

	protected abstract boolean onHandlerCommand(CommandHolder pCommandHolder);

	public static class CommandHolder {
		private Command mCommand;
		private ReturnEvent mReturnEvent;
		private String mTxId;

		public Command getCommand() {
			return mCommand;
		}

		public ReturnEvent getReturnEvent() {
			return mReturnEvent;
		}

		public String getTxId() {
			return mTxId;
		}
	}
}
