package com.jalbenex.seaplus.dcb.sdk;

import android.content.Context;

import com.jalbenex.seaplus.webview.sdk.WebViewRequest;

/**
 * <p>
 * DCB Request
 * 
 */
@SuppressWarnings("WeakerAccess")
public final class DCBRequest extends WebViewRequest {
	/**
	 * Constructs a <code>DCBRequest</code> with the specified context.
	 * 
	 *            The context where to start.
	 */
	private DCBRequest(Context pContext) {
		// Private, so instances come only from Builder.doBuild.
		super(pContext);
	}

	@Override
	public DCBRequest onRequest(Context pContext) {
		// Narrows the return type so callers keep a DCBRequest. The base result is cast, so it
		// must be a DCBRequest.
		return (DCBRequest) super.onRequest(pContext);
	}

	/**
	 * Builder for {@link DCBRequest}
	 * 
	 */
	public static final class Builder extends WebViewRequest.Builder<DCBRequest, Builder> {
		/**
		 * Constructs a Builder with the specified context.
		 * 
		 *            The context where to start.
		 */
		public Builder(Context pContext) {
			// Every request built here is bound to the DCB channel.
			super(pContext, DCB.channel);
		}

		@Override
		protected DCBRequest doBuild(Context pContext) {
			return new DCBRequest(pContext);
		}
	}
}
