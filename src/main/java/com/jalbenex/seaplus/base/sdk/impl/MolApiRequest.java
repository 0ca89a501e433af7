package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;
import com.jalbenex.seaplus.tool.datareader.api.IApiRequest;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.utils.HttpUtils;

import org.json.JSONObject;

/** One call of a web API: runs off the UI thread and answers the callback on it */
public abstract class MolApiRequest implements IApiRequest {
	private final Context mContext;
	private final String mTag;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private MolApiCallback mMolApiCallback;
	private ErrorHandler mErrorHandler;
	private volatile boolean mStopped;

	public MolApiRequest(Context pContext, String pTag) {
		mContext = pContext;
		mTag = pTag;
	}

	protected abstract IDataReader onInitialRequest(Context pContext);

	protected abstract boolean isSuccess(IDataReader pDataReader);

	protected abstract int getApiStatusCode(IDataReader pDataReader);

	protected abstract String getApiDescription(IDataReader pDataReader);

	protected Context getContext() {
		return mContext;
	}

	public void setLanguage(Language pLanguage) {
		Resources.setLanguage(pLanguage);
	}

	public void setMolApiCallback(MolApiCallback pMolApiCallback) {
		mMolApiCallback = pMolApiCallback;
	}

	public void setErrorHandler(ErrorHandler pErrorHandler) {
		mErrorHandler = pErrorHandler;
	}

	@Override
	public void request() {
		mStopped = false;
		if (!HttpUtils.isHasNetworkConnection(mContext)) {
			onError(IConnection2.NO_CONNECTION, Resources.getString(10));
			return;
		}
		new Thread(mTag) {
			@Override
			public void run() {
				final IDataReader reader = onInitialRequest(mContext);
				int code = reader.read();
				if (code != IConnection2.OK) {
					onError(code, Resources.getString(11));
				} else if (isSuccess(reader)) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							if (!mStopped && mMolApiCallback != null) {
								mMolApiCallback.onApiSuccess(reader.getData());
							}
						}
					});
				} else {
					onError(getApiStatusCode(reader), getApiDescription(reader));
				}
			}
		}.start();
	}

	@Override
	public void stopRequest() {
		mStopped = true;
	}

	/** Server and connection errors: the handler gives their text */
	private void onError(int pErrorCode, String pError) {
		updateError(pErrorCode, mErrorHandler != null ? mErrorHandler.handlerError(pErrorCode, pError) : pError);
	}

	protected void updateError(final int pErrorCode, final String pError) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!mStopped && mMolApiCallback != null) {
					mMolApiCallback.onApiError(pErrorCode, pError);
				}
			}
		});
	}

	public static abstract class Builder<G extends Builder> {
		private final Context mContext;
		private Language mLanguage;
		private MolApiCallback mMolApiCallback;
		private ErrorHandler mErrorHandler;

		public Builder(Context pContext) {
			mContext = pContext;
		}

		protected Context getContext() {
			return mContext;
		}

		public G language(Language pLanguage) {
			mLanguage = pLanguage;
			return (G) this;
		}

		public G callback(MolApiCallback pMolApiCallback) {
			mMolApiCallback = pMolApiCallback;
			return (G) this;
		}

		public G setErrorHandler(ErrorHandler pErrorHandler) {
			mErrorHandler = pErrorHandler;
			return (G) this;
		}

		protected abstract MolApiRequest onBuild(Context pContext);

		public MolApiRequest build() {
			MolApiRequest request = onBuild(mContext);
			if (request != null) {
				request.setLanguage(mLanguage);
				request.setMolApiCallback(mMolApiCallback);
				request.setErrorHandler(mErrorHandler);
			}
			return request;
		}
	}
}
