package com.jalbenex.seaplus.mpay.sdk;

import android.content.Context;

import com.jalbenex.seaplus.webview.sdk.WebViewRequest;

/**
 * <p>
 * MPay Request
 * 
 */
@SuppressWarnings("WeakerAccess")
public final class MPayRequest extends WebViewRequest {
	/**
	 * Constructs a <code>MPayRequest</code> with the specified context.
	 * 
	 *            The context where to start.
	 */
	private MPayRequest(Context pContext) {
		// Private, so instances come only from Builder.doBuild.
		super(pContext);
	}

	@Override
	public MPayRequest onRequest(Context pContext) {
		// Narrows the return type so callers keep an MPayRequest. The base result is cast, so it
		// must be an MPayRequest.
		return (MPayRequest) super.onRequest(pContext);
	}

	/**
	 * Builder for {@link MPayRequest}
	 * 
	 */
	public static final class Builder extends WebViewRequest.Builder<MPayRequest, Builder> {
		/**
		 * Constructs a Builder with the specified context.
		 * 
		 *            The context where to start.
		 */
		public Builder(Context pContext) {
			// Every request built here is bound to the MPay channel.
			super(pContext, MPay.channel);
		}

		@Override
		protected MPayRequest doBuild(Context pContext) {
			return new MPayRequest(pContext);
		}
	}
}
