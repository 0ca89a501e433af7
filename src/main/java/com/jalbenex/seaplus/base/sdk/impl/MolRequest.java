package com.jalbenex.seaplus.base.sdk.impl;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

import org.json.JSONObject;

/** Base of the requests: carries the language, the listener and the error handler, and reports the outcome */
public abstract class MolRequest implements IMolRequest {
	public static final int ERROR_TIMEOUT = 408;

	private final Context mContext;
	private Language mLanguage;
	private IMolRequest.OnRequestListener mOnRequestListener;
	private ErrorHandler mErrorHandler;
	private ProgressDialog mProgressDialog;

	public MolRequest(Context pContext) {
		mContext = pContext;
	}

	@Override
	public void request() {
		onRequest(mContext);
	}

	public abstract MolRequest onRequest(Context pContext);

	@Override
	public void stopRequest() {
	}

	protected Context getContext() {
		return mContext;
	}

	public Language getLanguage() {
		return mLanguage;
	}

	public void setLanguage(Language pLanguage) {
		mLanguage = pLanguage;
		Resources.setLanguage(pLanguage);
	}

	public void setOnRequestListener(IMolRequest.OnRequestListener pOnRequestListener) {
		mOnRequestListener = pOnRequestListener;
	}

	public void setErrorHandler(ErrorHandler pErrorHandler) {
		mErrorHandler = pErrorHandler;
	}

	protected String getError(int pErrorCode, String pError) {
		return mErrorHandler != null ? mErrorHandler.handlerError(pErrorCode, pError) : pError;
	}

	protected void onUpdateSuccess(JSONObject pJSONObject) {
	}

	protected void onUpdateError(int pErrorCode, String pError) {
	}

	protected void updateSuccess(JSONObject pJSONObject) {
		onUpdateSuccess(pJSONObject);
		if (mOnRequestListener != null) {
			mOnRequestListener.onRequestSuccess(pJSONObject);
		}
	}

	protected void updateEvent(int pEventCode) {
		if (mOnRequestListener != null) {
			mOnRequestListener.onRequestEvent(pEventCode);
		}
	}

	protected void updateError(int pErrorCode, String pError) {
		onUpdateError(pErrorCode, pError);
		if (mOnRequestListener != null) {
			mOnRequestListener.onRequestError(pErrorCode, getError(pErrorCode, pError));
		}
	}

	protected void updateUserCancel() {
		if (mOnRequestListener != null) {
			mOnRequestListener.onUserCancel();
		}
	}

	/** The result did not come within the waiting time */
	protected void updateTimeout() {
		ToolAlertDialog.alert(mContext, Resources.getString(8));
		if (mOnRequestListener != null) {
			mOnRequestListener.onRequestError(ERROR_TIMEOUT, Resources.getString(8));
		}
	}

	protected void showProgress() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setCancelable(false);
		}
		mProgressDialog.setMessage(Resources.getString(6));
		mProgressDialog.show();
	}

	protected void hideProgress() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	public static abstract class Builder<T extends MolRequest, G extends Builder> {
		private final Context mContext;
		private Language mLanguage;
		private IMolRequest.OnRequestListener mOnRequestListener;
		private ErrorHandler mErrorHandler;

		public Builder(Context pContext) {
			mContext = pContext;
		}

		protected Context getContext() {
			return mContext;
		}

		protected Language getLanguage() {
			return mLanguage;
		}

		public G language(Language pLanguage) {
			mLanguage = pLanguage;
			return (G) this;
		}

		public G setErrorHandler(ErrorHandler pErrorHandler) {
			mErrorHandler = pErrorHandler;
			return (G) this;
		}

		public G setOnRequestListener(IMolRequest.OnRequestListener pOnRequestListener) {
			mOnRequestListener = pOnRequestListener;
			return (G) this;
		}

		protected abstract T onBuild(Context pContext);

		public T build() {
			Resources.setLanguage(mLanguage);
			T request = onBuild(mContext);
			if (request != null) {
				request.setLanguage(mLanguage);
				request.setOnRequestListener(mOnRequestListener);
				request.setErrorHandler(mErrorHandler);
			}
			return request;
		}
	}
}
