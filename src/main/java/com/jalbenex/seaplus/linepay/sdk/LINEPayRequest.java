package com.jalbenex.seaplus.linepay.sdk;

import android.content.Context;

import com.jalbenex.seaplus.webview.sdk.WebViewRequest;

/**
 * <p>
 * LINEPay Request
 * 
 */
@SuppressWarnings("WeakerAccess")
public final class LINEPayRequest extends WebViewRequest {
	/**
	 * Constructs a <code>LINEPayRequest</code> with the specified context.
	 * 
	 *            The context where to start.
	 */
	private LINEPayRequest(Context pContext) {
		// Private, so instances come only from Builder.doBuild.
		super(pContext);
	}

	@Override
	public LINEPayRequest onRequest(Context pContext) {
		// Narrows the return type so callers keep a LINEPayRequest. The base result is cast, so it
		// must be a LINEPayRequest.
		return (LINEPayRequest) super.onRequest(pContext);
	}

	/**
	 * Builder for {@link LINEPayRequest}
	 * 
	 */
	public static final class Builder extends WebViewRequest.Builder<LINEPayRequest, Builder> {
		/**
		 * Constructs a Builder with the specified context.
		 * 
		 *            The context where to start.
		 */
		public Builder(Context pContext) {
			// Every request built here is bound to this class's channel.
			super(pContext, LINEPay.channel);
		}

		@Override
		protected LINEPayRequest doBuild(Context pContext) {
			return new LINEPayRequest(pContext);
		}
	}
}
